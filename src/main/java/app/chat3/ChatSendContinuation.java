/*
 * Resumption object for AssistantSettingsKt.fetchWithCache: invokeSuspend stores the delivered
 * result and calls fetchWithCache again, with null arguments and itself last.
 */
package app.chat3;

public final class ChatSendContinuation extends ud.c_2 {

    public /* synthetic */ Object result;
    public /* synthetic */ int label;

    public ImageDisplayRequest flow;
    public ConversationState context;
    public ErrorBlock state;

    public ChatSendContinuation(
            sd.d_2 completion
    ) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing sets only bit 31 of label and leaves its lower bits intact.
        this.label |= Integer.MIN_VALUE;

        return AssistantSettingsKt.fetchWithCache(
                null,
                null,
                null,
                null,
                this
        );
    }
}
