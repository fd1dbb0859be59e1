package app.video3;

import app.callbacks.ValueSupplier;
import app.loader.ImportRevision;

/**
 * The restart of ComfyRemoteEndpointScreens.importDialog (both its exits build one; kind tells them apart): the same arguments, the changed flags updated.
 * The three-argument form (kind -1) is the dialog's confirm slot: while a preview is shown or being
 * saved, the import save button (VideoScreenContent kind 14) over onSave; in the other states the
 * dialog's cancel action (kind 12) over onDismiss, as the dialog's dismiss slot offers it.
 */
public final class ImportDialogLambda implements app.callbacks.BinaryFunction {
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

    public ImportDialogLambda(ImportRevision state, ValueSupplier onSave, ValueSupplier onDismiss) {
        this(state, onSave, onDismiss, 0, -1);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int changedNow = ((Number) changedArg).intValue();
        if (this.kind == -1) {
            boolean saveable = this.state instanceof app.loader.PreviewResult || this.state instanceof app.loader.SavingResult;
            return new app.maintenance.VideoScreenContent(saveable ? 14 : 12, de.Adapt.function0(saveable ? this.onSave : this.onDismiss)).invoke(composer, changedNow);
        }
        ComfyRemoteEndpointScreens.importDialog(this.state, this.onSave, this.onDismiss, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
