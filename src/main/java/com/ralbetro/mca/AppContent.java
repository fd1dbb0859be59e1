package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * The app's root screen: MainActivity's content (MainContentLambda, through AppUpdateViewModel.content)
 * and ComposeContentLambda4 case 0, its restart, call it with the same parameters. A Scaffold (the
 * stand-in s0.p7_2) whose content is MainScaffoldContent; its captures are taken from the parameters
 * and the state, as the names match:
 * - session = the UI state; viewModel = the loaded MainViewModel (SessionState.mainViewModel, as
 *   MainActivity.activeSession reads it); primaryIcon = the background the chat shows (the session's own, else the
 *   selected assistant's, else the global one: the scaffold maps it without a null check), secondaryIcon = the
 *   global chat appearance, tertiaryIcon = the selected assistant's background (none: null); pendingItem is left null;
 * - onNavigate and onChatAction = selectTab (a tab: AppTab = LoadState; a pane's second action takes the
 *   chat tab, ChatActionInvoker); the SETTINGS page's four pickers, by what their launchers run:
 *   onSettingsAction = the diagnostics export (settingsFileExport: mca-diagnostics-*.json, UriActionLambda 1),
 *   onPresetAction = the app data backup (presetExport: mca-backup-*.json, UriActionLambda 4 -> RuntimeActions 17),
 *   onApiAction = the restore from a backup (chatImport: UriActionLambda 0 -> ChatTaskCoroutine 26 restoreBackup),
 *   onExport = the install from a picked folder (modelExport: UriActionLambda 3 -> TaskCoroutine 20);
 * - the scaffold's own flags (side bar shown, workspace open, side bar open, drawer) are remembered
 *   here, off at first; title is remembered empty, taskStatuses an empty map; presetList = the
 *   generation presets; locale = the device's; tabTheme = one remembered ContentSlotImpl.
 * - the chat screen's pickers (conversation export, world book / knowledge document / character card / model
 *   file / image model imports: docCreate, imageImport, audioImport, modelImport, imageExport, backupImport, the
 *   names MainContentLambda gives its MainActivityCallback / BackupExportAction / ExportPickerAction) are provided
 *   as MainChatPickers.LOCAL around the scaffold;
 * - onModelSelected = selectTab: the MODELS page (ModelManagerPage) takes it as its back-to-chat action
 *   (CheckpointStore 5 hands on the screen's argument), as the other panes go back to the chat by tab;
 * READING: models, the agent / workspace lists, the chat actions (onRetry, onDismiss, onSettingsClick,
 * onCloseDrawer; the chat screen, MainChatScreen, takes only onNavigate and setDrawerOpen of them),
 * filePicker and launcher have no
 * source among these parameters or in the state, and the other pickers (text file, backup)
 * no slot in the scaffold: they are left empty here (null, an empty map or list) until the pages that use
 * them are written.
 */
public final class AppContent {

    private AppContent() {
    }

    public static void render(MainUiState state, de.k_2 selectTab, de.k_2 backupExport, de.k_2 imageExport,
            de.a_2 backupImport, de.a_2 modelExport, de.a_2 modelImport, de.k_2 imageImport, de.k_2 audioImport,
            de.k_2 textFileExport, de.a_2 settingsFileExport, de.a_2 presetExport, de.a_2 chatImport,
            de.k_2 docCreate, GenerationViewModel model, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1447196911);
        Object empty = Composer.Companion.getEmpty();
        MutableState showSidebar = remembered(composerImpl, empty, Boolean.FALSE);
        MutableState isWorkspaceOpen = remembered(composerImpl, empty, Boolean.FALSE);
        MutableState isSidebarOpen = remembered(composerImpl, empty, Boolean.FALSE);
        MutableState drawerState = remembered(composerImpl, empty, Boolean.FALSE);
        MutableState title = remembered(composerImpl, empty, "");
        MutableState taskStatuses = remembered(composerImpl, empty, new java.util.LinkedHashMap());
        Object tabThemeValue = composerImpl.R();
        if (tabThemeValue == empty) {
            tabThemeValue = new slots.ContentSlotImpl();
            composerImpl.n0(tabThemeValue);
        }
        slots.ContentSlotImpl tabTheme = (slots.ContentSlotImpl) tabThemeValue;
        MainViewModel viewModel = ((SessionState) model.state.source.getValue()).mainViewModel;
        android.content.Context appContext = (android.content.Context) composerImpl.k(platform.AndroidLocals.localContext);
        java.util.List presets = state.generationPresets != null ? state.generationPresets : new java.util.ArrayList();
        // The background the chat shows: the session's own, else the selected assistant's, else the global one.
        Attachment2 assistantBackground = null;
        for (Object assistant : state.assistants) {
            if (assistant instanceof AssistantConfig && java.util.Objects.equals(((AssistantConfig) assistant).id, state.selectedAssistantId)) {
                assistantBackground = InitialStateReadersKt.parseAppearance(((AssistantConfig) assistant).appearanceJson);
            }
        }
        Attachment2 chosenBackground = state.chatBackground != state.globalChatAppearance || assistantBackground == null
                ? state.chatBackground : assistantBackground;
        MainScaffoldContent content = new MainScaffoldContent(state, java.util.Locale.getDefault(), new java.util.LinkedHashMap(),
                viewModel, chosenBackground, state.globalChatAppearance, assistantBackground, null, selectTab, null, null, null, null, showSidebar, selectTab,
                isWorkspaceOpen, isSidebarOpen, drawerState, tabTheme, title, taskStatuses, new java.util.ArrayList(),
                new java.util.ArrayList(), presets, null, appContext, null, selectTab, settingsFileExport, presetExport, chatImport,
                modelExport);
        // The activity's pickers (MainContentLambda's) for the chat screen, provided to the scaffold's content: the
        // scaffold has no slot for them (MainChatPickers says which is which).
        boolean pickersChanged = composerImpl.i(docCreate) | composerImpl.i(imageImport) | composerImpl.i(audioImport)
                | composerImpl.i(modelImport) | composerImpl.i(imageExport) | composerImpl.i(backupImport);
        Object pickersValue = composerImpl.R();
        if (pickersChanged || pickersValue == empty) {
            pickersValue = new MainChatPickers(docCreate, imageImport, audioImport, modelImport, imageExport, backupImport);
            composerImpl.n0(pickersValue);
        }
        androidx.compose.runtime.s_2.a(MainChatPickers.LOCAL.a(pickersValue), new de.n_2() {
            @Override
            public Object invoke(Object scaffoldComposer, Object scaffoldChanged) {
                s0.p7_2.a(null, null, null, null, null, 0, 0L, 0L, null, content, (Composer) scaffoldComposer, 0, 511);
                return kotlin.Unit.INSTANCE;
            }
        }, composer, 0);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeContentLambda4(state, selectTab, backupExport, imageExport, backupImport, modelExport,
                    modelImport, imageImport, audioImport, textFileExport, settingsFileExport, presetExport, chatImport,
                    docCreate, model, changed);
        }
    }

    /** remember { mutableStateOf(initial) }. */
    private static MutableState remembered(ComposerImpl composerImpl, Object empty, Object initial) {
        Object value = composerImpl.R();
        if (value == empty) {
            value = androidx.compose.runtime.s_2.F(initial);
            composerImpl.n0(value);
        }
        return (MutableState) value;
    }
}
