package app.format;

import app.agent6.AgentUtils;
import app.inference.ChatImageAttachment;

/**
 * The default key of an upload, as UploadMarkerParser falls back to it: the attachment identity
 * (AgentUtils.attachmentIdentity), the key ImageAttachmentUtils gives a non-content uri.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(ChatImageAttachment attachment) {
        return AgentUtils.attachmentIdentity(attachment);
    }
}
