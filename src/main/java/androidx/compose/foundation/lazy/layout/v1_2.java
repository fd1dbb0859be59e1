package androidx.compose.foundation.lazy.layout;

/** A prefetch request ordered by a, its priority (a_2 kind 0 sorts them with the highest first). */
public final class v1_2 {
    public final int a;

    public v1_2(int priority) {
        this.a = priority;
    }
}
