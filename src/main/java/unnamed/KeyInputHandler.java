package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's key input: typed characters and edit commands change its value.
 * A plain type of ShareLinkImporter's key-event kind (its default case): only the members it uses.
 */
public class KeyInputHandler {
    public final ComposingHolder composing = new ComposingHolder();
    public boolean editable = true;
    public final KeyMapper keyMapper = new KeyMapper();
    public EditResult currentValue = new EditResult(new TextContent(""), 0L);
    public final Mapping mapping = new Mapping();
    public final LayoutState layoutState = new LayoutState();
    public Function1 onValueChange;
    public final Tracker tracker = new Tracker();

    /** Applies edit commands (a typed CharInput) to the current value. */
    public void applyCommands(List commands) {
        String text = currentValue.text.text;
        for (Object command : commands) {
            text = text + ((CharInput) command).text;
        }
        currentValue = new EditResult(new TextContent(text), text.length());
        if (onValueChange != null) {
            onValueChange.invoke(currentValue);
        }
    }

    /** The code point a key event types, or null. */
    public static final class KeyMapper {
        public Integer codePointOf(KeyEvent event) {
            int c = event.getUnicodeChar();
            return c == 0 ? null : c;
        }
    }

    public static final class LayoutState {
        public ProfilerDataEntry layout;

        public ProfilerDataEntry getLayout() {
            return layout;
        }
    }

    public static final class Tracker {
        public boolean dirty;
    }
}
