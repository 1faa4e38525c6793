/*
 * A one-argument callback whose behavior is chosen by the kind byte; it holds two untyped
 * references and a flag that each kind casts and reads in its own way. Kinds 0 and 2 update
 * MutableState values from a Boolean, and kinds 1 and 3 register actions on a Painter. The
 * remaining kind attaches a SurfaceState to a SurfaceHost and configures its holder.
 */
package unnamed;

public final class ConsumerAction implements Function1 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public ConsumerAction(SurfaceState surfaceState, Function1 function1, boolean z) {
        this.kind = (byte) 4;
        this.first = surfaceState;
        this.second = function1;
        this.flag = z;
    }

    public ConsumerAction(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The first MutableState is stored in second and the other in first; kind 2 writes the
     * incoming Boolean to second and may reset first.
     */
    public ConsumerAction(boolean z, MutableState mutableState, MutableState mutableState2) {
        this.kind = (byte) 2;
        this.flag = z;
        this.second = mutableState;
        this.first = mutableState2;
    }

    @Override // unnamed.Function1
    public final Object handle(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0: {
                ActionTarget actionTarget = (ActionTarget) obj3;
                MutableState mutableState = (MutableState) obj2;
                Boolean value = (Boolean) obj;
                boolean enabled = value;
                // The target is performed only for a true value while the flag is clear, but the
                // state receives the value in every case, including when the flag is set.
                if (!z && enabled && actionTarget != null) {
                    ((DefaultActionTarget) actionTarget).perform();
                }
                mutableState.setValue(value);
                return unit;
            }
            case 1: {
                ClampedRange clampedRange = (ClampedRange) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                Painter painter = (Painter) obj;
                // The flag chooses the pair of slots: primaryStart and primaryEnd get RangeAction
                // kinds 0 and 1, otherwise secondaryStart and secondaryEnd get kinds 2 and 3.
                if (z) {
                    RangeAction rangeAction = new RangeAction(clampedRange, coroutineScope, (byte) 0);
                    Shader2[] shaders = ResourceLoader.shaders;
                    painter.put(Slots.primaryStart, new FontPair(null, rangeAction));
                    RangeAction rangeAction2 = new RangeAction(clampedRange, coroutineScope, (byte) 1);
                    painter.put(Slots.primaryEnd, new FontPair(null, rangeAction2));
                } else {
                    RangeAction rangeAction = new RangeAction(clampedRange, coroutineScope, (byte) 2);
                    Shader2[] shaders = ResourceLoader.shaders;
                    painter.put(Slots.secondaryStart, new FontPair(null, rangeAction));
                    RangeAction rangeAction2 = new RangeAction(clampedRange, coroutineScope, (byte) 3);
                    painter.put(Slots.secondaryEnd, new FontPair(null, rangeAction2));
                }
                return unit;
            }
            case 2: {
                Object obj4 = this.second;
                Object obj5 = this.first;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A set flag makes this kind do nothing. Otherwise second takes the value, and a
                // false value also clears first if it was true, so a false value leaves both
                // states false.
                if (!z) {
                    ((MutableState) obj4).setValue(Boolean.valueOf(booleanValue));
                    if (!booleanValue && ((Boolean) ((MutableState) obj5).getValue()).booleanValue()) {
                        ((MutableState) obj5).setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 3: {
                String str = (String) obj3;
                Controller controller = (Controller) obj2;
                Painter painter = (Painter) obj;
                // A placeholder is put under the drawable key only when the flag is set; the
                // onAction handler is registered and the text is loaded either way, in that order.
                if (z) {
                    Shader2[] shaders = ResourceLoader.shaders;
                    DrawableKey drawableKey = DrawableFactory.key;
                    Shader2 shader2 = ResourceLoader.shaders[3];
                    Placeholder placeholder = new Placeholder(0);
                    drawableKey.getClass();
                    painter.put(drawableKey, placeholder);
                }
                ControllerAction controllerAction = new ControllerAction(controller, (byte) 11);
                Shader2[] shader2Arr = ResourceLoader.shaders;
                painter.put(Slots.onAction, new FontPair(null, controllerAction));
                ResourceLoader.load(painter, str);
                return unit;
            }
            default: {
                SurfaceState surfaceState = (SurfaceState) obj3;
                Function1 function1 = (Function1) obj2;
                SurfaceHost surfaceHost = (SurfaceHost) obj;
                // The state is attached and the callback run only when the host holds a different
                // state, so repeated calls with the same pair call function1 only once.
                if (surfaceHost.getAttachedState() != surfaceState) {
                    surfaceState.host = surfaceHost;
                    surfaceHost.setAttachedState(surfaceState);
                    function1.handle(surfaceState);
                }
                // Both size arguments are 0, so which holder call runs depends only on what
                // isUnspecified returns for (0, 0).
                if (!SizeCheck.isUnspecified(0L, 0L)) {
                    surfaceHost.getHolder().setFixedSize(0, 0);
                } else {
                    surfaceHost.getHolder().setSizeFromLayout();
                }
                // The flag picks the format passed to the holder, -1 when it is set and -3
                // otherwise; secure mode is turned off on each call.
                surfaceHost.getHolder().setFormat(z ? -1 : -3);
                surfaceHost.setSecure(false);
                return unit;
            }
        }
    }
}
