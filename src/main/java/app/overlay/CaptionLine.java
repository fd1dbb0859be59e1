package app.overlay;

/** One line of the caption bar: its text, whether it is still streaming and whether it is highlighted. */
public final class CaptionLine {
    public final String text;
    public final boolean streaming;
    public final boolean highlighted;

    public CaptionLine(String text, boolean streaming, boolean highlighted) {
        ee.l_2.i("text", text);
        this.text = text;
        this.streaming = streaming;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionLine)) {
            return false;
        }
        CaptionLine that = (CaptionLine) other;
        return this.text.equals(that.text) && this.streaming == that.streaming && this.highlighted == that.highlighted;
    }

    @Override
    public int hashCode() {
        int hash = this.text.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.streaming);
        return hash * 31 + Boolean.hashCode(this.highlighted);
    }

    @Override
    public String toString() {
        return "CaptionLine(text=" + this.text + ", streaming=" + this.streaming + ", highlighted=" + this.highlighted + ")";
    }
}
