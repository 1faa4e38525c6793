package unnamed

public class LongPairSuspendFunction(
    public val `source`: ValuePipeline,
) {
    /**
     * The result is the input plus what processing left plus what the after stage consumed.
     */
    public suspend operator fun invoke(input: TimeValue): TimeValue {
        val first = input.value
        // hand the value to the stages before and after processing, then combine what is left
        val preConsumed = source.stages.before(first).value
        val remaining = TimeValue.add(first, preConsumed)
        val left = source.process(remaining).value
        val postConsumed = source.stages.after(TimeValue.add(remaining, left), left).value
        // The original input is added back, so the stage adjustments only shift it.
        val result = TimeValue.add(first, TimeValue.add(left, postConsumed))
        return TimeValue(result)
    }
}
