/*
 * Builds a LazyColumn of five fixed rows for a cloud API page. The rows are the configuration
 * card, protocol settings, the model hub section, an action button and a shared footer.
 * Constructor values are passed unchanged, or adapted through de.Adapt.unary, to the row content
 * in the order shown; this class invokes no handler itself. manifest, enabled and running go to
 * several rows, so each of those rows sees the same values.
 */
package app.ui2;

import androidx.compose.runtime.e1_2;
import app.agent.ui2.ActionButtonContent;
import de.k_2;
import e1.f_2;
import ee.l_2;
import y.e_2;

public final class ModelPageContent2 implements k_2 {
    public final CloudApiUiState manifest;
    public final k_2 configChangeHandler;
    public final boolean enabled;
    public final boolean running;
    public final k_2 configEditHandler;
    public final k_2 configResetHandler;
    public final k_2 configSaveHandler;
    public final e1_2 expandedState;
    public final e1_2 editingState;
    public final dh.a0_2 coroutineScope;
    public final k_2 launchHandler;
    public final e1_2 dialogState;
    public final e1_2 errorState;
    public final k_2 pathHandler;
    public final k_2 argumentsHandler;
    public final k_2 environmentHandler;
    public final k_2 workingDirHandler;
    public final k_2 protocolHandler;
    public final k_2 protocolToggleHandler;
    public final k_2 hubSelectHandler;
    public final k_2 hubDownloadHandler;
    public final k_2 hubCancelHandler;
    public final k_2 hubOpenHandler;
    public final String actionLabel;

    public ModelPageContent2(CloudApiUiState manifest, k_2 configChangeHandler, boolean enabled, boolean running, k_2 configEditHandler, k_2 configResetHandler, k_2 configSaveHandler, e1_2 expandedState, e1_2 editingState, dh.a0_2 coroutineScope, k_2 launchHandler, e1_2 dialogState, e1_2 errorState, k_2 pathHandler, k_2 argumentsHandler, k_2 environmentHandler, k_2 workingDirHandler, k_2 protocolHandler, k_2 protocolToggleHandler, k_2 hubSelectHandler, k_2 hubDownloadHandler, k_2 hubCancelHandler, k_2 hubOpenHandler, String actionLabel) {
        this.manifest = manifest;
        this.configChangeHandler = configChangeHandler;
        this.enabled = enabled;
        this.running = running;
        this.configEditHandler = configEditHandler;
        this.configResetHandler = configResetHandler;
        this.configSaveHandler = configSaveHandler;
        this.expandedState = expandedState;
        this.editingState = editingState;
        this.coroutineScope = coroutineScope;
        this.launchHandler = launchHandler;
        this.dialogState = dialogState;
        this.errorState = errorState;
        this.pathHandler = pathHandler;
        this.argumentsHandler = argumentsHandler;
        this.environmentHandler = environmentHandler;
        this.workingDirHandler = workingDirHandler;
        this.protocolHandler = protocolHandler;
        this.protocolToggleHandler = protocolToggleHandler;
        this.hubSelectHandler = hubSelectHandler;
        this.hubDownloadHandler = hubDownloadHandler;
        this.hubCancelHandler = hubCancelHandler;
        this.hubOpenHandler = hubOpenHandler;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Object c(Object other) {
        e_2 listScope = (e_2) other;
        l_2.i("$this$LazyColumn", listScope);
        // The config row takes seventeen values: manifest, the enabled and running flags, the
        // change, edit, reset, save and launch handlers, the expanded, editing, dialog and error
        // states, the coroutine scope, and the path, arguments, environment and working-directory
        // handlers.
        e_2.j(listScope, null, new f_2(new ModelConfigContent(this.manifest, this.configChangeHandler, this.enabled, this.running, this.configEditHandler, this.configResetHandler, this.configSaveHandler, this.expandedState, this.editingState, this.coroutineScope, this.launchHandler, this.dialogState, this.errorState, this.pathHandler, this.argumentsHandler, this.environmentHandler, this.workingDirHandler, 0), true, 529160183), 3);
        // Both protocol handlers are wrapped by de.Adapt.unary. The config handlers above are
        // passed as they are.
        e_2.j(listScope, null, new f_2(new ProtocolSettingsCard(this.running, this.manifest, de.Adapt.unary(this.protocolHandler), this.enabled, de.Adapt.unary(this.protocolToggleHandler), 0), true, 1266482926), 3);
        // The hub row gets select, download, cancel and open handlers, all adapted with
        // de.Adapt.unary, along with enabled and running.
        e_2.j(listScope, null, new f_2(new ModelHubSectionContent(this.manifest, de.Adapt.unary(this.hubSelectHandler), this.enabled, this.running, de.Adapt.unary(this.hubDownloadHandler), de.Adapt.unary(this.hubCancelHandler), de.Adapt.unary(this.hubOpenHandler), 0), true, 532066607), 3);
        // actionLabel is used only here, and it is passed together with running.
        e_2.j(listScope, null, new f_2(new ActionButtonContent(this.actionLabel, this.running), true, -202349712), 3);
        // The footer reuses the shared DownloadComposables.footerItem instead of building a new
        // f_2 wrapper.
        e_2.j(listScope, null, DownloadComposables.footerItem, 3);
        return nd.a0_2.a;
    }
}
