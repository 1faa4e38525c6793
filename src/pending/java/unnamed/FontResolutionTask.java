/*
 * Producer that checks that a font node's resolution state has been set, and throws the error from
 * ErrorFactory.illegalState when it has not.
 */
package unnamed;

public final class FontResolutionTask implements Producer
{
    public FontResolutionTask(final FontResolvingNode state1, final byte classId) {
        this.classId = classId;
        this.state1 = state1;
    }
    
    public final byte classId;
    public final FontResolvingNode state1;
    
    @Override
    public final Object produce() {
        // Both classId cases run the same check and return UnitResult, so the variant chosen makes
        // no difference to the outcome.
        switch (this.classId) {
            case 0: {
                if (this.state1.resolutionState == null) {
                    throw ErrorFactory.illegalState("Font resolution state is not set.");
                }
                return UnitResult.INSTANCE;
            }
            default: {
                if (this.state1.resolutionState == null) {
                    throw ErrorFactory.illegalState("Font resolution state is not set.");
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
