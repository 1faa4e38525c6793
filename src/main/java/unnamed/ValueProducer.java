/*
 * Reads one state holder and returns its value as a float, an offset or a "greater than zero"
 * Boolean, depending on the tag.
 */
package unnamed;

public final class ValueProducer implements Action0 {
    public final byte tag;
    public final RulesetStateHolder source;

    public ValueProducer(RulesetStateHolder rulesetStateHolder, byte tag) {
        this.tag = tag;
        this.source = rulesetStateHolder;
    }

    @Override
    public final Object invoke() {
        byte value = this.tag;
        boolean z = false;
        RulesetStateHolder rulesetStateHolder = this.source;
        // Tags 0 and 1 behave alike, as do tag 4 and the default. The Boolean is true only for
        // values strictly above 0, so 0, negatives and NaN give false. Tag 3 reads
        // HandleDefaults.STYLE and then returns the same offset as tag 2.
        switch (value) {
            case 0:
            case 1:
                float value2 = ((Number)rulesetStateHolder.getValue()).floatValue();
                return value2;
            case 2:
                return (ZeroOffset)rulesetStateHolder.getValue();
            case 3:
                HandleStyle handleStyle = HandleDefaults.STYLE;
                return (ZeroOffset)rulesetStateHolder.getValue();
            case 4:
                float value4 = ((Number)rulesetStateHolder.getValue()).floatValue();
                if (value4 > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                float value5 = ((Number)rulesetStateHolder.getValue()).floatValue();
                if (value5 > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
