/*
 * Looks up a Resource by its name.
 */
package unnamed;

public interface ResourceFactory {
    Resource getResource(String name);
}
