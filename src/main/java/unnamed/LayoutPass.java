/*
 * Names four layout passes, with the two lookahead passes declared before regular measurement and
 * placement.
 */
package unnamed;

public enum LayoutPass {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
