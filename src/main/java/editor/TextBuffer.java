package editor;

import java.util.List;

/**
 * A tokenized text buffer as app.chat3.ActionStep kind 28 uses it: a cursor, moving it, a position's index, and the
 * tokens already laid out before an index (app.model.files.AppUtils.collectNodes). Nobody builds one yet, so the
 * operations stay abstract.
 */
public abstract class TextBuffer {
    public int cursor;

    public abstract void moveBy(int delta);

    public abstract int indexOf(Position position);

    /** The buffer's tokens (tokens.Token) from start (null: the beginning) up to end, in order. */
    public abstract List tokensBetween(Object start, int end, Object filter);
}
