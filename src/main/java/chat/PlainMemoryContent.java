package chat;

/** A memory entry that is plain text. */
public final class PlainMemoryContent implements MemoryContent {
    public final String text;

    public PlainMemoryContent(String text) {
        ee.l_2.i("text", text);
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PlainMemoryContent && ee.l_2.e(this.text, ((PlainMemoryContent) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "PlainMemoryContent(text=" + this.text + ')';
    }
}
