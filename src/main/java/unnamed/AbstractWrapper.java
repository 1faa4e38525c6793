/*
 * Empty abstract base combining PrimaryContract and SecondaryContract for subclasses.
 */
package unnamed;

public abstract class AbstractWrapper implements PrimaryContract, SecondaryContract {

}
