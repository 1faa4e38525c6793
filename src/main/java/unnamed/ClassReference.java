/*
 * Concrete ClassBase that only wraps the given Class object.
 */
package unnamed;

public final class ClassReference extends ClassBase {
   public ClassReference(Class type) {
      super(type);
   }
}
