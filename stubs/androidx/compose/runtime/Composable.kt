/*
 * Stand-in for androidx.compose.runtime.Composable: the mark of a composable function. No compose
 * compiler runs here, so a Kotlin-source composable is a plain function that finds its composer as
 * unnamed.UiComposer.currentComposer() (the project's compose runtime, see the README).
 */
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
