/** Stands for a Compose text edit under the name TextChange (stand-in): the text, the range it replaces, the composition. */
package z2;

public final class TextChange {
    public final Object text;
    public final long range;
    public final Object composition;

    public TextChange(Object text, long range, Object composition) {
        this.text = text;
        this.range = range;
        this.composition = composition;
    }
}
