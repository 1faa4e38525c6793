package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * A sequence over a text (AppUiUtils.isRootAvailable, kind 5: the su probe's output): kind 5 gives
 * its lines. The merged sequence class is in no file; written from its caller.
 */
public final class TextLines implements Sequence<String> {
    private final String text;
    private final byte kind;

    public TextLines(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
