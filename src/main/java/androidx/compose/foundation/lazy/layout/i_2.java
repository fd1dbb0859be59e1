package androidx.compose.foundation.lazy.layout;

/** One interval of a lazy layout's items: a is its first index, b its size, c its content. */
public final class i_2 {
    public final int a;
    public final int b;
    public final Object c;

    public i_2(int startIndex, int size, Object value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }

    @Override
    public final String toString() {
        return "Interval(start=" + this.a + ", size=" + this.b + ")";
    }
}
