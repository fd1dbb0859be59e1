package chat;

/** A memory entry with a title and a body; as text, the non-blank parts on their own lines. */
public final class TitledMemoryContent implements MemoryContent {
    public final String title;
    public final String body;

    public TitledMemoryContent(String title, String body) {
        ee.l_2.i("title", title);
        ee.l_2.i("body", body);
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledMemoryContent)) {
            return false;
        }
        TitledMemoryContent other = (TitledMemoryContent) obj;
        return ee.l_2.e(this.title, other.title) && ee.l_2.e(this.body, other.body);
    }

    @Override
    public int hashCode() {
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TitledMemoryContent(title=" + this.title + ", body=" + this.body + ')';
    }
}
