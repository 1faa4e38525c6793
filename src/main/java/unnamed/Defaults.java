/*
 * Holds one shared default Config, built with argument 0.
 */
package unnamed;

public abstract class Defaults {

    public static final Config DEFAULT_CONFIG = new Config(0);
    
}
