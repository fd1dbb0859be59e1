package chat;

/** One browser task as the chat screen shows it (MainScaffoldContent builds one per BrowserTaskRecord, updatedAt first). */
public final class BrowserTaskItem {
    public final long updatedAt;
    public final String id;
    public final String title;
    public final String url;
    public final String status;
    public final String message;

    public BrowserTaskItem(long updatedAt, String id, String title, String url, String status, String message) {
        this.updatedAt = updatedAt;
        this.id = id;
        this.title = title;
        this.url = url;
        this.status = status;
        this.message = message;
    }
}
