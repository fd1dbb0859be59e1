/*
 * Composes the settings screen body and picks between two views based on target. With no target,
 * it shows the settings list and gives it a remembered setter bound to expandedState. With a
 * target, it shows that target's screen and passes the many callbacks on, wrapped in one
 * remembered ApiTestStepContent lambda. invoke never calls any of the callbacks itself; it only
 * forwards them. emptyContent goes to both views.
 */
package app.settings2;

public final class SettingsScreenBody implements app.callbacks.BinaryFunction {

    /**
     * Null selects the settings list; a non-null value is passed both to configTargetScreen and
     * into ApiTestStepContent.
     */
    public final ConfigTarget target;

    public final SettingsUiState state;

    /**
     * Read only in the list branch, where it is the value checked by g before the setter is
     * rebuilt.
     */
    public final androidx.compose.runtime.e1_2 expandedState;

    /**
     * Given to both views as their third argument.
     */
    public final app.callbacks.ValueSupplier emptyContent;

    /**
     * Used only in the target branch.
     */
    public final app.callbacks.ValueSupplier contentBody;

    public final String title;

    public final boolean showAppUpdate;

    public final boolean showDiagnostics;

    public final boolean showLogs;

    /**
     * Nullable; forwarded unchanged to ApiTestStepContent.
     */
    public final Float progressWeight;

    public final app.callbacks.ValueSupplier onClearCache;

    public final app.callbacks.ValueSupplier onRestart;

    public final app.callbacks.ValueSupplier onSaveSettings;

    public final app.callbacks.ValueSupplier onToggleApi;

    public final app.callbacks.ValueSupplier onToggleRest;

    public final app.callbacks.ValueSupplier onToggleChat;

    public final app.callbacks.ValueSupplier onToggleLocalTools;

    public final app.callbacks.ValueSupplier onToggleRich;

    public final app.callbacks.UnaryFunction onSelectModel;

    public final app.callbacks.ValueSupplier onCopyApiKey;

    public final app.callbacks.ValueSupplier onRefreshStats;

    public final app.callbacks.ValueSupplier onOpenLogs;

    public final app.callbacks.ValueSupplier onExportLogs;

    public final app.callbacks.ValueSupplier onClearLogs;

    public final app.callbacks.ValueSupplier onShowUpdate;

    public final app.callbacks.ValueSupplier onDismissUpdate;

    public final app.callbacks.ValueSupplier onInstallUpdate;

    public final app.callbacks.UnaryFunction onUpdateFromAgent;

    public final app.callbacks.ValueSupplier onStartSearch;

    public final app.callbacks.UnaryFunction onSelectSensor;

    public final app.callbacks.UnaryFunction onCloseSensor;

    public final app.callbacks.BinaryFunction sensorContent;

    /**
     * The only callback converted before forwarding: it goes through de.Adapt.function3 first.
     */
    public final app.callbacks.TernaryFunction updateContent;

    public final app.callbacks.ValueSupplier sensorPermissions;

    public final app.callbacks.UnaryFunction onPermissionResult;

    public final app.callbacks.UnaryFunction onSensorChanged;

    public final app.callbacks.UnaryFunction onSensorConfirm;

