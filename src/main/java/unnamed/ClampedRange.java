/*
 * Range whose count is computed on every getCount call by invoking the provider held in a mutable
 * state, so replacing that provider changes the count.
 */
package unnamed;

public final class ClampedRange extends RangeBase {
   public static final AnimationJob DEFAULT_CODEC = Codecs.create(new ValueCodec((byte)12), new ScopeHolder((byte)15));
   public final MutableState valueProvider;

   public ClampedRange(int initial, float fraction, Action0 provider) {
      super(initial, fraction);
      this.valueProvider = StateFactory.mutableStateOf(provider);
   }

   @Override
   public final int getCount() {
      return ((Number)((Action0)this.valueProvider.getValue()).invoke()).intValue();
   }
}
