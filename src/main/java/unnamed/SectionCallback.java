package unnamed;

import kotlin.Unit;

/**
 * The click on a report chip (ComposableLambdaImpl kind 1, the report sheet's chips): picks that
 * chip. In no file of the tree: written from its caller (kind 1 is the only one it builds).
 */
public final class SectionCallback implements Callback2 {
    public final ReportViewModel viewModel;
    public final String chip;
    public final byte kind;

    public SectionCallback(ReportViewModel viewModel, String chip, byte kind) {
        this.viewModel = viewModel;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.setReportChip(chip);
        return Unit.INSTANCE;
    }
}
