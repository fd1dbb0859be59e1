/*
 * An InstallOutcome for the case where the container assets are absent, carrying a detail message.
 * It is compared and hashed by that detail alone.
 */
package app.container;

import app.lang.Checks;
import app.runtime3.StringFormatter;

/** The container assets are missing. */
public final class AssetsMissing implements InstallOutcome {

    public final String detail;

    public AssetsMissing(String detail) {
        Checks.requireParam("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AssetsMissing)) {
            return false;
        } else {
            AssetsMissing other = (AssetsMissing) o;
            return Checks.equal(this.detail, other.detail);
        }
    }

    @Override
    public final int hashCode() {
        // The detail's own hash is used directly, consistent with equals looking only at detail.
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("AssetsMissing(detail=", this.detail, ")");
    }
}
