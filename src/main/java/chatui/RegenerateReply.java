package chatui;

import app.chat3.ChatMessageIdentity;

/** Regenerate the reply that value names (MainViewModel.regenerate's target). */
public final class RegenerateReply extends ReplyAction {
    public final ChatMessageIdentity value;

    public RegenerateReply(ChatMessageIdentity value) {
        this.value = value;
    }
}
