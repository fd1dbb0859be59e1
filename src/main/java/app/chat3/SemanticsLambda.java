package app.chat3;

/**
 * A semantics block with no captured values (worked out from MemoryManagementScreensKt.EditorSection,
 * which caches kind 29 once on its "正在读取完整内容…" loading caption): kind 29 makes the caption a polite
 * live region, so its text is announced when it appears.
 */
public final class SemanticsLambda implements app.callbacks.UnaryFunction {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object p0) {
        r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) p0;
        if (this.kind != 29) {
            throw new IllegalStateException("SemanticsLambda kind " + this.kind);
        }
        r2.y_2.h(semantics, 0);
        return nd.a0_2.a;
    }
}
