/** Stands for Compose's deferred invoker under its short name (stand-in): b() runs its block. */
package androidx.compose.runtime;

public final class u1_2 {
    private final Object block;

    public u1_2(Object block) {
        this.block = block;
    }

    public void b() {
        androidx.compose.runtime.internal.Fn.call(this.block);
    }
}
