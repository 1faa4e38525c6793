/*
 * Hosts composable content kept in an observable holder: setContent stores a di1, and a composes
 * it by calling i with the composer, or composes nothing while it is null.
 */
package unnamed;

public final class ComposeHostView extends l0 {
   public boolean shouldCreateComposition;
   public final j13 content = hb1.P(null);


   public ComposeHostView(rs context) {
      super(context);
   }

   public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
   }

   @Override
   public final void a(int changed, fj1 composer) {
      composer.b0(420213850);
      // Bit 4 or 2 records what composer.h(this) reported; with changed = 0 this gives 4 or 2, and
      // only 2 makes (flags & 3) != 2 false.
      int flags = (composer.h(this) ? 4 : 2) | changed;
      if (composer.R(flags & 1, (flags & 3) != 2)) {
         di1 value = (di1)this.content.getValue();
         if (value == null) {
            // Null and non-null content open groups with different a0 keys, and the single
            // p(false) below closes whichever was opened.
            composer.a0(-1238823553);
         } else {
            composer.a0(98585282);
            value.i(composer, 0);
         }

         composer.p(false);
      } else {
         composer.U();
      }

      sc3 scope = composer.t();
      if (scope != null) {
         scope.d = new k(this, changed, (byte)7);
      }

   }

   @Override
   public CharSequence getAccessibilityClassName() {
      return ComposeHostView.class.getName();
   }

   @Override
   public boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateComposition;
   }

   public final void setContent(di1 content) {
      // The flag is set before storing content, so getShouldCreateCompositionOnAttachedToWindow
      // reports true from the first setContent on; d runs now only if the view is attached or
      // already has a compose view context.
      this.shouldCreateComposition = true;
      this.content.setValue(content);
      if (this.isAttachedToWindow() || this.getComposeViewContext$ui() != null) {
         this.d();
      }

   }
}
