/*
 * Serves as the content lambda of an AnimatedContent keyed by ConfigTarget. Each call derives a
 * string key from the target, wraps a new SettingsScreenBody in a composable lambda, and hands
 * both the key and the lambda to contentSlot. The constructor only stores callbacks and flags, and
 * k() forwards them unchanged, except that each callback passes through the de.Adapt helper
 * matching its arity. No field changes after construction, so new values need a new instance.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * 设置页 AnimatedContent 的内容：以当前页面名作为状态键，渲染对应的设置页面内容。
 */
public final class ChatSettingsTransition implements de.p_2 {
    /**
     * Declared as h1.b_2 but set from the h1.d_2 constructor argument; k() calls its f method once
     * per invocation.
     */
    public final h1.b_2 contentSlot;
    public final SettingsUiState settingsState;
    /**
     * Cast to androidx.compose.runtime.e1_2 in k(), so the state given here must be of that type.
     */
    public final MutableState expandedState;
    public final de.a_2 emptyContent;
    public final de.a_2 contentBody;
    public final String title;
    public final boolean showAppUpdate;
    public final boolean showDiagnostics;
    public final boolean showLogs;
    /**
     * Nullable; passed to SettingsScreenBody as is.
     */
    public final Float progressWeight;
    public final de.a_2 onClearCache;
    public final de.a_2 onRestart;
    public final de.a_2 onSaveSettings;
    public final de.a_2 onToggleApi;
    public final de.a_2 onToggleRest;
    public final de.a_2 onToggleChat;
    public final de.a_2 onToggleLocalTools;
    public final de.a_2 onToggleRich;
    public final de.k_2 onSelectModel;
    public final de.a_2 onCopyApiKey;
    public final de.a_2 onRefreshStats;
    public final de.a_2 onOpenLogs;
    public final de.a_2 onExportLogs;
    public final de.a_2 onClearLogs;
    public final de.a_2 onShowUpdate;
    public final de.a_2 onDismissUpdate;
    public final de.a_2 onInstallUpdate;
    public final de.k_2 onUpdateFromAgent;
    public final de.a_2 onStartSearch;
    public final de.k_2 onSelectSensor;
    public final de.k_2 onCloseSensor;
    /**
     * sensorContent and updateContent are the only two- and three-argument callbacks, so k()
     * adapts them with binary and ternary instead of valueSupplier or unary.
     */
    public final de.n_2 sensorContent;
    public final de.o_2 updateContent;
    public final de.a_2 sensorPermissions;
    public final de.k_2 onPermissionResult;
    public final de.k_2 onSensorChanged;
    public final de.k_2 onSensorConfirm;

