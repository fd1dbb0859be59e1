/*
 * Immutable startup reconciliation state layered over a MainUiState. It holds the engine
 * lifecycle, the textual-inversion loading flag, message and list, the native stats JSON, the
 * offline translation install flag and status, the persistent prefix cache size and entry count,
 * runtime stats and a status message that may be null. It satisfies LocalImageStateSource by
 * returning the snapshot. New states come from the static copy, which builds a fresh instance from
 * a mask of fields to keep. Equality and hashing cover all twelve fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class StartupReconciliationFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final app.agent3.EngineLifecycle engineLifecycle;
    public final boolean localImageTextualInversionLoading;
    public final String localImageTextualInversionMessage;
    public final List localImageTextualInversions;
    public final String nativeStatsJson;
    public final boolean offlineTranslationInstalled;
    public final String offlineTranslationStatus;
    /**
     * Stored exactly as given by the constructor or copy; nothing ties the byte count to
     * persistentPrefixCacheEntryCount.
     */
    public final long persistentPrefixCacheBytes;
    public final int persistentPrefixCacheEntryCount;
    public final app.inference.RuntimeStats stats;
    public final String statusMessage;

    /**
     * Every reference argument except statusMessage is passed to ee.l_2.i with its field name. The
     * two booleans, the long and the int are taken as they are, so the cache size and entry count
     * get no range check and may be negative.
     */
    public StartupReconciliationFields(MainUiState mainUiState, app.agent3.EngineLifecycle engineLifecycle, boolean z, String str, List list, String str2, boolean z2, String str3, long j, int i, app.inference.RuntimeStats runtimeStats, String str4) {
        ee.l_2.i("snapshot", (Object) mainUiState);
        ee.l_2.i("engineLifecycle", (Object) engineLifecycle);
        ee.l_2.i("localImageTextualInversionMessage", (Object) str);
        ee.l_2.i("localImageTextualInversions", (Object) list);
        ee.l_2.i("nativeStatsJson", (Object) str2);
        ee.l_2.i("offlineTranslationStatus", (Object) str3);
        ee.l_2.i("stats", (Object) runtimeStats);
        this.snapshot = mainUiState;
        this.engineLifecycle = engineLifecycle;
        this.localImageTextualInversionLoading = z;
        this.localImageTextualInversionMessage = str;
        this.localImageTextualInversions = list;
        this.nativeStatsJson = str2;
        this.offlineTranslationInstalled = z2;
        this.offlineTranslationStatus = str3;
        this.persistentPrefixCacheBytes = j;
        this.persistentPrefixCacheEntryCount = i;
        this.stats = runtimeStats;
        this.statusMessage = str4;
    }

    // Each set bit in mask keeps the current value of that field; the loading flag is reset unless kept.
    public static StartupReconciliationFields copy(StartupReconciliationFields fields, app.agent3.EngineLifecycle engineLifecycle, String message, List inversions, String nativeStatsJson, boolean translationInstalled, String translationStatus, long cacheBytes, int cacheEntryCount, app.inference.RuntimeStats stats, String statusMessage, int mask) {
        // copy never replaces the snapshot. Bit 0x1 is not tested, so the snapshot carries over
        // from fields whatever the mask is.
        MainUiState snapshot = fields.snapshot;
        // Worked case: with bit 0x2 set, fields.engineLifecycle is kept and the engineLifecycle
        // argument is ignored; with mask 0 the argument is used as given.
        app.agent3.EngineLifecycle newEngineLifecycle = (mask & 2) != 0 ? fields.engineLifecycle : engineLifecycle;
        // The loading flag has no parameter, so leaving bit 0x4 clear forces it to false. For
        // example, mask 0x4 | 0x800 keeps loading and statusMessage and takes every other field
        // except the snapshot from the arguments.
        boolean newLoading = (mask & 4) != 0 ? fields.localImageTextualInversionLoading : false;
        String newMessage = (mask & 0x8) != 0 ? fields.localImageTextualInversionMessage : message;
        List newInversions = (mask & 0x10) != 0 ? fields.localImageTextualInversions : inversions;
        String newNativeStatsJson = (mask & 0x20) != 0 ? fields.nativeStatsJson : nativeStatsJson;
        boolean newTranslationInstalled = (mask & 0x40) != 0 ? fields.offlineTranslationInstalled : translationInstalled;
        String newTranslationStatus = (mask & 0x80) != 0 ? fields.offlineTranslationStatus : translationStatus;
        long newCacheBytes = (mask & 0x100) != 0 ? fields.persistentPrefixCacheBytes : cacheBytes;
        int newCacheEntryCount = (mask & 0x200) != 0 ? fields.persistentPrefixCacheEntryCount : cacheEntryCount;
        app.inference.RuntimeStats newStats = (mask & 0x400) != 0 ? fields.stats : stats;
        String newStatusMessage = (mask & 0x800) != 0 ? fields.statusMessage : statusMessage;
        // The merged values, not the raw arguments, go to ee.l_2.i, so an argument ignored under a
        // set bit is never passed there. The constructor then repeats these same calls on the same
        // values.
        ee.l_2.i("snapshot", (Object) snapshot);
        ee.l_2.i("engineLifecycle", (Object) newEngineLifecycle);
        ee.l_2.i("localImageTextualInversionMessage", (Object) newMessage);
        ee.l_2.i("localImageTextualInversions", (Object) newInversions);
        ee.l_2.i("nativeStatsJson", (Object) newNativeStatsJson);
        ee.l_2.i("offlineTranslationStatus", (Object) newTranslationStatus);
        ee.l_2.i("stats", (Object) newStats);
        // Returns a new instance built from the merged values; the final fields of fields itself
        // are left as they were.
        return new StartupReconciliationFields(snapshot, newEngineLifecycle, newLoading, newMessage, newInversions, newNativeStatsJson, newTranslationInstalled, newTranslationStatus, newCacheBytes, newCacheEntryCount, newStats, newStatusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupReconciliationFields)) {
            return false;
        }
        StartupReconciliationFields startupReconciliationFields = (StartupReconciliationFields) obj;
        // engineLifecycle is compared by reference, and the booleans, the long and the int with
        // !=. The remaining reference fields go through ee.l_2.e.
        if (!ee.l_2.e(this.snapshot, startupReconciliationFields.snapshot) || this.engineLifecycle != startupReconciliationFields.engineLifecycle || this.localImageTextualInversionLoading != startupReconciliationFields.localImageTextualInversionLoading || !ee.l_2.e(this.localImageTextualInversionMessage, startupReconciliationFields.localImageTextualInversionMessage) || !ee.l_2.e(this.localImageTextualInversions, startupReconciliationFields.localImageTextualInversions) || !ee.l_2.e(this.nativeStatsJson, startupReconciliationFields.nativeStatsJson) || this.offlineTranslationInstalled != startupReconciliationFields.offlineTranslationInstalled || !ee.l_2.e(this.offlineTranslationStatus, startupReconciliationFields.offlineTranslationStatus) || this.persistentPrefixCacheBytes != startupReconciliationFields.persistentPrefixCacheBytes || this.persistentPrefixCacheEntryCount != startupReconciliationFields.persistentPrefixCacheEntryCount || !ee.l_2.e(this.stats, startupReconciliationFields.stats) || !ee.l_2.e(this.statusMessage, startupReconciliationFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.snapshot.hashCode() * 31;
        // Fields are chained with 31 in declaration order through helper calls. hashCode is called
        // directly on snapshot, engineLifecycle and stats, so those three must be non-null to
        // hash.
        int d = l.e0_2.d(l.e0_2.e(l.e0_2.d(vk.x_2.b(l.e0_2.d(l.e0_2.e((this.engineLifecycle.hashCode() + i) * 31, 31, this.localImageTextualInversionLoading), 31, this.localImageTextualInversionMessage), 31, this.localImageTextualInversions), 31, this.nativeStatsJson), 31, this.offlineTranslationInstalled), 31, this.offlineTranslationStatus);
        int f = l.e0_2.f(this.persistentPrefixCacheBytes, d, 31);
        int a = nb.i_2.a(this.persistentPrefixCacheEntryCount, f, 31);
        int i1 = (this.stats.hashCode() + a) * 31;
        String str = this.statusMessage;
        // statusMessage gets an explicit null check here and contributes 0 when null.
        return i1 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the full nativeStatsJson text and the
        // whole inversion list.
        StringBuilder sb = new StringBuilder("StartupReconciliationFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", engineLifecycle=");
        sb.append(this.engineLifecycle);
        sb.append(", localImageTextualInversionLoading=");
        sb.append(this.localImageTextualInversionLoading);
        sb.append(", localImageTextualInversionMessage=");
        sb.append(this.localImageTextualInversionMessage);
        sb.append(", localImageTextualInversions=");
        sb.append(this.localImageTextualInversions);
        sb.append(", nativeStatsJson=");
        sb.append(this.nativeStatsJson);
        sb.append(", offlineTranslationInstalled=");
        sb.append(this.offlineTranslationInstalled);
        sb.append(", offlineTranslationStatus=");
        sb.append(this.offlineTranslationStatus);
        sb.append(", persistentPrefixCacheBytes=");
        sb.append(this.persistentPrefixCacheBytes);
        sb.append(", persistentPrefixCacheEntryCount=");
        sb.append(this.persistentPrefixCacheEntryCount);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(")");
        return sb.toString();
    }
}
