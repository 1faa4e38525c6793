/*
 * Holds one shared Spring, built once at class initialisation by Renderer.createSpring with the
 * arguments 2 and 12.0F.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final Spring defaultSpring = Renderer.createSpring(2, 12.0F);
}
