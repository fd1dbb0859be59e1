/*
 * A supplier whose behaviour depends on the kind given at construction. Kind 0 builds a
 * fingerprint of the credentials file under the app's files directory, or null when the file is
 * absent, empty or unreadable. Every other kind calls the application's
 * finishBackgroundWork$app_release and returns the unit value.
 */
package app.prefs;

import android.content.Context;

import app.callbacks.ValueSupplier;

import com.ralbetro.mca.McaApplication;

import core.ResultFailure;
import core.UnitValue;

import java.io.File;

import result.ResultUtils;

public final class AppStartupTask implements ValueSupplier {
    public final McaApplication application;
    public final int kind;

    public AppStartupTask(McaApplication mcaApplication, int i) {
        this.kind = i;
        this.application = mcaApplication;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = this.application;
                Object obj = null;
                // Fingerprint of the credentials file: its size and last modification time.
                try {
                    File file = new File(context.getFilesDir(), "dsh/home/.credentials.yaml");
                    // A missing path, a directory or a zero-length file leaves obj null, so those
                    // cases return null rather than a fingerprint.
                    if (file.isFile() && file.length() > 0) {
                        // For example, a 120-byte file last modified at 5000 ms gives "120:5000",
                        // so a change in either size or time changes the string.
                        obj = file.length() + ":" + file.lastModified();
                    }
                } catch (Throwable th) {
                    obj = ResultUtils.createFailure(th);
                }
                // A thrown failure is mapped to null here, so callers see the same result for an
                // unreadable file as for a missing one.
                return (String) (obj instanceof ResultFailure ? null : obj);
            case 1:
                this.application.finishBackgroundWork$app_release();
                return UnitValue.INSTANCE;
            // Any kind other than 0 or 1 takes the same path as kind 1.
            default:
                this.application.finishBackgroundWork$app_release();
                return UnitValue.INSTANCE;
        }
    }
}
