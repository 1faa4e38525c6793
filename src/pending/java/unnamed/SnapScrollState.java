/*
 * Tracks a drag position along one orientation and, when a drag moves backwards past a threshold,
 * launches a decay animation toward a computed distance. Positions and offsets are packed longs,
 * with x in the high 32 bits and y in the low 32. dragOffset holds -1 until the first dragTo, and
 * getCurrentPosition treats that value as zero. calculateAnimatedOffset and computeSnapDistance
 * both pass the main-axis start, extent and size to computeDecay, using decayAnimation or a
 * resolved default. The isAnimating and animationStarted flags keep launchAnimation from starting
 * again while animationStarted stays set.
 */
package unnamed;

public final class SnapScrollState extends NodeLink implements DragStateListener, ScrollStateListener {
   public Orientation orientation;
   public final Gesture scrollState;
   public boolean reverseDirection;
   public DecayAnimation decayAnimation;
   public final OffsetProvider offsetProvider;
   public final AnchorList anchors;
   public boolean isAnimating;
   public boolean animationStarted;
   public long dragOffset;

   public SnapScrollState(Orientation orientation, Gesture scrollState, boolean reverseDirection, DecayAnimation decayAnimation, OffsetProvider offsetProvider) {
      this.orientation = orientation;
      this.scrollState = scrollState;
      this.reverseDirection = reverseDirection;
      this.decayAnimation = decayAnimation;
      this.offsetProvider = offsetProvider;
      this.anchors = new AnchorList((byte) 0);
      this.dragOffset = -1L;
   }

   // Bit 1 of mask substitutes the current position, bit 2 a zero offset.
   public static boolean isWithinThreshold(SnapScrollState state, Rect2 bounds, long position, long offset, int mask) {
      // The threshold holds when both packed components of the computed distance are within 0.5 in
      // absolute value; 0.3 on the main axis passes, while 0.6 does not.
      long animated = state.calculateAnimatedOffset(bounds, (mask & 1) != 0 ? state.getCurrentPosition() : position, (mask & 2) != 0 ? 0L : offset);
      return Math.abs(Float.intBitsToFloat((int) (animated >> 32))) <= 0.5F
            && Math.abs(Float.intBitsToFloat((int) (animated & 0xffffffffL))) <= 0.5F;
   }

   public final boolean isFlingEnabled() {
      // Always false, so fling handling is off.
      return false;
   }

   public final void dragTo(long offset) {
      long current = this.getCurrentPosition();
      this.dragOffset = offset;
      // Ordinal 0 is the vertical orientation, 1 the horizontal one.
      int ordinal = this.orientation.ordinal();
      int comparison;
      if (ordinal != 0) {
         if (ordinal != 1) {
            ComposeUtils.unreachable();
            return;
         }
         comparison = Alignment.compare((int) (offset >> 32), (int) (current >> 32));
      } else {
         comparison = Alignment.compare((int) (offset & 0xffffffffL), (int) (current & 0xffffffffL));
      }

      // Only a move toward smaller values on the main axis can start an animation. The delta is
      // the current position minus the new one on that axis, packed into that axis's half, and it
      // is zero when reverseDirection is set; a vertical move from y 100 to y 60 gives a low half
      // of 40.
      if (comparison < 0) {
         long delta = !this.reverseDirection
               ? this.orientation == Orientation.Vertical ? (int) (current & 0xffffffffL) - (int) (offset & 0xffffffffL) & 0xffffffffL
               : (long) ((int) (current >> 32) - (int) (offset >> 32)) << 32 : 0L;
         Rect2 bounds = (Rect2) this.offsetProvider.get();
         // Starts only when bounds exist, no animation is running or already started, the current
         // position is within the threshold at zero offset, and the delta alone would push it
         // beyond the threshold.
         if (bounds != null && !this.isAnimating && !this.animationStarted && isWithinThreshold(this, bounds, current, 0L, 2) && !isWithinThreshold(this, bounds, 0L, delta, 1)) {
            // The flag is set before launching, so later dragTo calls do not launch again.
            this.animationStarted = true;
            this.launchAnimation(delta);
         }
      }
   }

