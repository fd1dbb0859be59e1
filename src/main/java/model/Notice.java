package model;

/**
 * The notice the chat screen shows as a banner above the messages (ChatUiState.notice, ChatDialogs.banner): the first
 * commit's app.chat3.UserNotice (problem, next step, action) with the handlers its action runs (ActionCallback 25: retry,
 * open the settings) and the dismissal. The chat has one while its last reply failed: the reply is empty and the
 * failure is the status message (ChatGenerationTask); its action retries the reply.
 */
public final class Notice {
    public final app.chat3.UserNotice notice;
    public final app.callbacks.ValueSupplier onRetry;
    public final app.callbacks.ValueSupplier onOpenSettings;
    public final app.callbacks.ValueSupplier onDismiss;

    public Notice(app.chat3.UserNotice notice, app.callbacks.ValueSupplier onRetry, app.callbacks.ValueSupplier onOpenSettings,
            app.callbacks.ValueSupplier onDismiss) {
        this.notice = notice;
        this.onRetry = onRetry;
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
    }

    /** The state's notice over the screen's handlers, or null while its last reply did not fail. */
    public static Notice of(app.chat3.ChatUiState state, Object onRetry, Object onOpenSettings, Object onDismiss) {
        java.util.List messages = state.messages;
        Object last = messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
        app.inference.ChatMessage2 reply = last instanceof app.inference.ChatMessage2 ? (app.inference.ChatMessage2) last : null;
        if (state.isGenerating || state.statusMessage == null || ah.q_2.J0(state.statusMessage) || reply == null
                || reply.role != app.inference.MessageRole.ASSISTANT || (reply.content != null && !ah.q_2.J0(reply.content))
                || reply.generatedImageRequest != null) {
            return null;
        }
        return new Notice(new app.chat3.UserNotice(state.statusMessage, null, app.chat3.NoticeAction.RETRY),
                de.Adapt.valueSupplier(onRetry), de.Adapt.valueSupplier(onOpenSettings), de.Adapt.valueSupplier(onDismiss));
    }
}
