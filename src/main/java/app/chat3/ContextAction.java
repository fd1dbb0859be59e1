package app.chat3;

/**
 * The model download dialog's primary button (SettingsLambda tag 19 builds kind 18 over the context and the hub
 * state's download). READING (nobody builds the dialog; the first commit holds no label or body for it): the dialog
 * is the failed download's detail, and its primary action copies that detail (the execution message, else the
 * integrity message, else the status message) to the clipboard; with no detail it does nothing.
 */
public final class ContextAction implements functions.Lambda0<Object> {
    public final int kind;
    public final android.content.Context context;
    public final app.ui2.ModelHubUiState download;

    public ContextAction(int kind, android.content.Context context, app.ui2.ModelHubUiState download) {
        this.kind = kind;
        this.context = context;
        this.download = download;
    }

    @Override
    public Object b() {
        String detail = download.downloadExecutionMessage;
        if (detail == null || detail.trim().isEmpty()) {
            detail = download.downloadIntegrityMessage;
        }
        if (detail == null || detail.trim().isEmpty()) {
            detail = download.statusMessage;
        }
        if (detail != null && !detail.trim().isEmpty()) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText(download.downloadFileName, detail));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
