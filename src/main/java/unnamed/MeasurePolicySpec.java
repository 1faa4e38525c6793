package unnamed;

/** How a layout node places its children: a box stacks them at its alignment. Other names: BoxPolicy. */
public class MeasurePolicySpec implements gi2 {
    public final AlignSpec alignment;

    public MeasurePolicySpec(AlignSpec alignment) {
        this.alignment = alignment;
    }
}
