package support;

import app.settings2.AppUpdateSettingsUiState;
import app.settings2.ContentRenderer;
import app.settings2.SettingsCleanupBusyUiState;
import app.settings2.SettingsUiState;
import app.settings2.WebSearchDiagnosticUiItem;
import app.settings2.WebSearchSettingsUiState;
import app.inference.RuntimeStats;
import com.ralbetro.mca.AppUpdateState;
import com.ralbetro.mca.FileAssetRecord;
import com.ralbetro.mca.ImageAssetRecord;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.SmartMode;
import com.ralbetro.mca.WebSearchConfig;
import com.ralbetro.mca.WebSearchDiagnosticRecord;
import com.ralbetro.mca.WebSearchResearchMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings page's state made from the main UI state (SettingsPageContent and GenerationSettingsContent call
 * toSettingsUiState under this name). Worked out from SettingsUiState's fields and the state's: most are the
 * state's own fields; the counts and sizes are those of the state's lists (sessions, image and file assets); the
 * prefix cache figures come from the runtime stats (cache reuse hits and misses; no per-reason miss list is kept,
 * so the top reasons are the last miss reason when there was a miss); the four cleanup flags share the one flag
 * the state keeps (localDataCleanupRunning). The update part shows the update state (status as its constant name,
 * which the update card compares with "ERROR"; sizes with the settings' byte format; the last check as
 * yyyy-MM-dd HH:mm, the pattern the app's "updated" labels use, blank before the first check). The web search part
 * shows the config: provider labels are the providers' display names, the trigger mode labels the words the chat
 * input row matches the mode by (智能 / 始终: "智能判断", "始终开启"), the research mode labels "自动" (the row's word
 * for a blank mode) and "深度"; its diagnostics are the state's records with their time in the same pattern.
 */
public final class AbiSets {
    private AbiSets() {
    }

    /** The first commit's "yyyy-MM-dd HH:mm" updated label (UpdatedLabelFormatter); no time gives "" here, not null. */
    private static String time(long millis) {
        Object label = app.importer.UpdatedLabelFormatter.DEFAULT_UPDATED_LABEL.c(millis);
        return label == null ? "" : (String) label;
    }

    private static int size(List list) {
        return list == null ? 0 : list.size();
    }

    public static SettingsUiState toSettingsUiState(MainUiState state) {
        long imageBytes = 0L;
        if (state.images != null) {
            for (Object item : state.images) {
                if (item instanceof ImageAssetRecord) {
                    imageBytes += ((ImageAssetRecord) item).sizeBytes;
                }
            }
        }
        long fileBytes = 0L;
        if (state.files != null) {
            for (Object item : state.files) {
                if (item instanceof FileAssetRecord) {
                    fileBytes += ((FileAssetRecord) item).sizeBytes;
                }
            }
        }
        RuntimeStats stats = state.stats;
        long hits = stats != null ? stats.cacheReuseHits : 0L;
        long misses = stats != null ? stats.cacheReuseMisses : 0L;
        long attempts = hits + misses;
        Integer hitRate = attempts > 0L ? Integer.valueOf((int) Math.round(hits * 100.0 / attempts)) : null;
        ArrayList missReasons = new ArrayList();
        if (stats != null && misses > 0L && stats.cacheReuseReason != null && !stats.cacheReuseReason.trim().isEmpty()) {
            missReasons.add(stats.cacheReuseReason);
        }
        boolean cleanup = state.localDataCleanupRunning;
        SettingsCleanupBusyUiState cleanupBusy = new SettingsCleanupBusyUiState(cleanup, cleanup, cleanup, cleanup);
        return new SettingsUiState(state.params, stats, state.logs, state.agentLogs == null ? new ArrayList() : new ArrayList(state.agentLogs),
                state.apiEnabled, state.restEnabled, state.apiKey, state.localApiAddress, state.openApiAddress, state.loadedModelId,
                state.nativeStatsJson, state.diagnosticReport, size(state.chatSessions), size(state.images), imageBytes, size(state.files),
                fileBytes, state.persistentPrefixCacheEnabled, state.chatLocalToolsEnabled, state.richBlocksEnabled, hitRate, attempts,
                hits, stats != null ? stats.cacheReusedTokens : 0L, missReasons, state.persistentPrefixCacheEntryCount,
                state.persistentPrefixCacheBytes, cleanupBusy, state.statusMessage, appUpdate(state.appUpdate),
                webSearch(state.webSearchConfig, state.webSearchStatusMessage, state.webSearchDiagnostics));
    }

    private static AppUpdateSettingsUiState appUpdate(AppUpdateState update) {
        return new AppUpdateSettingsUiState(update.autoCheckEnabled, update.status.name(), update.currentVersionName, update.latestVersionName,
                update.latestTitle, update.releaseNotes, update.releaseUrl, update.apkSizeBytes > 0L ? ContentRenderer.formatBytes(update.apkSizeBytes) : "",
                update.canDownload, update.downloadedBytes, update.downloadTotalBytes, update.downloadSpeedBytesPerSecond,
                update.downloadRemainingSeconds, time(update.lastCheckedAtMillis), update.message);
    }

    private static String triggerModeLabel(SmartMode mode) {
        return mode == SmartMode.SMART ? "智能判断" : "始终开启";
    }

    private static String researchModeLabel(WebSearchResearchMode mode) {
        return mode == WebSearchResearchMode.DEEP ? "深度" : "自动";
    }

    private static WebSearchSettingsUiState webSearch(WebSearchConfig config, String statusMessage, List records) {
        ArrayList diagnostics = new ArrayList();
        if (records != null) {
            for (Object item : records) {
                WebSearchDiagnosticRecord r = (WebSearchDiagnosticRecord) item;
                diagnostics.add(new WebSearchDiagnosticUiItem(time(r.createdAt), r.providerLabel, r.triggerModeLabel, r.query, r.success,
                        r.message, r.sourceCount, r.elapsedMs, r.searchedQueries, r.directUrls, r.healthScore, r.healthLabel, r.healthReasons,
                        r.qualityScore, r.qualityLabel, r.qualityReasons, r.sourceTrustSummary, r.researchConfidenceScore,
                        r.researchConfidenceLabel, r.researchEvidenceGroups, r.researchConflictWarnings, r.researchSynthesisGuidance,
                        r.triggerReasons, r.warnings, r.cacheStatus, r.closedLoopChecks,
                        r.topSources == null ? new ArrayList() : new ArrayList(r.topSources)));
            }
        }
        return new WebSearchSettingsUiState(config.enabled, config.provider.name(), config.provider.displayName, config.endpoint, config.apiKey,
                config.getClampedMaxResults(), config.fetchPageContent, config.triggerMode.id, triggerModeLabel(config.triggerMode),
                config.researchMode.name(), researchModeLabel(config.researchMode), config.isActive(), config.isUsable(), config.getLabel(),
                config.backupProviders == null ? new ArrayList() : new ArrayList(config.backupProviders), statusMessage, false, diagnostics);
    }
}
