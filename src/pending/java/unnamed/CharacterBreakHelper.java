/*
 * Steps through text by the boundaries of a character BreakIterator, so cursor moves do not split
 * a surrogate pair or a combining sequence.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakHelper extends AppCompatUtil {
    public final BreakIterator breakIterator;

    public CharacterBreakHelper(CharSequence text) {
        super(0);

        BreakIterator it = BreakIterator.getCharacterInstance();
        String textString = text.toString();
        it.setText(textString);
        this.breakIterator = it;
    }

    @Override
    public final int getPreviousIndex(int offset) {
        // Returns BreakIterator.DONE when no boundary comes before offset, for example at 0.
        return this.breakIterator.preceding(offset);
    }

    @Override
    public final int getNextIndex(int offset) {
        return this.breakIterator.following(offset);
    }
}
