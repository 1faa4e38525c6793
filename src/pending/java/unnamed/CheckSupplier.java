/*
 * Supplies a boolean about a CheckSource, choosing the test by kind. Kind 0 delegates to
 * CheckEvaluator.evaluate, and any other kind asks whether the source's mode is active.
 */
package unnamed;

public final class CheckSupplier implements ValueProvider {
    public final byte kind;
    public final CheckSource source;

    public CheckSupplier(CheckSource checkSource, byte kind) {
        this.kind = kind;
        this.source = checkSource;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CheckSource source = this.source;
        boolean result;
        switch (kind) {
            case 0:
                result = CheckEvaluator.evaluate(source);
                break;
            default:
                {
                    CheckModeCompanion companion = CheckMode.Companion;
                    CheckMode mode = source.mode;
                    // getClass serves as a null check on the companion before the static call.
                    companion.getClass();
                    result = CheckModeCompanion.isActive(mode);
                    break;
                }
        }
        return result;
    }
}
