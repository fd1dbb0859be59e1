/*
 * Immutable snapshot of what the settings screens display: generation parameters, runtime stats,
 * logs, API state and addresses, storage counts, prefix-cache figures, and the cleanup, update and
 * web-search sub-states. The constructor checks eight arguments for null, stores the rest as
 * given, and derives four extra fields from the stored ones. equals, hashCode and toString cover
 * only the stored fields. The derived fields follow from fields that are already compared, so
 * equal states also agree on them. All fields are final, so any change means building a new
 * instance.
 */
package app.settings2;

import java.util.ArrayList;
import java.util.List;

import app.inference.RuntimeStats;

public final class SettingsUiState {

    public final app.inference.GenerationParams params;

    public final RuntimeStats stats;

    /**
     * Required non-null.
     */
    public final List logs;

    /**
     * Not checked in the constructor, yet equals and hashCode call into it directly, so both need
     * it non-null.
     */
    public final ArrayList agentLogs;

    /**
     * Together with loadedModelId, decides modelState.
     */
    public final boolean apiEnabled;

    public final boolean restEnabled;

    /**
     * Required non-null, like both addresses below.
     */
    public final String apiKey;

    public final String localApiAddress;

    public final String openApiAddress;

    /**
     * May be null and then counts as 0 in hashCode; a non-blank id together with apiEnabled makes
     * the model service online.
     */
    public final String loadedModelId;

    /**
     * Required non-null, as is diagnosticReport.
     */
    public final String nativeStatsJson;

    public final String diagnosticReport;

    public final int chatSessionCount;

    public final int imageAssetCount;

    /**
     * Counts and byte totals are stored as given, with no range check.
     */
    public final long imageAssetBytes;

    public final int fileAssetCount;

    public final long fileAssetBytes;

    public final boolean persistentPrefixCacheEnabled;

    public final boolean chatLocalToolsEnabled;

    public final boolean richBlocksEnabled;

    /**
     * Nullable and stored as given; it is not computed here from attempts and hits.
     */
    public final Integer prefixCacheHitRatePercent;

    public final long prefixCacheAttempts;

    public final long prefixCacheHits;

    public final long prefixCacheReusedTokens;

    /**
     * equals calls its own equals directly, so it must be non-null for equals and hashCode.
     */
    public final ArrayList prefixCacheTopMissReasons;

    public final int persistentPrefixCacheEntryCount;

    public final long persistentPrefixCacheBytes;

    /**
     * Not checked, but equals and hashCode dereference it; the same object also backs
     * resetRequest.
     */
    public final SettingsCleanupBusyUiState cleanupBusy;

    /** cleanupBusy under the name the cleanup section's reset effect reads (AgentSuspendTask kind 14: while a cleanup runs, its confirm toggles are switched off). */
    public final SettingsCleanupBusyUiState resetRequest;

    /**
     * May be null; counts as 0 in hashCode.
     */
    public final String statusMessage;

    /**
     * appUpdate and webSearch are not checked, but equals and hashCode dereference both.
     */
    public final AppUpdateSettingsUiState appUpdate;

    public final WebSearchSettingsUiState webSearch;
    /** richBlocksEnabled under the name the settings list's second toggle card reads it by (ApiSectionContent kind 1). */
    public final boolean toolsState;
    /** logs under the name the overview's diagnostics card counts (ApiSectionContent's target grid). */
    public final List items;
    /** The local model service for the overview's first card: online while the API serves a loaded model. */
    public final model.ModelServiceState modelState;

