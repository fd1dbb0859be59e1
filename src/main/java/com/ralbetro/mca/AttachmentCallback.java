package com.ralbetro.mca;

/**
 * The two callbacks ChatActionHandler's upload (opcode 15) hands UploadAttachmentTask, bound to the chat attachments
 * controller (kinds 0 and 1, in that order). No file holds what either does, so calling one throws naming itself.
 */
public final class AttachmentCallback implements app.callbacks.UnaryFunction {
    public final ChatAttachmentController controller;
    public final int kind;

    public AttachmentCallback(ChatAttachmentController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        throw new IllegalStateException("AttachmentCallback " + this.kind);
    }
}
