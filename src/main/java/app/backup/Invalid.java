package app.backup;

import app.taldanex.IncompatibleResult;

/** The backup cannot be restored by this version (app.taldanex.IncompatibleResult). */
public final class Invalid implements ValidationResult {
    public final IncompatibleResult result;

    public Invalid(IncompatibleResult result) {
        this.result = result;
    }

    @Override
    public app.taldanex.BackupCompatibility check() {
        return result;
    }
}
