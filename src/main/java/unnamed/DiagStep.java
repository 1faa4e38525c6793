package unnamed;

/**
 * One row of the diagnostics checklist: its label, its status and the result text shown under it.
 * A new row is Pending with no text. Other name its callers use: StepItem.
 */
public final class DiagStep {
    public final int labelRes;
    public final TaskStatus status;
    public final String info;

    public DiagStep(int labelRes, TaskStatus status, String info) {
        this.labelRes = labelRes;
        this.status = status;
        this.info = info;
    }

    public DiagStep(int labelRes) {
        this(labelRes, TaskStatus.Pending, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagStep)) {
            return false;
        }
        DiagStep step = (DiagStep) other;
        return this.labelRes == step.labelRes && this.status == step.status && Equality.areEqual(this.info, step.info);
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.labelRes) * 31 + this.status.hashCode()) * 31) + (this.info == null ? 0 : this.info.hashCode());
    }
}