   /**
    * Walks the anchors from the last one backwards and keeps each non-null bounds whose main-axis
    * size is not larger than the current position's. The walk stops at the first larger one, which
    * becomes the target only if nothing was kept yet; sizes 9, 3, 5 by index with a current size
    * of 6 pick the one of size 3.
    */
   public final float computeSnapDistance(DecayAnimation animation, long offset) {
      long dragOffset = this.dragOffset;
      NodeList nodes = this.anchors.nodes;
      int index = nodes.size - 1;
      Object[] elements = nodes.elements;
      int length = elements.length;
      Rect2 fallback = null;
      Rect2 target;
      // The walk is skipped when the recorded size exceeds the element array's length.
      if (index < length) {
         target = null;

         for (; index >= 0; --index) {
            Rect2 candidate = (Rect2) ((AnchorEntry) elements[index]).offsetSource.get();
            if (candidate != null) {
               long candidateSize = candidate.packedSize();
               long currentSize = SizeUtils.toSize(this.getCurrentPosition());
               int ordinal = this.orientation.ordinal();
               int comparison;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     ComposeUtils.unreachable();
                     return 0.0F;
                  }
                  comparison = Float.compare(Float.intBitsToFloat((int) (candidateSize >> 32)), Float.intBitsToFloat((int) (currentSize >> 32)));
               } else {
                  comparison = Float.compare(Float.intBitsToFloat((int) (candidateSize & 0xffffffffL)), Float.intBitsToFloat((int) (currentSize & 0xffffffffL)));
               }

               if (comparison > 0) {
                  if (target == null) {
                     target = candidate;
                  }
                  break;
               }

               target = candidate;
            }
         }
      } else {
         target = null;
      }

      // With no anchor target, the offsetProvider bounds are used only after an animation has
      // started; otherwise the distance is zero.
      if (target == null) {
         if (this.animationStarted) {
            fallback = (Rect2) this.offsetProvider.get();
         }

         if (fallback == null) {
            return 0.0F;
         }

         target = fallback;
      }

      // dragOffset is read directly here, so the -1 marker is not replaced by zero as it is in
      // getCurrentPosition.
      long size = SizeUtils.toSize(dragOffset);
      int ordinal = this.orientation.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            float left = target.left;
            return animation.computeDecay(left - (int) (offset >> 32), target.right - left, Float.intBitsToFloat((int) (size >> 32)));
         }

         ComposeUtils.unreachable();
         return 0.0F;
      }

      float top = target.top;
      return animation.computeDecay(top - (int) (offset & 0xffffffffL), target.bottom - top, Float.intBitsToFloat((int) (size & 0xffffffffL)));
   }

   public final long getCurrentPosition() {
      long offset = this.dragOffset;
      return PackedUtils.isEqual(offset, -1L) ? 0L : offset;
   }

   public final void launchAnimation(long offset) {
      DecayAnimation current = this.decayAnimation;
      DecayAnimation animation = current == null ? (DecayAnimation) ComposeDelegates.resolve(this, DecayDefaults.DEFAULT_DECAY) : current;
      // A running animation is reported but does not block a second launch.
      if (this.isAnimating) {
         ErrorReporter.report("launchAnimation called when previous animation was running");
      }

      // Resolved again; the result is not used.
      if (this.decayAnimation == null) {
         ComposeDelegates.resolve(this, DecayDefaults.DEFAULT_DECAY);
      }

      DecaySpecWrapper spec = new DecaySpecWrapper(AnimationSpecs.DEFAULT);
      CoroutineScope scope = this.getCoroutineScope();
      ConnectionLauncher launcher = new ConnectionLauncher(this, spec, animation, offset, null);
      // The launcher coroutine starts undispatched in the node's scope and carries the offset and
      // the chosen animation.
      ComposeUtils2.launch(scope, null, CoroutineStartMode.UNDISPATCHED, launcher, 1);
   }

   public final long calculateAnimatedOffset(Rect2 bounds, long position, long offset) {
      long size = SizeUtils.toSize(position);
      int ordinal = this.orientation.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            DecayAnimation current = this.decayAnimation;
            DecayAnimation animation = current == null ? (DecayAnimation) ComposeDelegates.resolve(this, DecayDefaults.DEFAULT_DECAY) : current;
            float left = bounds.left;
            return (long) Float.floatToRawIntBits(animation.computeDecay(left - (int) (offset >> 32), bounds.right - left,
                  Float.intBitsToFloat((int) (size >> 32)))) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
         }

         ComposeUtils.unreachable();
         return 0L;
      }

      DecayAnimation current = this.decayAnimation;
      DecayAnimation animation = current == null ? (DecayAnimation) ComposeDelegates.resolve(this, DecayDefaults.DEFAULT_DECAY) : current;
      float top = bounds.top;
      float distance = animation.computeDecay(top - (int) (offset & 0xffffffffL), bounds.bottom - top, Float.intBitsToFloat((int) (size & 0xffffffffL)));
      // Only the main-axis half carries the distance and the cross-axis half is always zero, so
      // isWithinThreshold in effect tests one axis.
      return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(distance) & 0xffffffffL;
   }
}
