package chat;

/**
 * The two choices of the model import dialog (com.ralbetro.mca.ProgressCallback kind 17: pick a model directory,
 * index 0, or a model file, index 1): the dialog closes (onDismiss), then the picker opens with the dialog's
 * "chat components only" choice (chatOnly), as MainActivityCallback kinds 1 / 2 take it (pendingModelImportTextOnly).
 */
public final class ImportAction implements functions.NullaryFunction<Object> {
    public final functions.NullaryFunction onDismiss;
    public final app.callbacks.UnaryFunction onPick;
    public final androidx.compose.runtime.MutableState chatOnly;
    public final int index;

    public ImportAction(functions.NullaryFunction onDismiss, app.callbacks.UnaryFunction onPick,
            androidx.compose.runtime.MutableState chatOnly, int index) {
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.chatOnly = chatOnly;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        this.onPick.invoke(this.chatOnly.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
