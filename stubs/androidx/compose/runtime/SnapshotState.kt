/*
 * Stand-in for androidx.compose.runtime's State delegate (`val x by state`): reads the project's
 * compose state (unnamed.MutableState), which registers the running restart scope.
 */
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty

operator fun <T> unnamed.MutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
