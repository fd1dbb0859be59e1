package app.model;

import app.inference.ChatImageAttachment;

/**
 * The chat image attachment under the name UploadMarkerParser gives it: its fallback builds one from a raw
 * uri with the same defaults mask (125) ImageAttachmentUtils uses before keying it.
 */
public class MessageContent extends ChatImageAttachment {
    public MessageContent(String name, String uriString, String mimeType, String dataBase64, int width, int height, long sizeBytes, int mask) {
        super(name, uriString, mimeType, dataBase64, width, height, sizeBytes, mask);
    }
}
