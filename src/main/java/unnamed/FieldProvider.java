/*
 * A lifecycle owner that also exposes an AnimationJob through getField.
 */
package unnamed;

public interface FieldProvider extends LifecycleOwner {

  AnimationJob getField();
}
