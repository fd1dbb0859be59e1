package chat;

import androidx.compose.runtime.MutableState;

/**
 * The open and dismiss actions of a dropdown over its expanded flag (ContentLambda6's model menu):
 * kind 28 (the button) opens it, kind 29 (the menu's onDismissRequest) closes it.
 */
public final class StateAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MutableState expanded;

    public StateAction(int kind, MutableState expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        this.expanded.setValue(this.kind == 28 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
