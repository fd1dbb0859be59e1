package com.ralbetro.mca;

/**
 * The image library backup's current job, as SingleJobRunner asks for it (ChatActionHandler2 kind 5
 * builds it over the chat image orchestration with kind 0): the job held in the orchestration's
 * backup job slot, null when none was launched.
 */
public class BackupStartCallback implements app.callbacks.ValueSupplier {
    public final ImageServices services;
    public final int kind;

    public BackupStartCallback(ImageServices services, int kind) {
        this.services = services;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return services.backupJob;
    }
}
