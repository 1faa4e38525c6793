package unnamed;

/** A merged class of report actions. Kind 2: HomeScreen's report button hands the state to onReport. */
public final class ReportLambdas implements Action0 {
    public final byte kind;
    public final Action1 onReport;
    public final HomeState state;

    public ReportLambdas(byte kind, Action1 onReport, HomeState state) {
        this.kind = kind;
        this.onReport = onReport;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return onReport.invoke(state);
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
