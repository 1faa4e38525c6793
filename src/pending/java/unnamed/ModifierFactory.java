/*
 * Composed modifier that remembers one InteractionTracker per call site, draws the indication in
 * the given shape, and chains a selection element carrying the enabled, selected, interaction
 * source and click settings.
 */
package unnamed;

public final class ModifierFactory implements ThreeArgFunction {
   public final ShapeSpec shape;
   public final boolean enabled;
   public final boolean selected;
   public final InteractionConfig interactionSource;
   public final ClickAction onClick;

   public ModifierFactory(ShapeSpec shape, boolean enabled, boolean selected, InteractionConfig interactionSource,
                          ClickAction onClick) {
      this.shape = shape;
      this.enabled = enabled;
      this.selected = selected;
      this.interactionSource = interactionSource;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object $this$composed, Object composer, Object $changed) {
      GroupComposer $composer = (GroupComposer)composer;
      // startGroup and endGroup must pair so the composer's slot positions stay aligned.
      $composer.startGroup(-1525724089);
      Object remembered;
      // The tracker is created only the first time; later recompositions get the same instance
      // back.
      if ((remembered = $composer.rememberedValue()) == ComposerSlots.EMPTY) {
         remembered = new InteractionTracker();
         $composer.updateRememberedValue(remembered);
      }

      InteractionTracker indication = (InteractionTracker)remembered;
      UiModifier modifier = IndicationModifiers.applyIndication(BaseModifier.INSTANCE, indication, this.shape);
      InteractionConfig source = this.interactionSource;
      ClickAction click = this.onClick;
      boolean isEnabled = this.enabled;
      boolean isSelected = this.selected;
      // The remembered tracker serves both as the drawn indication and as an argument to the
      // selection element.
      UiModifier result = modifier.then(new SelectionElement(isEnabled, indication, null, false, isSelected, source, click));
      $composer.endGroup(false);
      return result;
   }
}
