package app.elrevo;

import app.metadata.MetadataUtils;
import util.HashUtils;

/**
 * One item of a translation compatibility report: which third-party symbol of which kind, where it
 * sits in the translated package, and its status with the reason. Worked out from
 * PackageTranslator.reportItem and the runnable check there (status UNSUPPORTED or
 * REQUIRES_HOST_CAPABILITY blocks the package). Shaped like ThirdPartyContextCompatibility: reason
 * is required, alternative may be null and then hashes as 0.
 */
public final class FieldReference {
    public final SymbolKind kind;
    public final String symbol;
    public final String location;
    public final FieldType status;
    public final String reason;
    public final String alternative;

    public FieldReference(SymbolKind kind, String symbol, String location, FieldType status, String reason, String alternative) {
        ee.l_2.i("kind", kind);
        ee.l_2.i("symbol", symbol);
        ee.l_2.i("location", location);
        ee.l_2.i("status", status);
        ee.l_2.i("reason", reason);
        this.kind = kind;
        this.symbol = symbol;
        this.location = location;
        this.status = status;
        this.reason = reason;
        this.alternative = alternative;
        if (ah.q_2.J0(reason)) {
            throw new IllegalArgumentException("compatibility item reason must not be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldReference)) {
            return false;
        }
        FieldReference other = (FieldReference) obj;
        return this.kind == other.kind && ee.l_2.e(this.symbol, other.symbol)
                && ee.l_2.e(this.location, other.location) && this.status == other.status
                && ee.l_2.e(this.reason, other.reason) && ee.l_2.e(this.alternative, other.alternative);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixString(this.kind.hashCode() * 31, 31, this.symbol);
        hash = HashUtils.mixString(hash, 31, this.location);
        hash = HashUtils.mixString((this.status.hashCode() + hash) * 31, 31, this.reason);
        String alternative = this.alternative;
        return hash + (alternative == null ? 0 : alternative.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ThirdPartyCompatibilityItem(kind=");
        builder.append(this.kind);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", alternative=");
        return MetadataUtils.finish(builder, this.alternative, ")");
    }
}
