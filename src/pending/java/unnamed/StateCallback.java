/*
 * One callback class whose behaviour is chosen by kind, with every mode working on the shared
 * TextFieldController host. Mode 0 appends a copy of the host's current layout result, restyled
 * with the host's text style, to the given list. Mode 1 installs new annotated text: it creates
 * the text state and layout cache on first use, or resets the cache when the text changes. Any
 * other kind treats the value as a focus flag. Mode 1 and the focus mode both end by invalidating
 * the host through the same three calls.
 */
package unnamed;

import java.util.List;

public final class StateCallback implements Function1 {
   public final byte kind;
   public final TextFieldController host;

   public StateCallback(TextFieldController host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      PositionedTextLayout added = null;
      TextFieldController host = this.host;
      switch (kind) {
         case 0: {
            List list = (List) value;
            // With no layout result nothing is added and the callback returns false.
            PositionedTextLayout result = host.getLayout().layoutResult;
            if (result != null) {
               TextLayoutDescriptor descriptor = result.descriptor;
               TextLayoutDescriptor copy = new TextLayoutDescriptor(descriptor.text, TextStyle.copyWith(host.textStyle, Constraints.DEFAULT, 0L, null, 0L, 0, 0L, 16777214), descriptor.lineHeights, descriptor.ascent, descriptor.descent, descriptor.width, descriptor.height, descriptor.lineCount, descriptor.layoutFlags, descriptor.extra);
               added = new PositionedTextLayout(copy, result.origin, result.offset);
               list.add(added);
            }

            return added != null;
         }
         case 1: {
            AnnotatedText text = (AnnotatedText) value;
            TextFieldState state = host.textState;
            ControlFlags flags = ControlFlags.DEFAULT;
            // With no existing state, a fresh TextFieldState and TextLayoutCache are built from
            // the host's settings and seeded with the host's current layout input.
            if (state == null) {
               TextFieldState created = new TextFieldState(host.source, text);
               TextLayoutCache cache = new TextLayoutCache(text, host.textStyle, host.density, host.maxLines, host.softWrap, host.overflow, host.lineCount, flags);
               cache.applyLayoutInput(host.getLayout().layoutInput);
               created.layout = cache;
               host.textState = created;
            } else if (!Alignment.areEqual(text, state.text)) {
               state.text = text;
               TextLayoutCache cache = state.layout;
               if (cache != null) {
                  TextStyle style = host.textStyle;
                  TextDensity density = host.density;
                  int maxLines = host.maxLines;
                  boolean softWrap = host.softWrap;
                  int overflow = host.overflow;
                  int lineCount = host.lineCount;
                  cache.text = text;
                  // When the new style lays out differently from the cached one, dirtyFlags is
                  // shifted two extra bits before the general reset below, so such a change shifts
                  // it four bits in all.
                  boolean sameLayout = style.hasSameLayout(cache.style);
                  cache.style = style;
                  if (!sameLayout) {
                     cache.dirtyFlags <<= 2;
                     cache.paragraph = null;
                     cache.textLayout = null;
                     cache.cachedWidth = -1;
                     cache.cachedHeight = -1;
                  }

                  cache.density = density;
                  cache.maxLines = maxLines;
                  cache.softWrap = softWrap;
                  cache.overflow = overflow;
                  cache.lineCount = lineCount;
                  cache.flags = flags;
                  cache.dirtyFlags = cache.dirtyFlags << 2 | 2L;
                  cache.paragraph = null;
                  cache.textLayout = null;
                  cache.cachedWidth = -1;
                  cache.cachedHeight = -1;
               }
            }

            FlowCollector.invalidate(host);
            AppUiUtils.disposeComposition(host);
            CoroutineScopeFactory.invalidate(host);
            return Boolean.TRUE;
         }
         default: {
            // Returns false while no text state exists. Otherwise the listener sees the state
            // first, and the focus flag is then written to whatever host.textState holds after the
            // listener returns.
            boolean focused = (Boolean) value;
            TextFieldState state = host.textState;
            if (state == null) {
               return false;
            } else {
               Function1 listener = host.listener;
               if (listener != null) {
                  listener.invoke(state);
               }

               TextFieldState current = host.textState;
               if (current != null) {
                  current.focused = focused;
               }

               FlowCollector.invalidate(host);
               AppUiUtils.disposeComposition(host);
               CoroutineScopeFactory.invalidate(host);
               return true;
            }
         }
      }
   }
}
