package app.backup;

import app.taldanex.CompatibleResult;

/** The backup can be restored by this version (app.taldanex.CompatibleResult). */
public final class Valid implements ValidationResult {
    public final CompatibleResult result;

    public Valid(CompatibleResult result) {
        this.result = result;
    }

    @Override
    public app.taldanex.BackupCompatibility check() {
        return result;
    }
}
