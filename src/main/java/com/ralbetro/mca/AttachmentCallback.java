package com.ralbetro.mca;

/**
 * The two callbacks ChatActionHandler's upload (opcode 15) hands UploadAttachmentTask, bound to the chat attachments
 * controller (kinds 0 and 1, in that order): 0 is told the draft's new text (an upload inserts the file into it) and,
 * as the input change (ChatActionHandler 11) does, invalidates a pending chat image preparation; 1 takes the uploaded
 * file's record (FailureCode 5's value) and stores it in the file library (the file_assets table; no preview is
 * stored empty, as the table's migration fills it).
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
        if (this.kind == 0) {
            if (!java.util.Objects.equals(value, this.controller.events.getSnapshot().input) && (Boolean) this.controller.refreshFlag.invoke()) {
                this.controller.refresher.refresh();
            }
            return kotlin.Unit.INSTANCE;
        }
        FileAssetRecord file = (FileAssetRecord) value;
        McaRoomDatabase.Companion.getInstance((McaApplication) this.controller.application).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO file_assets (id, name, mimeType, text, preview, truncated, source, createdAt, sizeBytes, chatSessionId, projectId) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{file.id, file.name, file.mimeType, file.text, file.preview != null ? file.preview : "", file.truncated ? 1 : 0, file.source,
                        file.createdAt, file.sizeBytes, file.chatSessionId, file.projectId});
        return kotlin.Unit.INSTANCE;
    }
}
