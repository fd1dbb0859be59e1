/** Stands for Compose's withFrameMillis adapter under its short name (kind 0: a withFrameNanos callback that hands the frame time in milliseconds to the block). */
package androidx.compose.runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x0_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 block;

    public x0_2(int kind, kotlin.jvm.functions.Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        if (this.kind != 0) {
            throw new IllegalArgumentException("unknown frame adapter kind " + this.kind);
        }
        return this.block.invoke(((Long) frameTimeNanos) / 1_000_000L);
    }
}
