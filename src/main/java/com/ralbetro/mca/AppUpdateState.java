/*
 * An immutable snapshot of update state: the installed version, whether automatic checks are on,
 * the current status, the latest release's details and checksum, and download progress with speed
 * and remaining-time figures. The full constructor stores every value as given. The mask-taking
 * constructor fills chosen values with defaults and always starts download progress at zero. copy
 * builds a new snapshot from an old one: it always carries the version, release details and check
 * time over, and a mask picks which other values survive. equals, hashCode and toString cover the
 * seventeen constructor values and leave out lockedSha256.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import format.BooleanLabelAppender;
import hashing.HashUtils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;

public final class AppUpdateState {
    public final String currentVersionName;
    public final long currentVersionCode;
    public final boolean autoCheckEnabled;
    public final AppUpdateStatus status;
    /**
     * May be null: the defaulting constructor can set it to null, and equals and hashCode treat
     * null as an ordinary value.
     */
    public final String latestVersionName;
    public final String latestTitle;
    public final String releaseNotes;
    public final String releaseUrl;
    public final long apkSizeBytes;
    /**
     * Nullable checksum. The constructor also copies it into lockedSha256, so the two fields start
     * out equal in every instance.
     */
    public final String apkSha256;
    public final boolean canDownload;
    public final long downloadedBytes;
    public final long downloadTotalBytes;
    public final long downloadSpeedBytesPerSecond;
    /**
     * Boxed so it can be null. The defaulting constructor always leaves it null, and hashCode then
     * adds 0 for it.
     */
    public final Long downloadRemainingSeconds;
    public final long lastCheckedAtMillis;
    /**
     * Nullable. In hashCode it is the last term, and it is added without a further multiplication
     * by 31.
     */
    public final String message;
    /**
     * apkSha256 under the name ChatActionLambda 10 (install the downloaded update) reads the checksum the state holds
     * by, after the candidate's own and before the verified_sha256 preference (the restored verified checksum is kept
     * as apkSha256, see UpdateStateNames).
     */
    public final String lockedSha256;

    /**
     * Stores each argument as given. currentVersionName, status, releaseNotes and releaseUrl are
     * first passed to ee.l_2.i together with their names. lockedSha256 takes the same apkSha256
     * argument, so these two fields never differ within one snapshot.
     */
    public AppUpdateState(final String currentVersionName, final long currentVersionCode, final boolean autoCheckEnabled, final AppUpdateStatus status, final String latestVersionName, final String latestTitle, final String releaseNotes, final String releaseUrl, final long apkSizeBytes, final String apkSha256, final boolean canDownload, final long downloadedBytes, final long downloadTotalBytes, final long downloadSpeedBytesPerSecond, final Long downloadRemainingSeconds, final long lastCheckedAtMillis, final String message) {
        super();
        ee.l_2.i("currentVersionName", (Object)currentVersionName);
        ee.l_2.i("status", status);
        ee.l_2.i("releaseNotes", (Object)releaseNotes);
        ee.l_2.i("releaseUrl", (Object)releaseUrl);
        this.currentVersionName = currentVersionName;
        this.currentVersionCode = currentVersionCode;
        this.autoCheckEnabled = autoCheckEnabled;
        this.status = status;
        this.latestVersionName = latestVersionName;
        this.latestTitle = latestTitle;
        this.releaseNotes = releaseNotes;
        this.releaseUrl = releaseUrl;
        this.apkSizeBytes = apkSizeBytes;
        this.apkSha256 = apkSha256;
        this.lockedSha256 = apkSha256;
        this.canDownload = canDownload;
        this.downloadedBytes = downloadedBytes;
        this.downloadTotalBytes = downloadTotalBytes;
        this.downloadSpeedBytesPerSecond = downloadSpeedBytesPerSecond;
        this.downloadRemainingSeconds = downloadRemainingSeconds;
        this.lastCheckedAtMillis = lastCheckedAtMillis;
        this.message = message;
    }

    // Bits in mask select which values are taken from the source state instead of the arguments.
    public static AppUpdateState copy(final AppUpdateState state, final boolean autoCheckEnabled, final AppUpdateStatus status, final String apkSha256, long downloadedBytes, final long downloadTotalBytes, final long downloadSpeedBytesPerSecond, final Long downloadRemainingSeconds, final String message, final int mask) {
        // These values are always copied from state, whatever the mask says: version name and
        // code, latest name and title, notes, URL, size and lastCheckedAtMillis. For the other
        // values a set bit keeps the state's value: 0x4 autoCheckEnabled, 0x8 status, 0x200
        // apkSha256, 0x800 downloadedBytes, 0x1000 downloadTotalBytes, 0x2000 speed, 0x4000
        // remaining seconds, 0x10000 message. For example, mask 0x1000C keeps autoCheckEnabled,
        // status and message from state and takes the checksum and download figures from the
        // arguments.
        final String currentVersionName = state.currentVersionName;
        final long currentVersionCode = state.currentVersionCode;
        final boolean newAutoCheckEnabled = (mask & 4) != 0 ? state.autoCheckEnabled : autoCheckEnabled;
        final AppUpdateStatus newStatus;
        if ((mask & 8) != 0) {
            newStatus = state.status;
        } else {
            newStatus = status;
        }
        final String latestVersionName = state.latestVersionName;
        final String latestTitle = state.latestTitle;
        final String releaseNotes = state.releaseNotes;
        final String releaseUrl = state.releaseUrl;
        final long apkSizeBytes = state.apkSizeBytes;
        final String newApkSha256 = (mask & 0x200) != 0 ? state.apkSha256 : apkSha256;
        // There is no canDownload argument. With bit 0x400 set the old flag is kept; otherwise the
        // copy always gets false, so a caller must set the bit to preserve a true value.
        final boolean canDownload = (mask & 0x400) != 0 ? state.canDownload : false;
        if ((mask & 0x800) != 0) {
            downloadedBytes = state.downloadedBytes;
        }
        final long newDownloadTotalBytes = (mask & 0x1000) != 0 ? state.downloadTotalBytes : downloadTotalBytes;
        final long newDownloadSpeedBytesPerSecond = (mask & 0x2000) != 0 ? state.downloadSpeedBytesPerSecond : downloadSpeedBytesPerSecond;
        final Long newDownloadRemainingSeconds = (mask & 0x4000) != 0 ? state.downloadRemainingSeconds : downloadRemainingSeconds;
        final long lastCheckedAtMillis = state.lastCheckedAtMillis;
        final String newMessage = (mask & 0x10000) != 0 ? state.message : message;
        // The same four values the constructor checks are checked again before construction. All
        // four come from state except status, which may come from the argument.
        ee.l_2.i("currentVersionName", (Object)currentVersionName);
        ee.l_2.i("status", newStatus);
        ee.l_2.i("releaseNotes", (Object)releaseNotes);
        ee.l_2.i("releaseUrl", (Object)releaseUrl);
        // The copy's lockedSha256 follows newApkSha256 through the constructor, not the source
        // state's lockedSha256.
        return new AppUpdateState(currentVersionName, currentVersionCode, newAutoCheckEnabled, newStatus, latestVersionName, latestTitle, releaseNotes, releaseUrl, apkSizeBytes, newApkSha256, canDownload, downloadedBytes, newDownloadTotalBytes, newDownloadSpeedBytesPerSecond, newDownloadRemainingSeconds, lastCheckedAtMillis, newMessage);
    }

    /**
     * Compares all seventeen constructor values: objects through ee.l_2.e, and primitives and the
     * status enum with ==. lockedSha256 is skipped, which loses nothing because the constructor
     * always makes it equal to apkSha256.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateState)) {
            return false;
        }
        final AppUpdateState appUpdateState = (AppUpdateState)obj;
        return ee.l_2.e((Object)this.currentVersionName, (Object)appUpdateState.currentVersionName) && this.currentVersionCode == appUpdateState.currentVersionCode && this.autoCheckEnabled == appUpdateState.autoCheckEnabled && this.status == appUpdateState.status && ee.l_2.e((Object)this.latestVersionName, (Object)appUpdateState.latestVersionName) && ee.l_2.e((Object)this.latestTitle, (Object)appUpdateState.latestTitle) && ee.l_2.e((Object)this.releaseNotes, (Object)appUpdateState.releaseNotes) && ee.l_2.e((Object)this.releaseUrl, (Object)appUpdateState.releaseUrl) && this.apkSizeBytes == appUpdateState.apkSizeBytes && ee.l_2.e((Object)this.apkSha256, (Object)appUpdateState.apkSha256) && this.canDownload == appUpdateState.canDownload && this.downloadedBytes == appUpdateState.downloadedBytes && this.downloadTotalBytes == appUpdateState.downloadTotalBytes && this.downloadSpeedBytesPerSecond == appUpdateState.downloadSpeedBytesPerSecond && ee.l_2.e((Object)this.downloadRemainingSeconds, (Object)appUpdateState.downloadRemainingSeconds) && this.lastCheckedAtMillis == appUpdateState.lastCheckedAtMillis && ee.l_2.e((Object)this.message, (Object)appUpdateState.message);
    }

    /**
     * Folds the same seventeen values as equals into one running int with multiplier 31, in
     * declaration order, so equal snapshots get equal hashes. The nullable fields handled inline
     * (latestVersionName, latestTitle, apkSha256, downloadRemainingSeconds, message) add 0 when
     * null. currentVersionName and status are hashed directly and so must be non-null.
     */
    @Override
    public final int hashCode() {
        final int versionNameHash = this.currentVersionName.hashCode() * 31;
        final int afterFlag = HashUtils.mixBoolean(HashUtils.mixLong(this.currentVersionCode, versionNameHash, 31), 31, this.autoCheckEnabled);
        final int afterStatus = (this.status.hashCode() + afterFlag) * 31;
        int absentHash = 0;
        final String latestVersionName = this.latestVersionName;
        final int afterVersionName = (afterStatus + (latestVersionName == null ? 0 : latestVersionName.hashCode())) * 31;
        final String latestTitle = this.latestTitle;
        final int afterUrl = HashUtils.mixString(HashUtils.mixString((afterVersionName + (latestTitle == null ? 0 : latestTitle.hashCode())) * 31, 31, this.releaseNotes), 31, this.releaseUrl);
        final int afterSize = HashUtils.mixLong(this.apkSizeBytes, afterUrl, 31);
        final String apkSha256 = this.apkSha256;
        final int afterCanDownload = HashUtils.mixBoolean((afterSize + (apkSha256 == null ? 0 : apkSha256.hashCode())) * 31, 31, this.canDownload);
        final int afterDownloaded = HashUtils.mixLong(this.downloadedBytes, afterCanDownload, 31);
        final int afterTotal = HashUtils.mixLong(this.downloadTotalBytes, afterDownloaded, 31);
        final int afterSpeed = HashUtils.mixLong(this.downloadSpeedBytesPerSecond, afterTotal, 31);
        final Long downloadRemainingSeconds = this.downloadRemainingSeconds;
        final int afterRemaining = (afterSpeed + (downloadRemainingSeconds == null ? 0 : downloadRemainingSeconds.hashCode())) * 31;
        final int afterChecked = HashUtils.mixLong(this.lastCheckedAtMillis, afterRemaining, 31);
        final String message = this.message;
        return afterChecked + (message != null ? message.hashCode() : absentHash);
    }

    /**
     * Produces AppUpdateState(currentVersionName=..., ...) with the fields in declaration order
     * and a closing parenthesis. Each helper writes a value together with the label before or
     * after it, and lockedSha256 is not printed.
     */
    @Override
    public final String toString() {
        final StringBuilder builder = ComposeUtilsKt.startBuilderWithLong(this.currentVersionCode, "AppUpdateState(currentVersionName=", this.currentVersionName, ", currentVersionCode=");
        builder.append(", autoCheckEnabled=");
        builder.append(this.autoCheckEnabled);
        builder.append(", status=");
        builder.append((Object)this.status);
        StringBuilderUtils.appendTwoLabeled(builder, ", latestVersionName=", this.latestVersionName, ", latestTitle=", this.latestTitle);
        StringBuilderUtils.appendTwoLabeled(builder, ", releaseNotes=", this.releaseNotes, ", releaseUrl=", this.releaseUrl);
        Formatter.appendLongBetween(this.apkSizeBytes, ", apkSizeBytes=", ", apkSha256=", builder);
        BooleanLabelAppender.appendStringThenBoolean(this.apkSha256, ", canDownload=", ", downloadedBytes=", builder, this.canDownload);
        // The helper on the previous line already ends with the downloadedBytes label, so only the
        // value is appended here.
        builder.append(this.downloadedBytes);
        Formatter.appendLongBetween(this.downloadTotalBytes, ", downloadTotalBytes=", ", downloadSpeedBytesPerSecond=", builder);
        HashUtils.appendLongThenValue(builder, this.downloadSpeedBytesPerSecond, ", downloadRemainingSeconds=", this.downloadRemainingSeconds);
        Formatter.appendLongBetween(this.lastCheckedAtMillis, ", lastCheckedAtMillis=", ", message=", builder);
        return MetadataUtils.finishWithString(builder, this.message, ")");
    }

    // Bits in mask select the default value for the matching parameter.
    public AppUpdateState(final String currentVersionName, final long currentVersionCode, final boolean autoCheckEnabled, final AppUpdateStatus status, final String latestVersionName, final String latestTitle, final String releaseNotes, final String releaseUrl, final long apkSizeBytes, final String apkSha256, final boolean canDownload, final long lastCheckedAtMillis, final String message, final int mask) {
        // A set bit replaces the matching argument with a default: 0x1 empty name, 0x2 code 0, 0x4
        // autoCheckEnabled true, 0x8 IDLE status, 0x10 and 0x20 null version name and title, 0x40
        // empty notes, 0x80 a fixed release address, 0x100 size 0, 0x200 null checksum, 0x400
        // canDownload false, 0x8000 lastCheckedAtMillis 0, 0x10000 null message. Downloaded bytes,
        // total and speed are always 0 and remaining time is null, so bits 0x800 to 0x4000 have no
        // effect here. For example, mask 0x18000 keeps every argument except lastCheckedAtMillis
        // and message.
        this((mask & 1) != 0 ? "" : currentVersionName, (mask & 2) != 0 ? 0L : currentVersionCode, (mask & 4) != 0 ? true : autoCheckEnabled, (mask & 8) != 0 ? AppUpdateStatus.IDLE : status,
                (mask & 0x10) != 0 ? null : latestVersionName, (mask & 0x20) != 0 ? null : latestTitle, (mask & 0x40) == 0 ? releaseNotes : "",
                (mask & 0x80) != 0 ? "https://releases.example/app/releases/latest" : releaseUrl,
                (mask & 0x100) != 0 ? 0L : apkSizeBytes, (mask & 0x200) != 0 ? null : apkSha256, (mask & 0x400) != 0 ? false : canDownload, 0L, 0L, 0L,
                null, (0x8000 & mask) != 0 ? 0L : lastCheckedAtMillis, (mask & 0x10000) != 0 ? null : message);
    }
}
