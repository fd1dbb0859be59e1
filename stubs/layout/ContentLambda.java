/** Stands for Compose ui's Dialog content lambda under the name GeckoUtils.Dialog builds (kind 4): shows the dialog's current content block, read from its state each pass. */
package layout;

public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public ContentLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 4) {
            throw new IllegalStateException("layout.ContentLambda: unknown kind " + this.kind);
        }
        Object content = ((androidx.compose.runtime.e1_2) this.captured).getValue();
        androidx.compose.runtime.internal.Fn.call(content, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
