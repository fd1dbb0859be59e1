/**
 * Stands for Compose foundation's text boundary helpers under the app's name TextBoundaries (stand-in over
 * java.text.BreakIterator): wordStart / wordEnd are findParagraphStart / findParagraphEnd, nextBoundary is
 * findPrecedingBreak and previousBoundary findFollowingBreak (the names the selection adjuster's callers give them).
 */
package app.ui;

import java.text.BreakIterator;

public final class TextBoundaries {
    private TextBoundaries() {
    }

    /** findParagraphStart: the index just after the last line break before offset, else 0. */
    public static int wordStart(String text, int offset) {
        for (int index = offset - 1; index >= 1; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /** findParagraphEnd: the index of the first line break after offset, else the text length. */
    public static int wordEnd(String text, int offset) {
        for (int index = offset + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /** EmojiCompat.get() where it is loaded, its getEmojiStart as boundaryAt (the stand-in loads no EmojiCompat: null). */
    public static EmojiBoundaries breakIterator() {
        return null;
    }

    /** EmojiCompat's emoji boundaries: boundaryAt is getEmojiStart (-1 when offset is in no emoji). */
    public interface EmojiBoundaries {
        int boundaryAt(CharSequence text, int offset);
    }

    /** findPrecedingBreak: the character (grapheme) boundary before offset. */
    public static int nextBoundary(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.preceding(offset);
    }

    /** findFollowingBreak: the character (grapheme) boundary after offset. */
    public static int previousBoundary(int offset, String text) {
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.following(offset);
    }
}
