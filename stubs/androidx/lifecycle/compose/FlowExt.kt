/*
 * Stand-in for androidx.lifecycle.compose's collectAsStateWithLifecycle: the flow collected as the
 * project's compose state in the running composition (unnamed.StateCollector.collectAsState; the
 * collection stops when the composition leaves it).
 */
@file:JvmName("FlowExtKt")

package androidx.lifecycle.compose

import kotlinx.coroutines.flow.StateFlow
import unnamed.MutableState
import unnamed.StateCollector
import unnamed.UiComposer

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): MutableState<T> =
    StateCollector.collectAsState(this, UiComposer.currentComposer(), 0) as MutableState<T>