    public SettingsUiState(app.inference.GenerationParams generationParams, RuntimeStats runtimeStats, List list, ArrayList arrayList, boolean z, boolean z3, String str, String str2, String str3, String str4, String str5, String str6, int i10, int i11, long j, int i12, long j2, boolean z8, boolean z9, boolean z10, Integer num, long j4, long j5, long j8, ArrayList arrayList2, int i13, long j9, SettingsCleanupBusyUiState cleanupBusy, String str7, AppUpdateSettingsUiState appUpdateSettingsUiState, WebSearchSettingsUiState webSearchSettingsUiState) {
        // Only these eight arguments go through checkNotNullParameter; every other reference
        // argument is stored without a check.
        checks.Intrinsics.checkNotNullParameter("params", generationParams);
        checks.Intrinsics.checkNotNullParameter("stats", runtimeStats);
        checks.Intrinsics.checkNotNullParameter("logs", list);
        checks.Intrinsics.checkNotNullParameter("apiKey", str);
        checks.Intrinsics.checkNotNullParameter("localApiAddress", str2);
        checks.Intrinsics.checkNotNullParameter("openApiAddress", str3);
        checks.Intrinsics.checkNotNullParameter("nativeStatsJson", str5);
        checks.Intrinsics.checkNotNullParameter("diagnosticReport", str6);
        this.params = generationParams;
        this.stats = runtimeStats;
        this.logs = list;
        this.agentLogs = arrayList;
        this.apiEnabled = z;
        this.restEnabled = z3;
        this.apiKey = str;
        this.localApiAddress = str2;
        this.openApiAddress = str3;
        this.loadedModelId = str4;
        this.nativeStatsJson = str5;
        this.diagnosticReport = str6;
        this.chatSessionCount = i10;
        this.imageAssetCount = i11;
        this.imageAssetBytes = j;
        this.fileAssetCount = i12;
        this.fileAssetBytes = j2;
        this.persistentPrefixCacheEnabled = z8;
        this.chatLocalToolsEnabled = z9;
        this.richBlocksEnabled = z10;
        this.prefixCacheHitRatePercent = num;
        this.prefixCacheAttempts = j4;
        this.prefixCacheHits = j5;
        this.prefixCacheReusedTokens = j8;
        this.prefixCacheTopMissReasons = arrayList2;
        this.persistentPrefixCacheEntryCount = i13;
        this.persistentPrefixCacheBytes = j9;
        this.cleanupBusy = cleanupBusy;
        this.resetRequest = cleanupBusy;
        this.statusMessage = str7;
        this.appUpdate = appUpdateSettingsUiState;
        this.webSearch = webSearchSettingsUiState;
        this.toolsState = z10;
        this.items = list;
        // Online only if the API is enabled and loadedModelId is non-null with a non-whitespace
        // character. apiEnabled true with a null id gives false, and so does an id of three
        // spaces, which trim empties.
        this.modelState = new model.ModelServiceState(z && str4 != null && !str4.trim().isEmpty(), null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SettingsUiState) {
            SettingsUiState settingsUiState = (SettingsUiState) obj;
            // Compares every stored field in declaration order. agentLogs,
            // prefixCacheTopMissReasons, cleanupBusy, appUpdate and webSearch use their own
            // equals, the other references use areEqual, and the derived fields are skipped.
            if (checks.Intrinsics.areEqual(this.params, settingsUiState.params) && checks.Intrinsics.areEqual(this.stats, settingsUiState.stats) && checks.Intrinsics.areEqual(this.logs, settingsUiState.logs) && this.agentLogs.equals(settingsUiState.agentLogs) && this.apiEnabled == settingsUiState.apiEnabled && this.restEnabled == settingsUiState.restEnabled && checks.Intrinsics.areEqual(this.apiKey, settingsUiState.apiKey) && checks.Intrinsics.areEqual(this.localApiAddress, settingsUiState.localApiAddress) && checks.Intrinsics.areEqual(this.openApiAddress, settingsUiState.openApiAddress) && checks.Intrinsics.areEqual(this.loadedModelId, settingsUiState.loadedModelId) && checks.Intrinsics.areEqual(this.nativeStatsJson, settingsUiState.nativeStatsJson) && checks.Intrinsics.areEqual(this.diagnosticReport, settingsUiState.diagnosticReport) && this.chatSessionCount == settingsUiState.chatSessionCount && this.imageAssetCount == settingsUiState.imageAssetCount && this.imageAssetBytes == settingsUiState.imageAssetBytes && this.fileAssetCount == settingsUiState.fileAssetCount && this.fileAssetBytes == settingsUiState.fileAssetBytes && this.persistentPrefixCacheEnabled == settingsUiState.persistentPrefixCacheEnabled && this.chatLocalToolsEnabled == settingsUiState.chatLocalToolsEnabled && this.richBlocksEnabled == settingsUiState.richBlocksEnabled && checks.Intrinsics.areEqual(this.prefixCacheHitRatePercent, settingsUiState.prefixCacheHitRatePercent) && this.prefixCacheAttempts == settingsUiState.prefixCacheAttempts && this.prefixCacheHits == settingsUiState.prefixCacheHits && this.prefixCacheReusedTokens == settingsUiState.prefixCacheReusedTokens && this.prefixCacheTopMissReasons.equals(settingsUiState.prefixCacheTopMissReasons) && this.persistentPrefixCacheEntryCount == settingsUiState.persistentPrefixCacheEntryCount && this.persistentPrefixCacheBytes == settingsUiState.persistentPrefixCacheBytes && this.cleanupBusy.equals(settingsUiState.cleanupBusy) && checks.Intrinsics.areEqual(this.statusMessage, settingsUiState.statusMessage) && this.appUpdate.equals(settingsUiState.appUpdate) && this.webSearch.equals(settingsUiState.webSearch)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the stored fields in equals order with a factor of 31 at each step; loadedModelId,
        // prefixCacheHitRatePercent and statusMessage add 0 when null.
        int iHashCode = this.params.hashCode() * 31;
        int iB = hashing.BooleanLabelAppender.hashCollection((this.stats.hashCode() + iHashCode) * 31, 31, this.logs);
        int iA = util.HashUtils.hashString(util.HashUtils.hashString(util.HashUtils.hashString(util.HashUtils.hashBoolean(util.HashUtils.hashBoolean(pointer.icon.StringBuilderUtils.hashList(this.agentLogs, iB, 31), 31, this.apiEnabled), 31, this.restEnabled), 31, this.apiKey), 31, this.localApiAddress), 31, this.openApiAddress);
        String str = this.loadedModelId;
        int iD = util.HashUtils.hashString(util.HashUtils.hashString((iA + (str == null ? 0 : str.hashCode())) * 31, 31, this.nativeStatsJson), 31, this.diagnosticReport);
        int iA2 = app.chat3.ComposeUtilsKt.hashInt(this.fileAssetCount, util.HashUtils.hashLong(this.imageAssetBytes, app.chat3.ComposeUtilsKt.hashInt(this.imageAssetCount, app.chat3.ComposeUtilsKt.hashInt(this.chatSessionCount, iD, 31), 31), 31), 31);
        int iE = util.HashUtils.hashBoolean(util.HashUtils.hashBoolean(util.HashUtils.hashBoolean(util.HashUtils.hashLong(this.fileAssetBytes, iA2, 31), 31, this.persistentPrefixCacheEnabled), 31, this.chatLocalToolsEnabled), 31, this.richBlocksEnabled);
        Integer num = this.prefixCacheHitRatePercent;
        int iF = util.HashUtils.hashLong(this.persistentPrefixCacheBytes, app.chat3.ComposeUtilsKt.hashInt(this.persistentPrefixCacheEntryCount, pointer.icon.StringBuilderUtils.hashList(this.prefixCacheTopMissReasons, util.HashUtils.hashLong(this.prefixCacheReusedTokens, util.HashUtils.hashLong(this.prefixCacheHits, util.HashUtils.hashLong(this.prefixCacheAttempts, (iE + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        String str2 = this.statusMessage;
        return this.webSearch.hashCode() + ((this.appUpdate.hashCode() + ((((this.cleanupBusy.hashCode() + iF) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Labels each stored field in declaration order; the four derived fields do not appear.
        StringBuilder sb2 = new StringBuilder("SettingsUiState(params=");
        sb2.append(this.params);
        sb2.append(", stats=");
        sb2.append(this.stats);
        sb2.append(", logs=");
        sb2.append(this.logs);
        sb2.append(", agentLogs=");
        sb2.append(this.agentLogs);
        sb2.append(", apiEnabled=");
        pointer.icon.StringBuilderUtils.appendBooleans(", restEnabled=", ", apiKey=", sb2, this.apiEnabled, this.restEnabled);
        pointer.icon.StringBuilderUtils.appendStrings(sb2, this.apiKey, ", localApiAddress=", this.localApiAddress, ", openApiAddress=");
        pointer.icon.StringBuilderUtils.appendStrings(sb2, this.openApiAddress, ", loadedModelId=", this.loadedModelId, ", nativeStatsJson=");
        pointer.icon.StringBuilderUtils.appendStrings(sb2, this.nativeStatsJson, ", diagnosticReport=", this.diagnosticReport, ", chatSessionCount=");
        app.runtime3.StringFormatter.appendInts(sb2, this.chatSessionCount, ", imageAssetCount=", this.imageAssetCount, ", imageAssetBytes=");
        util.HashUtils.appendLongAndInt(sb2, this.imageAssetBytes, ", fileAssetCount=", this.fileAssetCount);
        app.tasks.Formatter.appendLongBetween(this.fileAssetBytes, ", fileAssetBytes=", ", persistentPrefixCacheEnabled=", sb2);
        pointer.icon.StringBuilderUtils.appendBooleans(", chatLocalToolsEnabled=", ", richBlocksEnabled=", sb2, this.persistentPrefixCacheEnabled, this.chatLocalToolsEnabled);
        sb2.append(this.richBlocksEnabled);
        sb2.append(", prefixCacheHitRatePercent=");
        sb2.append(this.prefixCacheHitRatePercent);
        sb2.append(", prefixCacheAttempts=");
        sb2.append(this.prefixCacheAttempts);
        app.tasks.Formatter.appendLongBetween(this.prefixCacheHits, ", prefixCacheHits=", ", prefixCacheReusedTokens=", sb2);
        sb2.append(this.prefixCacheReusedTokens);
        sb2.append(", prefixCacheTopMissReasons=");
        sb2.append(this.prefixCacheTopMissReasons);
        app.runtime3.StringFormatter.appendInt(sb2, ", persistentPrefixCacheEntryCount=", this.persistentPrefixCacheEntryCount, ", persistentPrefixCacheBytes=");
        sb2.append(this.persistentPrefixCacheBytes);
        sb2.append(", cleanupBusy=");
        sb2.append(this.cleanupBusy);
        sb2.append(", statusMessage=");
        sb2.append(this.statusMessage);
        sb2.append(", appUpdate=");
        sb2.append(this.appUpdate);
        sb2.append(", webSearch=");
        sb2.append(this.webSearch);
        sb2.append(")");
        return sb2.toString();
    }
}
