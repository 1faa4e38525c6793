package unnamed;

/**
 * Node that forwards its {@link #V0()} callback to the controller.
 */
public final class CameraControllerNode extends ModifierNode {
    public t61 controller;

    @Override
    public void V0() {
        // controller must be assigned before V0 runs; a null value throws NullPointerException
        // here.
        t61 c = controller;
        c.a();
    }
}
