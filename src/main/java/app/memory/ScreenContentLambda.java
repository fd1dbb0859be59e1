package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Row content of the memory management list. Worked out from eb.LambdaDispatcher, which builds one
 * per row: kind 0 a space row (selected when its id is state.selectedSpaceId), kind 1 an item row
 * (busy while state.actionInFlight holds its id, as MemoryStore sets it), and any other kind a
 * candidate row (busy while state.candidateActionInFlight is set).
 */
public final class ScreenContentLambda implements de.o_2 {
    public final MemoryManagementActions actions;
    public final int kind;
    public final Object row;
    public final MemoryManagementState state;
    /** Kinds 4 and 7 only: their second and third captures (the first is held as row). */
    public final Object second;
    public final Object third;

    public ScreenContentLambda(Object row, MemoryManagementState memoryManagementState, MemoryManagementActions memoryManagementActions, int kind) {
        this.row = row;
        this.state = memoryManagementState;
        this.actions = memoryManagementActions;
        this.kind = kind;
        this.second = null;
        this.third = null;
    }

    /**
     * Kind 4: app.chat3.LazyColumnContent's first list item over three of its states (header, list, filter). Its
     * body is not in the first commit: it takes its group and shows nothing.
     */
    public ScreenContentLambda(androidx.compose.runtime.e1_2 first, androidx.compose.runtime.e1_2 second, androidx.compose.runtime.e1_2 third, int kind) {
        this.row = first;
        this.state = null;
        this.actions = null;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 7: app.chat3.ModelMenuContent's panel shown while its menu is expanded, over (reasoning mode, callback,
     * expanded state). Its body is not in the first commit: it takes its group and shows nothing.
     */
    public ScreenContentLambda(app.inference.ReasoningMode mode, app.callbacks.UnaryFunction callback, androidx.compose.runtime.State expanded, int kind) {
        this.row = mode;
        this.state = null;
        this.actions = null;
        this.second = callback;
        this.third = expanded;
        this.kind = kind;
    }

    /**
     * Kinds 16 and 17: rows of the web search settings list (app.settings2.WebSearchSettingsContent).
     * Kind 16 over (expanded state, ui state, provider guidance): the provider setup guidance, folded
     * under its current advice until expanded (app.ui2.ComposeLambda kind 6 draws the guidance).
     * Kind 17 over (ui state, selected record state, record callback): the diagnostic records
     * (ComposeLambda kind 7); a tapped record is put into the state and handed to the callback.
     */
    public ScreenContentLambda(Object first, app.settings2.WebSearchSettingsUiState second, Object third, int kind) {
        this(first, (Object) second, third, kind);
    }

    public ScreenContentLambda(app.settings2.WebSearchSettingsUiState first, androidx.compose.runtime.MutableState second, Object third, int kind) {
        this((Object) first, (Object) second, third, kind);
    }

    private ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.row = first;
        this.state = null;
        this.actions = null;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 6: the icon plate content of a chat message (com.ralbetro.mca.ComposeContentLambda3 kind 11, the plate
     * selected while the message is pinned) over (message, two states): the pin icon, as app.ui.compose.ScreenLambda
     * kind 27 draws it for the same plate. The two states are kept; the icon does not read them.
     */
    public ScreenContentLambda(app.inference.ChatMessage2 message, androidx.compose.runtime.y2_2 first, androidx.compose.runtime.y2_2 second, int kind) {
        this((Object) message, (Object) first, second, kind);
    }

    /**
     * Kind 19: the video workspace top bar's actions (app.ui2.RenderLambda's top bar branch) over (the menu state,
     * the view model, the workspace state). The workspace screen shows its media dialog while the menu state is
     * true: the action is the 作品 button (the media library's name in the run card's "可在“作品”中播放") that opens it.
     */
    public ScreenContentLambda(androidx.compose.runtime.MutableState menuState, app.loader.DalveBexViewModel viewModel,
            androidx.compose.runtime.State workspaceState, int kind) {
        this((Object) menuState, (Object) viewModel, workspaceState, kind);
    }

    /**
     * Kind 13: the browser-runs item of the diagnostics log list (com.ralbetro.mca.LazyListContent case 1, between
     * the report and the app logs) over (settings state, switch action, uri action): DiagnosticsSection's two
     * optional actions (not null-checked there). Each given action shows as a button (ActionButton, as kind 14);
     * the labels are words from the captures' names (浏览器运行 = browser runs / switch, 打开 = open the uri).
     */
    public ScreenContentLambda(app.settings2.SettingsUiState settingsState, de.a_2 switchAction, de.a_2 uriAction, int kind) {
        this((Object) settingsState, (Object) switchAction, uriAction, kind);
    }

