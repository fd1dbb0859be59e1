package app.video3;

import app.callbacks.ValueSupplier;
import app.loader.ImportRevision;

/** The restart of ComfyRemoteEndpointScreens.importDialog (both its exits build one; kind tells them apart): the same arguments, the changed flags updated. */
public final class ImportDialogLambda implements de.n_2 {
    public final ImportRevision state;
    public final ValueSupplier onSave;
    public final ValueSupplier onDismiss;
    public final int changed;
    public final int kind;

    public ImportDialogLambda(ImportRevision state, ValueSupplier onSave, ValueSupplier onDismiss, int changed, int kind) {
        this.state = state;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.importDialog(this.state, this.onSave, this.onDismiss, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
