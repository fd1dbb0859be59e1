package com.ralbetro.mca;

/**
 * One browser task as the main scaffold lists it (MainUiState.browserTasks; MainScaffoldContent turns each into a
 * BrowserTaskItem): id, title, url, status, a message and when it last changed.
 */
public final class BrowserTaskRecord {
    public final String id;
    public final String title;
    public final String url;
    public final String status;
    public final String message;
    public final long updatedAt;

    public BrowserTaskRecord(String id, String title, String url, String status, String message, long updatedAt) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.status = status;
        this.message = message;
        this.updatedAt = updatedAt;
    }
}
