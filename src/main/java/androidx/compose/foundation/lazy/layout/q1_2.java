package androidx.compose.foundation.lazy.layout;

/** One item a lazy layout measured: its index and key. */
public final class q1_2 {
    public final int index;
    public final Object key;

    public q1_2(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
