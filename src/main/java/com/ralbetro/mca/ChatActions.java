package com.ralbetro.mca;

/**
 * The owner TwoArgFunctionReference names for its stageContentImportPreview, sendPreparedMessage
 * and persistKnowledgeBaseBindings references, ops 21 and 24 (a class literal: the references'
 * bodies are its own branches).
 */
public final class ChatActions {
    private ChatActions() {
    }

    /**
     * The provider id a new session records for the chat backend (TwoArgFunctionReference 7's branch,
     * as startNewChat's createSession takes it): MainViewModelSupport.defaultProviderId.
     */
    public static String contextKey(ChatBackend backend) {
        return MainViewModelSupportKt.defaultProviderId(backend);
    }

    /**
     * Readies an edit and resend (TwoArgFunctionReference 8): the messages from the edited one on are
     * replaced, so the loaded model's conversation context no longer matches the chat and is marked
     * invalid, as a regeneration readies itself (MainViewModelSession.prepareRegeneration).
     */
    public static void prepareForEdit(MainViewModel viewModel) {
        MainViewModelSessionKt.prepareRegeneration(viewModel);
    }

    /**
     * The main scaffold's chat actions (MainScaffoldContent), remembered against the view model and the
     * callbacks: one MainChatActions until one of them changes.
     */
    public static MainChatActions rememberChatActions(MainViewModel viewModel, kotlin.jvm.functions.Function1 onNavigate,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onDismiss,
            kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function1 onCloseDrawer,
            kotlin.jvm.functions.Function0 onToggleSidebar, kotlin.jvm.functions.Function1 onChatAction,
            kotlin.jvm.functions.Function1 setWorkspaceOpen, kotlin.jvm.functions.Function1 setSidebarOpen,
            kotlin.jvm.functions.Function1 setDrawerOpen, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        boolean changed = composerImpl.i(viewModel) | composerImpl.i(onNavigate) | composerImpl.i(onRetry)
                | composerImpl.i(onDismiss) | composerImpl.i(onSettingsClick) | composerImpl.i(onCloseDrawer)
                | composerImpl.i(onToggleSidebar) | composerImpl.i(onChatAction) | composerImpl.i(setWorkspaceOpen)
                | composerImpl.i(setSidebarOpen) | composerImpl.i(setDrawerOpen);
        Object value = composerImpl.R();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new MainChatActions(viewModel, onNavigate, onRetry, onDismiss, onSettingsClick, onCloseDrawer,
                    onToggleSidebar, onChatAction, setWorkspaceOpen, setSidebarOpen, setDrawerOpen);
            composerImpl.n0(value);
        }
        return (MainChatActions) value;
    }
}
