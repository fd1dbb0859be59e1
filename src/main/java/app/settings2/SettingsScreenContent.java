/*
 * Captures every argument of ContentRenderer.renderSettings, so the call can be repeated later as
 * a two-argument function of a composer and a changed value. The constructor stores all of its
 * values except changed. invoke passes the stored values back in renderSettings' own parameter
 * order, which differs from the field declaration order. It adds the given composer and two flag
 * words produced by androidx.compose.runtime.s_2.R.
 */
package app.settings2;

import androidx.compose.runtime.Composer;

/**
 * 重组时以相同参数再次调用设置页面内容。
 */
public final class SettingsScreenContent implements app.callbacks.BinaryFunction {
    public final de.a_2 contentBody;
    public final k1.q_2 modifier;
    public final de.a_2 emptyContent;
    public final SettingsUiState hub;
    public final de.a_2 onClearCache;
    public final de.a_2 onRestart;
    public final de.k_2 onSaveSettings;
    public final de.a_2 onToggleRich;
    public final de.k_2 onSelectModel;
    public final de.k_2 onCopyApiKey;
    public final String title;
    public final boolean showAppUpdate;
    public final boolean showDiagnostics;
    public final boolean showLogs;
    public final Float progressWeight;
    public final de.a_2 onToggleApi;
    public final de.a_2 onToggleRest;
    public final de.a_2 onToggleChat;
    public final de.a_2 onToggleLocalTools;
    public final de.k_2 onRefreshStats;
    public final de.k_2 onOpenLogs;
    public final de.a_2 updateInfo;
    public final de.n_2 onExportLogs;
    public final de.o_2 onClearLogs;
    public final de.a_2 onShowUpdate;
    public final de.a_2 onDismissUpdate;
    public final boolean sensorsEnabled;
    public final de.a_2 onInstallUpdate;
    public final de.a_2 onUpdateFromAgent;
    public final de.a_2 onStartSearch;
    public final de.a_2 onSelectSensor;
    public final de.k_2 onCloseSensor;
    public final de.k_2 sensorContent;
    public final de.a_2 sensorPermissions;
    public final de.a_2 onPermissionResult;
    /**
     * The default-parameter mask from the constructor, re-encoded with s_2.R on every invoke.
     */
    public final int defaults;
    public final de.a_2 expandedState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed word passed on is built from the constant 1 on each call, whatever was given
        // as the second argument.
        int changedFlags = androidx.compose.runtime.s_2.R(1);
        int defaultFlags = androidx.compose.runtime.s_2.R(this.defaults);
        // The argument order must match renderSettings exactly, for example modifier after
        // sensorsEnabled and the composer and two flag words last. Many neighbouring parameters
        // share a type, so a swap would still compile.
        ContentRenderer.renderSettings(this.hub, this.emptyContent, this.contentBody, this.updateInfo, this.expandedState, this.onClearCache, this.onRestart, this.onSaveSettings, this.onToggleRich, this.onSelectModel, this.onCopyApiKey, this.title, this.showAppUpdate, this.showDiagnostics, this.showLogs, this.progressWeight, this.onToggleApi, this.onToggleRest, this.onToggleChat, this.onToggleLocalTools, this.onRefreshStats, this.onOpenLogs, this.onExportLogs, this.onClearLogs, this.onShowUpdate, this.onDismissUpdate, this.sensorsEnabled, this.modifier, this.onInstallUpdate, this.onUpdateFromAgent, this.onStartSearch, this.onSelectSensor, this.onCloseSensor, this.sensorContent, this.sensorPermissions, this.onPermissionResult, composer, changedFlags, defaultFlags);
        return nd.a0_2.a;
    }

    /**
     * Takes parameters in the same order invoke passes them to renderSettings, followed by changed
     * and defaults; only defaults is stored of the last two.
     */
    public SettingsScreenContent(SettingsUiState hub, de.a_2 emptyContent, de.a_2 contentBody, de.a_2 updateInfo, de.a_2 expandedState, de.a_2 onClearCache, de.a_2 onRestart, de.k_2 onSaveSettings, de.a_2 onToggleRich, de.k_2 onSelectModel, de.k_2 onCopyApiKey, String title, boolean showAppUpdate, boolean showDiagnostics, boolean showLogs, Float progressWeight, de.a_2 onToggleApi, de.a_2 onToggleRest, de.a_2 onToggleChat, de.a_2 onToggleLocalTools, de.k_2 onRefreshStats, de.k_2 onOpenLogs, de.n_2 onExportLogs, de.o_2 onClearLogs, de.a_2 onShowUpdate, de.a_2 onDismissUpdate, boolean sensorsEnabled, k1.q_2 modifier, de.a_2 onInstallUpdate, de.a_2 onUpdateFromAgent, de.a_2 onStartSearch, de.a_2 onSelectSensor, de.k_2 onCloseSensor, de.k_2 sensorContent, de.a_2 sensorPermissions, de.a_2 onPermissionResult, int changed, int defaults) {
        this.hub = hub;
        this.emptyContent = emptyContent;
        this.contentBody = contentBody;
        this.updateInfo = updateInfo;
        this.expandedState = expandedState;
        this.onClearCache = onClearCache;
        this.onRestart = onRestart;
        this.onSaveSettings = onSaveSettings;
        this.onToggleRich = onToggleRich;
        this.onSelectModel = onSelectModel;
        this.onCopyApiKey = onCopyApiKey;
        this.title = title;
        this.showAppUpdate = showAppUpdate;
        this.showDiagnostics = showDiagnostics;
        this.showLogs = showLogs;
        this.progressWeight = progressWeight;
        this.onToggleApi = onToggleApi;
        this.onToggleRest = onToggleRest;
        this.onToggleChat = onToggleChat;
        this.onToggleLocalTools = onToggleLocalTools;
        this.onRefreshStats = onRefreshStats;
        this.onOpenLogs = onOpenLogs;
        this.onExportLogs = onExportLogs;
        this.onClearLogs = onClearLogs;
        this.onShowUpdate = onShowUpdate;
        this.onDismissUpdate = onDismissUpdate;
        this.sensorsEnabled = sensorsEnabled;
        this.modifier = modifier;
        this.onInstallUpdate = onInstallUpdate;
        this.onUpdateFromAgent = onUpdateFromAgent;
        this.onStartSearch = onStartSearch;
        this.onSelectSensor = onSelectSensor;
        this.onCloseSensor = onCloseSensor;
        this.sensorContent = sensorContent;
        this.sensorPermissions = sensorPermissions;
        this.onPermissionResult = onPermissionResult;
        this.defaults = defaults;
    }
}
