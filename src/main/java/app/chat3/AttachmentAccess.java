package app.chat3;

/** Whether an image attachment can be read: its bytes or URI can be opened, the URI no longer resolves, or access to it was withdrawn. */
public enum AttachmentAccess {
    READABLE,
    MISSING,
    PERMISSION_DENIED
}
