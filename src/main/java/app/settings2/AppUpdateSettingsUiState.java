/*
 * Immutable snapshot of the app-update settings screen: the auto-check toggle, status, current and
 * latest release details, download progress, a last-checked note and a message. Instances compare
 * by value over all fifteen fields, so a freshly built instance with identical contents equals the
 * old one. hashCode folds the same fields in the same declaration order, which keeps it consistent
 * with equals. toString lists every field in that order through shared StringBuilder helpers.
 */
package app.settings2;

import pointer.icon.StringBuilderUtils;
import checks.Checks;
import format.StringBuilders;
import hashing.HashUtils;
import app.tasks.Formatter;

public final class AppUpdateSettingsUiState {
    public final boolean autoCheckEnabled;
    public final String status;
    public final String currentVersionName;
    public final String latestVersionName;
    public final String latestTitle;
    public final String releaseNotes;
    public final String releaseUrl;
    public final String apkSizeText;
    public final boolean canDownload;
    public final long downloadedBytes;
    public final long downloadTotalBytes;
    public final long downloadSpeedBytesPerSecond;
    /**
     * Boxed and nullable, unlike the other download counters, so a null remaining-time value can
     * be told apart from zero.
     */
    public final Long downloadRemainingSeconds;
    public final String lastCheckedText;
    public final String message;

    public AppUpdateSettingsUiState(final boolean autoCheckEnabled, final String status, final String currentVersionName, final String latestVersionName, final String latestTitle, final String releaseNotes, final String releaseUrl, final String apkSizeText, final boolean canDownload, final long downloadedBytes, final long downloadTotalBytes, final long downloadSpeedBytesPerSecond, final Long downloadRemainingSeconds, final String lastCheckedText, final String message) {
        super();
        // Only status, currentVersionName, releaseNotes and releaseUrl go through
        // Checks.checkParameter; latestVersionName, latestTitle, apkSizeText, lastCheckedText and
        // message are stored unchecked and may be null.
        Checks.checkParameter("status", (Object)status);
        Checks.checkParameter("currentVersionName", (Object)currentVersionName);
        Checks.checkParameter("releaseNotes", (Object)releaseNotes);
        Checks.checkParameter("releaseUrl", (Object)releaseUrl);
        this.autoCheckEnabled = autoCheckEnabled;
        this.status = status;
        this.currentVersionName = currentVersionName;
        this.latestVersionName = latestVersionName;
        this.latestTitle = latestTitle;
        this.releaseNotes = releaseNotes;
        this.releaseUrl = releaseUrl;
        this.apkSizeText = apkSizeText;
        this.canDownload = canDownload;
        this.downloadedBytes = downloadedBytes;
        this.downloadTotalBytes = downloadTotalBytes;
        this.downloadSpeedBytesPerSecond = downloadSpeedBytesPerSecond;
        this.downloadRemainingSeconds = downloadRemainingSeconds;
        this.lastCheckedText = lastCheckedText;
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUpdateSettingsUiState)) {
            return false;
        }
        // Fields are checked in declaration order and the first mismatch returns false; primitives
        // use != while strings and the boxed Long go through Checks.areEqual, since == on the Long
        // would compare references.
        final AppUpdateSettingsUiState other = (AppUpdateSettingsUiState)o;
        if (this.autoCheckEnabled != other.autoCheckEnabled) {
            return false;
        }
        if (!Checks.areEqual((Object)this.status, (Object)other.status)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.currentVersionName, (Object)other.currentVersionName)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.latestVersionName, (Object)other.latestVersionName)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.latestTitle, (Object)other.latestTitle)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.releaseNotes, (Object)other.releaseNotes)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.releaseUrl, (Object)other.releaseUrl)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.apkSizeText, (Object)other.apkSizeText)) {
            return false;
        }
        if (this.canDownload != other.canDownload) {
            return false;
        }
        if (this.downloadedBytes != other.downloadedBytes) {
            return false;
        }
        if (this.downloadTotalBytes != other.downloadTotalBytes) {
            return false;
        }
        if (this.downloadSpeedBytesPerSecond != other.downloadSpeedBytesPerSecond) {
            return false;
        }
        if (!Checks.areEqual((Object)this.downloadRemainingSeconds, (Object)other.downloadRemainingSeconds)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.lastCheckedText, (Object)other.lastCheckedText)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.message, (Object)other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the boolean hash times 31, then for each further field adds its hash and
        // multiplies by 31; latestVersionName, latestTitle, downloadRemainingSeconds and message
        // add 0 when null through the inline checks.
        final int hash = HashUtils.addHash(HashUtils.addHash(Boolean.hashCode(this.autoCheckEnabled) * 31, 31, this.status), 31, this.currentVersionName);
        final String latestVersionName = this.latestVersionName;
        final int hash1 = (hash + (latestVersionName == null ? 0 : latestVersionName.hashCode())) * 31;
        final String latestTitle = this.latestTitle;
        // Folds latestTitle, releaseNotes, releaseUrl, apkSizeText and canDownload, in that order,
        // before the three long counters.
        final int hash2 = HashUtils.addBooleanHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash((hash1 + (latestTitle == null ? 0 : latestTitle.hashCode())) * 31, 31, this.releaseNotes), 31, this.releaseUrl), 31, this.apkSizeText), 31, this.canDownload);
        final int hash3 = HashUtils.addLongHash(this.downloadedBytes, hash2, 31);
        final int hash4 = HashUtils.addLongHash(this.downloadTotalBytes, hash3, 31);
        final int hash5 = HashUtils.addLongHash(this.downloadSpeedBytesPerSecond, hash4, 31);
        final Long downloadRemainingSeconds = this.downloadRemainingSeconds;
        final int hash6 = HashUtils.addHash((hash5 + (downloadRemainingSeconds == null ? 0 : downloadRemainingSeconds.hashCode())) * 31, 31, this.lastCheckedText);
        final String message = this.message;
        // The last field, message, is added without a further multiply by 31, which closes the
        // fold; adding or reordering fields means changing both this chain and equals.
        return hash6 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form AppUpdateSettingsUiState(autoCheckEnabled=..., status=..., ...);
        // each label literal is passed in the same call as a neighbouring value, so a label sits
        // before or after the field it names.
        final StringBuilder builder = StringBuilders.begin("AppUpdateSettingsUiState(autoCheckEnabled=", this.autoCheckEnabled, ", status=", this.status, ", currentVersionName=");
        StringBuilderUtils.appendAll(builder, this.currentVersionName, ", latestVersionName=", this.latestVersionName, ", latestTitle=");
        StringBuilderUtils.appendAll(builder, this.latestTitle, ", releaseNotes=", this.releaseNotes, ", releaseUrl=");
        StringBuilderUtils.appendAll(builder, this.releaseUrl, ", apkSizeText=", this.apkSizeText, ", canDownload=");
        builder.append(this.canDownload);
        builder.append(", downloadedBytes=");
        builder.append(this.downloadedBytes);
        // downloadTotalBytes is passed with its own label and also the next label,
        // downloadSpeedBytesPerSecond's, which the following call then completes with that value.
        Formatter.appendNumber(this.downloadTotalBytes, ", downloadTotalBytes=", ", downloadSpeedBytesPerSecond=", builder);
        HashUtils.appendValues(builder, this.downloadSpeedBytesPerSecond, ", downloadRemainingSeconds=", this.downloadRemainingSeconds);
        StringBuilderUtils.appendAll(builder, ", lastCheckedText=", this.lastCheckedText, ", message=", this.message);
        return builder.append(")").toString();
    }
}
