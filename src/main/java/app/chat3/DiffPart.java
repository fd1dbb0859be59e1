package app.chat3;

/** A block of a parsed message; kind tells which: 1 a paragraph, 2 a heading. */
public abstract class DiffPart {
    public final int kind;

    public DiffPart(int kind) {
        this.kind = kind;
    }
}
