/*
 * Holds one executable package as an immutable display row: its id and labels, a nullable problem
 * text, and flags for enabled, revoked, rollback, verified content and busy state. Every field is
 * set once in the constructor and read directly. Equality, hashing and the text form cover the
 * eleven constructor values, and errorLabel only mirrors problemLabel.
 */
package app.agent4;

import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentExecutablePackageUiItem {

    public final String packageId;

    public final String displayName;

    public final String versionLabel;

    public final String statusLabel;

    @Nullable
    public final String problemLabel;
    public final String errorLabel; // problemLabel (the only nullable label), as the package card's error line reads it

    public final boolean enabled;

    public final boolean revoked;

    public final boolean rollbackAvailable;

    public final boolean contentVerified;

    public final String toolCountLabel;

    public final boolean busy;

    public AgentExecutablePackageUiItem(
        String packageId,
        String displayName,
        String versionLabel,
        String statusLabel,
        @Nullable String problemLabel,
        boolean enabled,
        boolean revoked,
        boolean rollbackAvailable,
        boolean contentVerified,
        String toolCountLabel,
        boolean busy) {
        // Only packageId and displayName are null-checked here; a null in either throws
        // NullPointerException naming that field.
        this.packageId = Objects.requireNonNull(packageId, "packageId");
        this.displayName = Objects.requireNonNull(displayName, "displayName");
        this.versionLabel = versionLabel;
        this.statusLabel = statusLabel;
        this.problemLabel = problemLabel;
        this.errorLabel = problemLabel;
        this.enabled = enabled;
        this.revoked = revoked;
        this.rollbackAvailable = rollbackAvailable;
        this.contentVerified = contentVerified;
        this.toolCountLabel = toolCountLabel;
        this.busy = busy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentExecutablePackageUiItem)) {
            return false;
        }
        AgentExecutablePackageUiItem other = (AgentExecutablePackageUiItem) o;
        // errorLabel is left out because the constructor always gives it the same value as
        // problemLabel. Of the labels, only problemLabel may be null, and it is compared with
        // Objects.equals.
        return Objects.equals(packageId, other.packageId)
            && Objects.equals(displayName, other.displayName)
            && versionLabel.equals(other.versionLabel)
            && statusLabel.equals(other.statusLabel)
            && Objects.equals(problemLabel, other.problemLabel)
            && enabled == other.enabled
            && revoked == other.revoked
            && rollbackAvailable == other.rollbackAvailable
            && contentVerified == other.contentVerified
            && toolCountLabel.equals(other.toolCountLabel)
            && busy == other.busy;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the sum multiplied by 31 before the next one, and busy is
        // added last without the factor. For example, two items that differ only in busy differ in
        // hash by 1231 minus 1237, the Boolean hashes of true and false, so by -6. Only
        // problemLabel is null-guarded, so the other labels are expected to be non-null.
        int result = packageId.hashCode() * 31;
        result = (result + displayName.hashCode()) * 31;
        result = (result + versionLabel.hashCode()) * 31;
        result = (result + statusLabel.hashCode()) * 31;
        result = (result + (problemLabel == null ? 0 : problemLabel.hashCode())) * 31;
        result = (result + Boolean.hashCode(enabled)) * 31;
        result = (result + Boolean.hashCode(revoked)) * 31;
        result = (result + Boolean.hashCode(rollbackAvailable)) * 31;
        result = (result + Boolean.hashCode(contentVerified)) * 31;
        result = (result + toolCountLabel.hashCode()) * 31;
        return Boolean.hashCode(busy) + result;
    }

    @Override
    public String toString() {
        return "AgentExecutablePackageUiItem(packageId=" + packageId + ", displayName=" + displayName
            + ", versionLabel=" + versionLabel + ", statusLabel=" + statusLabel + ", problemLabel=" + problemLabel
            + ", enabled=" + enabled + ", revoked=" + revoked + ", rollbackAvailable=" + rollbackAvailable
            + ", contentVerified=" + contentVerified + ", toolCountLabel=" + toolCountLabel + ", busy=" + busy
            + ")";
    }
}
