/*
 * Records what was installed, namely the manifest version, payload version, archive hash, file
 * count and install time, and renders it as JSON. toJson and summarize return the same text,
 * written by SharedHelpers.writeJsonValue into a fresh StringBuilder from five key/value pairs.
 * Equality covers all five fields, so two markers differ whenever their install times differ.
 */
package app.payload;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.runtime2.SharedHelpers;
import ee.Intrinsics;
import kotlin.Pair;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class PayloadMarker {
    public final String archiveSha256;
    public final long fileCount;
    public final long installedAtMillis;
    public final int manifestVersion;
    public final String payloadVersion;

    /**
     * Arguments come as manifestVersion, fileCount, installedAtMillis, payloadVersion,
     * archiveSha256, which differs from the field order, so callers must pass the two longs in the
     * right order.
     */
    public PayloadMarker(int manifestVersion, long fileCount, long installedAtMillis, String payloadVersion, String archiveSha256) {
        this.manifestVersion = manifestVersion;
        this.payloadVersion = payloadVersion;
        this.archiveSha256 = archiveSha256;
        this.fileCount = fileCount;
        this.installedAtMillis = installedAtMillis;
    }

    /** The marker file's JSON text under the name PayloadInstaller writes it by: summarize. */
    public final String toJson() {
        return summarize();
    }

    public final String summarize() {
        StringBuilder sb = new StringBuilder();
        // The keys are the literal names shown, so renaming one here changes the JSON that readers
        // of the marker file see; the int and the two longs are boxed as Integer and Long.
        SharedHelpers.writeJsonValue(sb, od.c0_2.Q(new Pair("manifestVersion", Integer.valueOf(this.manifestVersion)), new Pair("payloadVersion", this.payloadVersion), new Pair("archiveSha256", this.archiveSha256), new Pair("fileCount", Long.valueOf(this.fileCount)), new Pair("installedAtMillis", Long.valueOf(this.installedAtMillis))));
        String json = sb.toString();
        Intrinsics.h("toString(...)", json);
        return json;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadMarker)) {
            return false;
        }
        PayloadMarker payloadMarker = (PayloadMarker) obj;
        if (this.manifestVersion != payloadMarker.manifestVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payloadVersion, payloadMarker.payloadVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archiveSha256, payloadMarker.archiveSha256)) {
            return false;
        }
        if (this.fileCount != payloadMarker.fileCount) {
            return false;
        }
        // Because the install time is compared, re-installing the same archive later yields a
        // marker that is not equal to the earlier one.
        if (this.installedAtMillis != payloadMarker.installedAtMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same five fields as equals, starting from manifestVersion's hash times 31,
        // with installedAtMillis's Long hash added last.
        return Long.hashCode(this.installedAtMillis) + HashUtils.mixLong(this.fileCount, HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.manifestVersion) * 31, 31, this.payloadVersion), 31, this.archiveSha256), 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtils.startWithInt(this.manifestVersion, "DshPayloadMarker(manifestVersion=", ", payloadVersion=", this.payloadVersion, ", archiveSha256=");
        Utils.appendLong(this.fileCount, this.archiveSha256, ", fileCount=", builder);
        return ComposeUtilsKt.appendLongParts(this.installedAtMillis, ", installedAtMillis=", ")", builder);
    }
}
