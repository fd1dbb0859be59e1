package app.elrevo;

import bundle.PackageBundle;

/**
 * A stored package whose bytes still match its content hash: the verified bundle and the installed
 * record that points at it (null when no readable record does).
 */
public final class VerifiedPackage implements VerificationOutcome {
    public final PackageBundle bundle;
    public final ToolPackageInstalledRecord record;

    public VerifiedPackage(PackageBundle bundle, ToolPackageInstalledRecord record) {
        ee.l_2.i("bundle", bundle);
        this.bundle = bundle;
        this.record = record;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifiedPackage)) {
            return false;
        }
        VerifiedPackage rhs = (VerifiedPackage) other;
        return this.bundle.equals(rhs.bundle) && java.util.Objects.equals(this.record, rhs.record);
    }

    @Override
    public final int hashCode() {
        return this.bundle.hashCode() * 31 + (this.record == null ? 0 : this.record.hashCode());
    }

    @Override
    public final String toString() {
        return "Verified(bundle=" + this.bundle + ", record=" + this.record + ")";
    }
}
