package media;

/** Whether an attachment's content URI can be read: readable, gone, or present but refused. */
public enum UriAccess {
    READABLE,
    MISSING,
    UNREADABLE
}
