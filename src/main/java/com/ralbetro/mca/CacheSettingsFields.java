/*
 * Bundles the shared MainUiState snapshot with the persistent prefix cache flag, entry count, byte
 * total, telemetry and a status message as one immutable value. copy derives a changed instance
 * under a bit mask, and equals, hashCode and toString each cover all six fields in declaration
 * order.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class CacheSettingsFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final boolean persistentPrefixCacheEnabled;
    /**
     * The entry count and byte total are stored as given with no range check, and nothing here
     * ties them to each other or to the enabled flag.
     */
    public final int persistentPrefixCacheEntryCount;
    public final long persistentPrefixCacheBytes;
    public final PrefixCacheTelemetryState prefixCacheTelemetry;
    public final String statusMessage;

    public CacheSettingsFields(MainUiState snapshot, boolean persistentPrefixCacheEnabled, int persistentPrefixCacheEntryCount, long persistentPrefixCacheBytes, PrefixCacheTelemetryState prefixCacheTelemetry, String statusMessage) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("prefixCacheTelemetry", prefixCacheTelemetry);
        this.snapshot = snapshot;
        this.persistentPrefixCacheEnabled = persistentPrefixCacheEnabled;
        this.persistentPrefixCacheEntryCount = persistentPrefixCacheEntryCount;
        this.persistentPrefixCacheBytes = persistentPrefixCacheBytes;
        this.prefixCacheTelemetry = prefixCacheTelemetry;
        this.statusMessage = statusMessage;
    }

    // Copies the fields, taking the current value wherever the matching mask bit is set.
    public static CacheSettingsFields copy(CacheSettingsFields fields, boolean persistentPrefixCacheEnabled, int persistentPrefixCacheEntryCount, long persistentPrefixCacheBytes, PrefixCacheTelemetryState prefixCacheTelemetry, String statusMessage, int mask) {
        // Bit 1 is never tested, so snapshot is always kept. Unlike the assistant copy,
        // statusMessage here has its own bit, 0x20. Example: mask 0x3E keeps every field and
        // returns a value equal to fields, while mask 0 replaces all five fields with the
        // arguments.
        MainUiState snapshot = fields.snapshot;
        // The parameters are overwritten in place, so after these checks each one holds the value
        // the new instance will use.
        if ((mask & 2) != 0) {
            persistentPrefixCacheEnabled = fields.persistentPrefixCacheEnabled;
        }
        if ((mask & 4) != 0) {
            persistentPrefixCacheEntryCount = fields.persistentPrefixCacheEntryCount;
        }
        if ((mask & 8) != 0) {
            persistentPrefixCacheBytes = fields.persistentPrefixCacheBytes;
        }
        if ((mask & 0x10) != 0) {
            prefixCacheTelemetry = fields.prefixCacheTelemetry;
        }
        String newStatusMessage = (mask & 0x20) != 0 ? fields.statusMessage : statusMessage;
        return new CacheSettingsFields(snapshot, persistentPrefixCacheEnabled, persistentPrefixCacheEntryCount, persistentPrefixCacheBytes, prefixCacheTelemetry, newStatusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheSettingsFields)) {
            return false;
        }
        CacheSettingsFields cacheSettingsFields = (CacheSettingsFields) other;
        if (!Intrinsics.e(this.snapshot, cacheSettingsFields.snapshot)) {
            return false;
        }
        if (this.persistentPrefixCacheEnabled != cacheSettingsFields.persistentPrefixCacheEnabled) {
            return false;
        }
        if (this.persistentPrefixCacheEntryCount != cacheSettingsFields.persistentPrefixCacheEntryCount) {
            return false;
        }
        if (this.persistentPrefixCacheBytes != cacheSettingsFields.persistentPrefixCacheBytes) {
            return false;
        }
        if (!Intrinsics.e(this.prefixCacheTelemetry, cacheSettingsFields.prefixCacheTelemetry)) {
            return false;
        }
        if (!Intrinsics.e(this.statusMessage, cacheSettingsFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only statusMessage is null-guarded; snapshot and prefixCacheTelemetry are hashed
        // directly. The hash follows the same six fields that equals compares, so equal values
        // hash equally.
        int iE = l.e0_2.e(this.snapshot.hashCode() * 31, 31, this.persistentPrefixCacheEnabled);
        String statusMessage = this.statusMessage;
        return (statusMessage == null ? 0 : statusMessage.hashCode()) + ((this.prefixCacheTelemetry.hashCode() + l.e0_2.f(this.persistentPrefixCacheBytes, nb.i_2.a(this.persistentPrefixCacheEntryCount, iE, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text has the form CacheSettingsFields(snapshot=..., ...statusMessage=...), with the
        // count and the byte total appended through one helper call.
        StringBuilder sb = new StringBuilder("CacheSettingsFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", persistentPrefixCacheEnabled=");
        sb.append(this.persistentPrefixCacheEnabled);
        sb.append(", persistentPrefixCacheEntryCount=");
        l.e0_2.y(sb, this.persistentPrefixCacheEntryCount, ", persistentPrefixCacheBytes=", this.persistentPrefixCacheBytes);
        sb.append(", prefixCacheTelemetry=");
        sb.append(this.prefixCacheTelemetry);
        sb.append(", statusMessage=");
        return sb.append(this.statusMessage).append(")").toString();
    }
}
