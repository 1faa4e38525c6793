/*
 * Holds a value animated through a ValueConverter, along with its SyncSession state, running and
 * target flags, and per-dimension bounds. animateTo$default, d and e each wrap their work in a
 * block (tg, ug, vg) and hand it to xo2.a with the one shared mutex field. c resets the state's Y
 * vector and Z time that animateTo$default reads. b clamps a value only when the bounds differ
 * from their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Animatable {
    public final ValueConverter animationSpec;
    public final Object initialValue;
    public final SyncSession animationState;
    public final MutableState isRunning;
    public final MutableState targetValue;
    public final xo2 mutex;
    public final i04 velocityTracker;
    public final FloatSeries lowerBound;
    public final FloatSeries upperBound;
    public final FloatSeries defaultLowerBound;
    public final FloatSeries defaultUpperBound;

    /**
     * Mask bit 2 swaps the passed resolver for velocityTracker, and bit 8 drops function1 to null.
     * The w94 starts from the state's current value, with the Y vector converted to a value and
     * back to a vector. The block receives the state's Z as its start time.
     */
    public static Object animateTo$default(Animatable animatable, Object target, Resolver resolver, Action1 function1, Continuation continuation, int mask) {
        Resolver spec = (mask & 2) != 0 ? animatable.velocityTracker : resolver;
        Object initialVelocity = animatable.animationSpec.convertFromVector.invoke(animatable.animationState.Y);
        Action1 block = (mask & 8) != 0 ? null : function1;
        SyncSession state = animatable.animationState;
        Object value = state.X.getValue();
        ValueConverter converter = animatable.animationSpec;
        w94 animation = new w94(spec, converter, value, target, (FloatSeries) converter.convertToVector.invoke(initialVelocity));
        long startTime = state.Z;
        return xo2.a(animatable.mutex, new tg(animatable, initialVelocity, animation, startTime, block, null), continuation);
    }

    /**
     * When the bounds equal their defaults, the value is returned as is, with no conversion.
     * Otherwise each component below getStride() is coerced into the default range. For example,
     * with lower 0 and upper 1, a component of 1.5 becomes 1, clamped is set, and the vector is
     * converted back. If nothing was out of range, the original object comes back.
     */
    public final Object b(Object value) {
        FloatSeries lower = this.defaultLowerBound;
        boolean sameLower = Equality.areEqual(lower, this.lowerBound);
        FloatSeries upper = this.defaultUpperBound;
        if (!sameLower || !Equality.areEqual(upper, this.upperBound)) {
            ValueConverter converter = this.animationSpec;
            FloatSeries mData = (FloatSeries) converter.convertToVector.invoke(value);
            boolean clamped = false;
            int size = mData.getStride();

            for (int index = 0; index < size; index++) {
                if (mData.get(index) < lower.get(index) || mData.get(index) > upper.get(index)) {
                    float coerced = ComposeUtils.coerceInFloat(mData.get(index), lower.get(index), upper.get(index));
                    mData.set(index, coerced);
                    clamped = true;
                }
            }

            if (clamped) {
                return converter.convertFromVector.invoke(mData);
            }
        }

        return value;
    }

    /**
     * Sets Z to Long.MIN_VALUE, the value animateTo$default later passes as the start time.
     */
    public final void c() {
        this.animationState.Y.clear();
        this.animationState.Z = Long.MIN_VALUE;
        ((MutableState)this.isRunning).setValue(false);
    }

    public final Object d(Continuation continuation, Object target) {
        ug block = new ug(this, target, null, (byte) 0);
        Object result = xo2.a(this.mutex, block, continuation);

        // COROUTINE_SUSPENDED is passed up to the caller, and any other result becomes Unit, so
        // the block's own return value is dropped; e below works the same way.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object e(m74 continuation) {
        vg block = new vg(this, null, (byte) 0);
        Object result = xo2.a(this.mutex, block, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Animatable(Object value, ValueConverter animationSpec, Object initialVelocityVector) {
        this.animationSpec = animationSpec;
        // initialValue keeps the third argument, not value.
        this.initialValue = initialVelocityVector;

        this.animationState = new SyncSession(animationSpec, value, null, 60);
        this.isRunning = StateFactory.mutableStateOf(false);
        this.targetValue = StateFactory.mutableStateOf(value);
        this.mutex = new xo2();

        // velocityTracker doubles as the default resolver in animateTo$default.
        this.velocityTracker = new i04(3, initialVelocityVector);

        // Bounds are picked by the runtime class of the state's Y vector: 1D, 2D or 3D, with w4.i
        // and w4.e for any other type. The defaults copy the same choice.
        FloatSeries mData = this.animationState.Y;
        boolean isOneDimensional = mData instanceof AnimationVector1D;
        this.lowerBound = isOneDimensional ? w4.f : (mData instanceof AnimationVector2D) ? w4.g : (mData instanceof AnimationVector3D) ? w4.h : w4.i;
        this.upperBound = isOneDimensional ? w4.b : (mData instanceof AnimationVector2D) ? w4.c : (mData instanceof AnimationVector3D) ? w4.d : w4.e;
        this.defaultLowerBound = this.lowerBound;
        this.defaultUpperBound = this.upperBound;
    }

    /**
     * Mask bit 4 nulls initialVelocityVector before delegating.
     */
    public Animatable(Object value, ValueConverter animationSpec, Object initialVelocityVector, int mask) {
        this(
                value,
                animationSpec,
                (mask & 4) != 0 ? null : initialVelocityVector
        );
    }
}
