/*
 * Implements hp0 by building a new nv from the request's a field, the given options and the stored
 * factory and config. It makes one nv per call and keeps nothing between calls.
 */
package unnamed;

public final class SessionFactory implements hp0 {
    public final FixedWidthSpec factory;
    public final e61 config;

    public SessionFactory(FixedWidthSpec factory, e61 config) {
        this.factory = factory;
        this.config = config;
    }

    @Override
    public final kp0 a(vz3 request, ow2 options) {
        return new nv(request.a, options, this.factory, this.config);
    }
}
