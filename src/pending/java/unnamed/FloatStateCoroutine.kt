/*
 * Snaps a slider's animated value to its source value through ValueScale.
 */
package unnamed

// Moves the animated value straight to the scaled value of the source, without animation.
internal suspend fun SliderModel.snapToSource(source: SliderSource) {
    animatedValue.snapTo(ValueScale.map(source.value))
}