    public ChatSettingsTransition(h1.d_2 contentSlot, SettingsUiState settingsState, MutableState expandedState, de.a_2 emptyContent, de.a_2 contentBody, String title, boolean showAppUpdate, boolean showDiagnostics, boolean showLogs, Float progressWeight, de.a_2 onClearCache, de.a_2 onRestart, de.a_2 onSaveSettings, de.a_2 onToggleApi, de.a_2 onToggleRest, de.a_2 onToggleChat, de.a_2 onToggleLocalTools, de.a_2 onToggleRich, de.k_2 onSelectModel, de.a_2 onCopyApiKey, de.a_2 onRefreshStats, de.a_2 onOpenLogs, de.a_2 onExportLogs, de.a_2 onClearLogs, de.a_2 onShowUpdate, de.a_2 onDismissUpdate, de.a_2 onInstallUpdate, de.k_2 onUpdateFromAgent, de.a_2 onStartSearch, de.k_2 onSelectSensor, de.k_2 onCloseSensor, de.n_2 sensorContent, de.o_2 updateContent, de.a_2 sensorPermissions, de.k_2 onPermissionResult, de.k_2 onSensorChanged, de.k_2 onSensorConfirm) {
        this.contentSlot = contentSlot;
        this.settingsState = settingsState;
        this.expandedState = expandedState;
        this.emptyContent = emptyContent;
        this.contentBody = contentBody;
        this.title = title;
        this.showAppUpdate = showAppUpdate;
        this.showDiagnostics = showDiagnostics;
        this.showLogs = showLogs;
        this.progressWeight = progressWeight;
        this.onClearCache = onClearCache;
        this.onRestart = onRestart;
        this.onSaveSettings = onSaveSettings;
        this.onToggleApi = onToggleApi;
        this.onToggleRest = onToggleRest;
        this.onToggleChat = onToggleChat;
        this.onToggleLocalTools = onToggleLocalTools;
        this.onToggleRich = onToggleRich;
        this.onSelectModel = onSelectModel;
        this.onCopyApiKey = onCopyApiKey;
        this.onRefreshStats = onRefreshStats;
        this.onOpenLogs = onOpenLogs;
        this.onExportLogs = onExportLogs;
        this.onClearLogs = onClearLogs;
        this.onShowUpdate = onShowUpdate;
        this.onDismissUpdate = onDismissUpdate;
        this.onInstallUpdate = onInstallUpdate;
        this.onUpdateFromAgent = onUpdateFromAgent;
        this.onStartSearch = onStartSearch;
        this.onSelectSensor = onSelectSensor;
        this.onCloseSensor = onCloseSensor;
        this.sensorContent = sensorContent;
        this.updateContent = updateContent;
        this.sensorPermissions = sensorPermissions;
        this.onPermissionResult = onPermissionResult;
        this.onSensorChanged = onSensorChanged;
        this.onSensorConfirm = onSensorConfirm;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4) {
        n.m_2 animatedScope = (n.m_2) p1;
        ConfigTarget config = (ConfigTarget) p2;
        Composer composer = (Composer) p3;
        ((Integer) p4).intValue();
        ee.l_2.i("$this$AnimatedContent", animatedScope);
        // A null target stands for the hub page. For example, a null config gives the key
        // "settings-hub", and a target whose name() is X gives the key X.
        String slotKey = config != null ? config.name() : "settings-hub";
        // A fresh SettingsScreenBody is built on every call from the current target, which may be
        // null, and all stored values. Between calls on the same instance, only the target
        // changes.
        e1.f_2 content = e1.l_2.d(-1067005330, new SettingsScreenBody(config, this.settingsState, (androidx.compose.runtime.e1_2) this.expandedState, de.Adapt.valueSupplier(this.emptyContent), de.Adapt.valueSupplier(this.contentBody), this.title, this.showAppUpdate, this.showDiagnostics, this.showLogs, this.progressWeight, de.Adapt.valueSupplier(this.onClearCache), de.Adapt.valueSupplier(this.onRestart), de.Adapt.valueSupplier(this.onSaveSettings), de.Adapt.valueSupplier(this.onToggleApi), de.Adapt.valueSupplier(this.onToggleRest), de.Adapt.valueSupplier(this.onToggleChat), de.Adapt.valueSupplier(this.onToggleLocalTools), de.Adapt.valueSupplier(this.onToggleRich), de.Adapt.unary(this.onSelectModel), de.Adapt.valueSupplier(this.onCopyApiKey), de.Adapt.valueSupplier(this.onRefreshStats), de.Adapt.valueSupplier(this.onOpenLogs), de.Adapt.valueSupplier(this.onExportLogs), de.Adapt.valueSupplier(this.onClearLogs), de.Adapt.valueSupplier(this.onShowUpdate), de.Adapt.valueSupplier(this.onDismissUpdate), de.Adapt.valueSupplier(this.onInstallUpdate), de.Adapt.unary(this.onUpdateFromAgent), de.Adapt.valueSupplier(this.onStartSearch), de.Adapt.unary(this.onSelectSensor), de.Adapt.unary(this.onCloseSensor), de.Adapt.binary(this.sensorContent), de.Adapt.ternary(this.updateContent), de.Adapt.valueSupplier(this.sensorPermissions), de.Adapt.unary(this.onPermissionResult), de.Adapt.unary(this.onSensorChanged), de.Adapt.unary(this.onSensorConfirm)), composer);
        // Passes the key, the content and the composer, with 48 as the last argument.
        this.contentSlot.f(slotKey, content, composer, 48);
        return nd.a0_2.a;
    }
}
