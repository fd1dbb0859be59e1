/** Stands for Kotlin's InlineMarker (the compiler's inline-call marker; hands on to kotlin.jvm.internal.InlineMarker). */
package runtime;

public final class Checkpoints {
    private Checkpoints() {
    }

    /** The marker call at the head of an inlined suspend body. */
    public static void mark() {
        kotlin.jvm.internal.InlineMarker.mark(0);
    }
}
