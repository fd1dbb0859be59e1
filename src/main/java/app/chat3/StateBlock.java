package app.chat3;

/**
 * Draw blocks over one state, by kind, under the name ChatPanelKt builds its message list's block
 * by: kind 5 is the list's drawWithContent block over the derived canScrollBackward state. The
 * first commit holds neither the class nor anything the block draws besides the list itself, so
 * kind 5 draws the content (drawContent) and nothing else; no other kind is built.
 */
public final class StateBlock implements app.callbacks.UnaryFunction {
    public final int kind;
    public final androidx.compose.runtime.y2_2 state;

    public StateBlock(androidx.compose.runtime.y2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        if (scope instanceof drawing.DrawingScope) {
            ((drawing.DrawingScope) scope).drawContent();
        }
        return kotlin.Unit.INSTANCE;
    }
}
