package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.runtime.VoidResult;

/**
 * A main-screen action that opens one of the activity's document launchers without the activity
 * (MainContentLambda builds one per launcher). Kind 0 asks where to save the diagnostics export
 * (a CreateDocument("application/json") launcher whose result UriActionLambda 1 writes
 * DiagnosticsExporter's JSON to), suggesting mca-diagnostics-TIME.json like BackupExportAction's
 * mca-backup-TIME.json; kinds 1 to 3 start their picker (PickerContract) with no input: kinds 1 and 2
 * one document of any type, kind 3 a folder tree (PickerContract 5); the pick goes to the launcher's result callback.
 */
public final class ExportPickerAction implements ValueSupplier {
    public final h.e_2 launcher;
    public final int kind;

    public ExportPickerAction(h.e_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch("mca-diagnostics-" + System.currentTimeMillis() + ".json");
                break;
            default:
                this.launcher.launch(null);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