    public SettingsScreenBody(ConfigTarget configTarget, SettingsUiState settingsUiState, androidx.compose.runtime.e1_2 mutableState, app.callbacks.ValueSupplier valueSupplier, app.callbacks.ValueSupplier valueSupplier2, String str, boolean z, boolean z3, boolean z8, Float f, app.callbacks.ValueSupplier valueSupplier3, app.callbacks.ValueSupplier valueSupplier4, app.callbacks.ValueSupplier valueSupplier5, app.callbacks.ValueSupplier valueSupplier6, app.callbacks.ValueSupplier valueSupplier7, app.callbacks.ValueSupplier valueSupplier8, app.callbacks.ValueSupplier valueSupplier9, app.callbacks.ValueSupplier valueSupplier10, app.callbacks.UnaryFunction unaryFunction, app.callbacks.ValueSupplier valueSupplier11, app.callbacks.ValueSupplier valueSupplier12, app.callbacks.ValueSupplier valueSupplier13, app.callbacks.ValueSupplier valueSupplier14, app.callbacks.ValueSupplier valueSupplier15, app.callbacks.ValueSupplier valueSupplier16, app.callbacks.ValueSupplier valueSupplier17, app.callbacks.ValueSupplier valueSupplier18, app.callbacks.UnaryFunction unaryFunction2, app.callbacks.ValueSupplier valueSupplier19, app.callbacks.UnaryFunction unaryFunction3, app.callbacks.UnaryFunction unaryFunction4, app.callbacks.BinaryFunction binaryFunction, app.callbacks.TernaryFunction ternaryFunction, app.callbacks.ValueSupplier valueSupplier20, app.callbacks.UnaryFunction unaryFunction5, app.callbacks.UnaryFunction unaryFunction6, app.callbacks.UnaryFunction unaryFunction7) {
        this.target = configTarget;
        this.state = settingsUiState;
        this.expandedState = mutableState;
        this.emptyContent = valueSupplier;
        this.contentBody = valueSupplier2;
        this.title = str;
        this.showAppUpdate = z;
        this.showDiagnostics = z3;
        this.showLogs = z8;
        this.progressWeight = f;
        this.onClearCache = valueSupplier3;
        this.onRestart = valueSupplier4;
        this.onSaveSettings = valueSupplier5;
        this.onToggleApi = valueSupplier6;
        this.onToggleRest = valueSupplier7;
        this.onToggleChat = valueSupplier8;
        this.onToggleLocalTools = valueSupplier9;
        this.onToggleRich = valueSupplier10;
        this.onSelectModel = unaryFunction;
        this.onCopyApiKey = valueSupplier11;
        this.onRefreshStats = valueSupplier12;
        this.onOpenLogs = valueSupplier13;
        this.onExportLogs = valueSupplier14;
        this.onClearLogs = valueSupplier15;
        this.onShowUpdate = valueSupplier16;
        this.onDismissUpdate = valueSupplier17;
        this.onInstallUpdate = valueSupplier18;
        this.onUpdateFromAgent = unaryFunction2;
        this.onStartSearch = valueSupplier19;
        this.onSelectSensor = unaryFunction3;
        this.onCloseSensor = unaryFunction4;
        this.sensorContent = binaryFunction;
        this.updateContent = ternaryFunction;
        this.sensorPermissions = valueSupplier20;
        this.onPermissionResult = unaryFunction5;
        this.onSensorChanged = unaryFunction6;
        this.onSensorConfirm = unaryFunction7;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The body runs only when U returns true for the mask's low bit and for bits 1 and 2 not
        // being exactly 2; otherwise only X is called.
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            ConfigTarget configTarget = this.target;
            SettingsUiState settingsUiState = this.state;
            app.callbacks.ValueSupplier valueSupplier = this.emptyContent;
            if (configTarget == null) {
                composerImpl.d0(-102779817);
                androidx.compose.runtime.e1_2 mutableState = this.expandedState;
                // The setter is rebuilt and stored with n0 only when g(expandedState) is true or R
                // returns l_2.a; otherwise the stored ValueSetter is reused.
                boolean zG = composerImpl.g(mutableState);
                Object objR = composerImpl.R();
                if (zG || objR == androidx.compose.runtime.l_2.a) {
                    objR = new app.ui2.ValueSetter(11, mutableState);
                    composerImpl.n0(objR);
                }
                // settingsContent takes the state, the setter and emptyContent; null fills its
                // fourth slot.
                ContentRenderer.settingsContent(settingsUiState, (app.callbacks.UnaryFunction) objR, valueSupplier, null, composer, 0);
                // Both branches open with d0 under different keys and close with q(false).
                composerImpl.q(false);
            } else {
                composerImpl.d0(-102397277);
                ConfigTarget configTarget2 = this.target;
                app.callbacks.ValueSupplier valueSupplier2 = this.contentBody;
                // Every field except expandedState, emptyContent and contentBody goes into
                // ApiTestStepContent, in this class's constructor order. The lambda is remembered
                // under a fixed key.
                app.composables.ComposableHolder composableHolderD = androidx.compose.runtime.internal.ComposableLambdaKt.rememberLambda(1604589753, new ApiTestStepContent(configTarget2, settingsUiState, this.title, this.showAppUpdate, this.showDiagnostics, this.showLogs, this.progressWeight, this.onClearCache, this.onRestart, this.onSaveSettings, this.onToggleApi, this.onToggleRest, this.onToggleChat, this.onToggleLocalTools, this.onToggleRich, this.onSelectModel, this.onCopyApiKey, this.onRefreshStats, this.onOpenLogs, this.onExportLogs, this.onClearLogs, this.onShowUpdate, this.onDismissUpdate, this.onInstallUpdate, this.onUpdateFromAgent, this.onStartSearch, this.onSelectSensor, this.onCloseSensor, this.sensorContent, de.Adapt.function3(this.updateContent), this.sensorPermissions, this.onPermissionResult, this.onSensorChanged, this.onSensorConfirm), composer);
                // The target screen gets the target, contentBody, emptyContent and the remembered
                // lambda; the final int is the constant 24576.
                ContentRenderer.configTargetScreen(configTarget2, valueSupplier2, valueSupplier, null, composableHolderD, composer, 24576);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
