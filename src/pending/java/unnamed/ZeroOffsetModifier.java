/*
 * A stage that always sets the offset sink to 0 whatever its input, target, options and state;
 * DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroOffsetModifier extends BaseStage {
    public static final ZeroOffsetModifier DEFAULT = new ZeroOffsetModifier(0, 0, 3);

    public ZeroOffsetModifier(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(StageInput input, StageTarget target, OffsetSink offsetSink, StageOptions options, StageState state) {
        offsetSink.setOffset(0);
    }
}
