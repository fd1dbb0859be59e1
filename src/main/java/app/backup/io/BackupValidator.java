package app.backup.io;

import app.agent6.ModelResolverKt;
import app.backup.BackupDocument;
import app.backup.Invalid;
import app.backup.Valid;
import app.backup.ValidationResult;
import app.taldanex.CompatibleResult;
import app.taldanex.IncompatibleResult;
import app.taldanex.BackupCompatibility;

/** Checks a backup against this version (ModelResolverKt.checkBackup) and describes the result (describeBackupCheck). */
public final class BackupValidator {
    private BackupValidator() {
    }

    public static ValidationResult validate(BackupDocument document) {
        BackupCompatibility check = ModelResolverKt.checkBackup(document.envelope);
        if (check instanceof IncompatibleResult) {
            return new Invalid((IncompatibleResult) check);
        }
        return new Valid((CompatibleResult) check);
    }

    public static String describe(ValidationResult result) {
        return ModelResolverKt.describeBackupCheck(result.check());
    }
}
