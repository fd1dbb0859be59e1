package app.elrevo;

/**
 * A ToolPkg install that did not happen: the error code and the message safe to show. Worked out
 * from app.importer.DownloadWorkflow's installToolPackage (manifest errors, validation failures and
 * a failed staging, which keeps the previous activation) and PackageActivationCoroutine, which
 * answers it with a RejectedActionOutcome of the same code and message.
 */
public final class InstallFailure extends InstallOutcome {
    public InstallFailure(String code, String safeMessage) {
        super(code, safeMessage);
        ee.l_2.i("code", code);
        ee.l_2.i("safeMessage", safeMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallFailure)) {
            return false;
        }
        InstallFailure other = (InstallFailure) obj;
        return this.code.equals(other.code) && this.safeMessage.equals(other.safeMessage);
    }

    @Override
    public final int hashCode() {
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InstallFailure(code=" + this.code + ", safeMessage=" + this.safeMessage + ")";
    }
}
