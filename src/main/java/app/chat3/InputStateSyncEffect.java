package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * ChatInputBar's side effect that keeps its four remembered display states current. The bar shows each part
 * while the live value is there (status message, web-search status, an attachment in the input, a quoted
 * message) and draws the part's text from the state, so the state keeps the last shown value while the part
 * animates out: a live value is copied in, an absent one leaves the state as it was. The attachment state holds
 * the whole input while it carries an attachment, as the bar seeds it.
 */
public final class InputStateSyncEffect implements app.callbacks.ValueSupplier {
    public final String statusMessage;
    public final MutableState statusMessageState;
    public final String webSearchStatus;
    public final MutableState webSearchStatusState;
    public final boolean inputHasAttachment;
    public final MutableState attachmentInputState;
    public final String input;
    public final ChatQuotedMessage quotedMessage;
    public final MutableState quotedMessageState;

    public InputStateSyncEffect(String statusMessage, MutableState statusMessageState, String webSearchStatus,
            MutableState webSearchStatusState, boolean inputHasAttachment, MutableState attachmentInputState, String input,
            ChatQuotedMessage quotedMessage, MutableState quotedMessageState) {
        this.statusMessage = statusMessage;
        this.statusMessageState = statusMessageState;
        this.webSearchStatus = webSearchStatus;
        this.webSearchStatusState = webSearchStatusState;
        this.inputHasAttachment = inputHasAttachment;
        this.attachmentInputState = attachmentInputState;
        this.input = input;
        this.quotedMessage = quotedMessage;
        this.quotedMessageState = quotedMessageState;
    }

    @Override
    public final Object b() {
        if (this.statusMessage != null) {
            this.statusMessageState.setValue(this.statusMessage);
        }
        if (this.webSearchStatus != null) {
            this.webSearchStatusState.setValue(this.webSearchStatus);
        }
        if (this.inputHasAttachment) {
            this.attachmentInputState.setValue(this.input);
        }
        if (this.quotedMessage != null) {
            this.quotedMessageState.setValue(this.quotedMessage);
        }
        return nd.a0_2.a;
    }
}