    /**
     * Kind 14: the card content of updateui.BundleReport.ConfirmableActionRow over (label, an action,
     * the confirm dialog's flag). The dialog is shown only while the flag is true and only this content
     * can set it, so the content is the label as a button that opens the dialog. The row's other action
     * (second) is not shown by any caller's code: it is kept and not run.
     */
    public ScreenContentLambda(String label, app.callbacks.ValueSupplier action, androidx.compose.runtime.e1_2 dialogShown, int kind) {
        this.row = label;
        this.state = null;
        this.actions = null;
        this.second = action;
        this.third = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        Composer composable = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composable;
        // Runs the content unless the composer allows skipping it.
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 0: {
                    MemorySpaceRowUi space = (MemorySpaceRowUi) this.row;
                    MemoryManagementScreensKt.SpaceRow(space, ee.l_2.e(space.spaceId, this.state.selectedSpaceId), this.actions, composable, 0);
                    return nd.a0_2.a;
                }
                case 1: {
                    MemoryItemRowUi item = (MemoryItemRowUi) this.row;
                    MemoryManagementScreensKt.ItemRow(item, ee.l_2.e(item.itemId, this.state.actionInFlight), this.actions, composable, 0);
                    return nd.a0_2.a;
                }
                case 4:
                case 7:
                    return nd.a0_2.a;
                case 19: {
                    androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) this.row;
                    app.ui2.DownloadComposables.button(composable, "作品", app.callbacks.ValueSupplier.of(() -> {
                        menuState.setValue(Boolean.TRUE);
                        return nd.a0_2.a;
                    }), true);
                    return nd.a0_2.a;
                }
                case 6:
                    app.animation.ChatIcon.b(app.feedback.ui.Icons.pinIcon, null,
                            w.ModifierKt.p(k1.ModifierCompanion.a, app.feedback.ui.IconSpacing.iconSize), 0L, composable, 48, 8);
                    return nd.a0_2.a;
                case 13: {
                    if (this.second != null) {
                        app.maintenance.MaintenanceScreenKt.ActionButton("\u6d4f\u89c8\u5668\u8fd0\u884c", false, (de.a_2) this.second, (androidx.compose.runtime.m_2) composable, 0);
                    }
                    if (this.third != null) {
                        app.maintenance.MaintenanceScreenKt.ActionButton("\u6253\u5f00", false, (de.a_2) this.third, (androidx.compose.runtime.m_2) composable, 0);
                    }
                    return nd.a0_2.a;
                }
                case 14: {
                    androidx.compose.runtime.e1_2 dialogShown = (androidx.compose.runtime.e1_2) this.third;
                    app.maintenance.MaintenanceScreenKt.ActionButton((String) this.row, false,
                            new de.a_2<Object>() {
                                @Override
                                public Object invoke() {
                                    dialogShown.setValue(Boolean.TRUE);
                                    return nd.a0_2.a;
                                }
                            }, (androidx.compose.runtime.m_2) composable, 0);
                    return nd.a0_2.a;
                }
                case 16: {
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.row;
                    app.settings2.WebSearchProviderSetupGuidance guidance = (app.settings2.WebSearchProviderSetupGuidance) this.third;
                    app.settings2.WebSearchPanelKt.ActionRow(guidance.primary, guidance.secondary, Boolean.TRUE.equals(expanded.getValue()),
                            new app.ui2.ValueSetter(22, (androidx.compose.runtime.e1_2) expanded),
                            new app.ui2.ComposeLambda(6, this.second, guidance), composable, 0);
                    return nd.a0_2.a;
                }
                case 17: {
                    androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) this.second;
                    de.k_2 onRecord = (de.k_2) this.third;
                    app.callbacks.UnaryFunction onClick = new app.callbacks.UnaryFunction() {
                        @Override
                        public Object invoke(Object record) {
                            selected.setValue(record);
                            return onRecord.invoke(record);
                        }
                    };
                    new app.ui2.ComposeLambda(7, this.row, onClick).invoke(composable, Integer.valueOf(1));
                    return nd.a0_2.a;
                }
                default: {
                    MemoryManagementScreensKt.CandidateRow((MemoryCandidateRowUi) this.row, this.state.candidateActionInFlight, this.actions, composable, 0);
                    return nd.a0_2.a;
                }
            }
        }
        composerImpl.X();
        return nd.a0_2.a;
    }
}
