/*
 * Hosts composable content kept in an observable holder: setContent stores a Function2, and Content
 * composes it by calling invoke with the composer, or composes nothing while it is null.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends ComposeViewBase {
   public boolean shouldCreateComposition;
   public final MutableState content = StateFactory.mutableStateOf(null);


   public ComposeHostView(Context context) {
      super(context);
   }

   public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
   }

   @Override
   public final void Content(int changed, UiComposer composer) {
      composer.startRestartGroup(420213850);
      // Bit 4 or 2 records what composer.changed(this) reported; with changed = 0 this gives 4 or 2, and
      // only 2 makes (flags & 3) != 2 false.
      int flags = (composer.changed(this) ? 4 : 2) | changed;
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         Function2 value = (Function2)this.content.getValue();
         if (value == null) {
            // Null and non-null content open groups with different startReplaceGroup keys, and the single
            // endGroup(false) below closes whichever was opened.
            composer.startReplaceGroup(-1238823553);
         } else {
            composer.startReplaceGroup(98585282);
            value.invoke(composer, 0);
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ViewContentRestart(this, changed, (byte)7);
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

   public final void setContent(Function2 content) {
      // The flag is set before storing content, so getShouldCreateCompositionOnAttachedToWindow
      // reports true from the first setContent on; createComposition runs now only if the view is attached or
      // already has a compose view context.
      this.shouldCreateComposition = true;
      this.content.setValue(content);
      if (this.isAttachedToWindow() || this.getComposeViewContext$ui() != null) {
         this.createComposition();
      }

   }
}
