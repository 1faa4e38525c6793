/*
 * Abstract NodeLink and ValueProvider base sharing one constant KindSelector.
 */
package unnamed;

public abstract class ConstantsBase extends NodeLink implements ValueProvider {

    public static final KindSelector DEFAULT_KEY = new KindSelector((byte) 29);

}
