package com.ralbetro.mca;

import android.content.Context;

import app.chat3.ImageValidator;

/**
 * The chat image orchestration's one-argument callbacks, picked by kind (ChatActionHandler2):
 * kind 0 judges an image reference of a retried task (kind 11: ImageValidator.validateUri against
 * the application, its verdict a ModelEntry, as ErrorMessages.filterMissingInputs reads it); kind 1
 * keeps the image library backup job SingleJobRunner launched (kind 5) in the orchestration's
 * backup job slot, where BackupStartCallback finds it.
 */
public class ImageJobCallback implements app.callbacks.UnaryFunction {
    public final ImageServices services;
    public final int kind;

    public ImageJobCallback(ImageServices services, int kind) {
        this.services = services;
        this.kind = kind;
    }

    @Override
    public Object c(Object value) {
        if (kind == 0) {
            String reference = (String) value;
            ee.l_2.i("reference", reference);
            return ImageValidator.validateUri((Context) services.application, reference);
        }
        services.backupJob = value;
        // The first commit keeps the running backup job as the orchestration session's worker (ProviderValueSupplier
        // reads it there; the backup's cancel, ChatActionLambda 27, cancels it there under the same lifecycle lock).
        if (services instanceof CallbackContext && ((CallbackContext) services).session instanceof Admission
                && (value == null || value instanceof dh.e1_2)) {
            ((Admission) ((CallbackContext) services).session).worker = (dh.e1_2) value;
        }
        return nd.a0_2.a;
    }
}
