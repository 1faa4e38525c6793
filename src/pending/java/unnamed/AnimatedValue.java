/*
 * Holds one animatable value whose state lives in a uh, with observable running and target
 * holders, and routes every change through the ip2 mutex. animateTo builds an la4 from the current
 * value and a spec, then hands a ug block to ip2.a; snapTo and stop hand vg and wg blocks the same
 * way. endAnimation zeroes the state's vector and marks the value idle, and clampToBounds limits
 * each vector component to the bound vectors.
 */
package unnamed;

public final class AnimatedValue {

   public final vz4 converter;

   public final Object threshold;

   public final uh state;

   public final j13 running;

   public final j13 targetValue;

   public final ip2 mutex;

   public final y04 defaultSpec;

   public final zh noLowerBound;

   public final zh noUpperBound;

   public final zh lowerBound;

   public final zh upperBound;


   public AnimatedValue(Object initialValue, vz4 converter, Object threshold) {
      this.converter = converter;
      this.threshold = threshold;
      this.state = new uh(converter, initialValue, null, 60);
      this.running = hb1.P(Boolean.FALSE);
      this.targetValue = hb1.P(initialValue);
      this.mutex = new ip2();
      // Built from 3 and the threshold; animateTo uses it whenever bit 2 of defaults is set.
      this.defaultSpec = new y04(3, threshold);
      zh vector = this.state.Y;
      boolean isFirst = vector instanceof vh;
      // Bounds are picked by the vector's type: vh, wh, AnimationVector3D and any other type each
      // get their own pp2 constants.
      this.noLowerBound = isFirst ? pp2.e : (vector instanceof wh ? pp2.f : (vector instanceof AnimationVector3D ? pp2.g : pp2.h));
      this.noUpperBound = isFirst ? pp2.a : (vector instanceof wh ? pp2.b : (vector instanceof AnimationVector3D ? pp2.c : pp2.d));
      this.lowerBound = this.noLowerBound;
      this.upperBound = this.noUpperBound;
   }

   public AnimatedValue(Object initialValue, vz4 converter, Object threshold, int defaults) {
      // Bit 4 of defaults drops the given threshold and passes null instead, so for defaults = 4
      // the threshold argument is ignored.
      this(initialValue, converter, (defaults & 4) != 0 ? null : threshold);
   }

   public static Object animateTo(AnimatedValue animated, Object target, th spec, ph1 listener, el0 continuation, int defaults) {
      // Bits in defaults replace arguments: bit 2 swaps spec for defaultSpec and bit 8 drops the
      // listener. For example defaults = 10 uses defaultSpec and no listener, while defaults = 0
      // uses both arguments as given.
      th usedSpec = (defaults & 2) != 0 ? animated.defaultSpec : spec;
      Object currentValue = animated.converter.b.j(animated.state.Y);
      ph1 usedListener = (defaults & 8) != 0 ? null : listener;
      uh current = animated.state;
      Object value = current.X.getValue();
      vz4 converter = animated.converter;
      la4 animation = new la4(usedSpec, converter, value, target, (zh)converter.a.j(currentValue));
      long startTime = current.Z;
      return ip2.a(animated.mutex, new ug(animated, currentValue, animation, startTime, usedListener, null), continuation);
   }

   public final Object clampToBounds(Object value) {
      zh noLower = this.noLowerBound;
      zh lower = this.lowerBound;
      boolean lowerUnbounded = kx1.o(lower, noLower);
      zh upper = this.upperBound;
      if (!lowerUnbounded || !kx1.o(upper, this.noUpperBound)) {
         vz4 converter = this.converter;
         zh vector = (zh)converter.a.j(value);
         int size = vector.b();
         boolean clamped = false;

         for (int index = 0; index < size; index++) {
            // Only components outside [lower, upper] are rewritten through rb1.s; with bounds 0
            // and 10, a component of 12 becomes rb1.s(12, 0, 10) while 5 is left alone.
            if (vector.a(index) < lower.a(index) || vector.a(index) > upper.a(index)) {
               vector.e(index, rb1.s(vector.a(index), lower.a(index), upper.a(index)));
               clamped = true;
            }
         }

         // The converted value is built only when a component changed; otherwise the original
         // object is returned as it is.
         if (clamped) {
            return converter.b.j(vector);
         }
      }

      return value;
   }

   public final void endAnimation() {
      uh current = this.state;
      current.Y.d();
      // Z is the same field animateTo reads as the start time, so the next animation sees
      // Long.MIN_VALUE there.
      current.Z = Long.MIN_VALUE;
      this.running.setValue(Boolean.FALSE);
   }

   public final Object snapTo(el0 continuation, Object value) {
      vg block = new vg(this, value, null, (byte)0);
      Object result = ip2.a(this.mutex, block, continuation);
      // The suspension marker is passed on unchanged so the caller suspends; any finished result
      // is replaced by k25.a.
      return result == jn0.COROUTINE_SUSPENDED ? result : k25.a;
   }

   public final Object stop(c84 continuation) {
      wg block = new wg(this, null, (byte)0);
      Object result = ip2.a(this.mutex, block, continuation);
      return result == jn0.COROUTINE_SUSPENDED ? result : k25.a;
   }
}
