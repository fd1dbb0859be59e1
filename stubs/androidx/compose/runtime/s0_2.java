/** Stands for Compose's Invalidation under its short name (stand-in): b is the location it sorts by. */
package androidx.compose.runtime;

public final class s0_2 {
    public final Object a;
    public final int b;

    public s0_2(Object scope, int location) {
        this.a = scope;
        this.b = location;
    }
}
