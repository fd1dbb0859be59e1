package app.ui2;

import app.callbacks.Function0;
import app.callbacks.Function1;

/**
 * The recommended-model card's actions (ModelDetailCard): the card host (hub state and the card
 * callbacks; DeferredAction takes it as one) with the download controls' extras: the running
 * download's progress ("downloaded / total" bytes, null while none runs), its failure message, the
 * installed file's path, and the cancel and delete callbacks.
 */
public final class ImageToolGrant extends RecommendationCardHost {
    public final String downloadProgress;
    public final String downloadError;
    public final String installedPath;
    public final Function0 onCancel;
    public final Function1 onDelete;

    public ImageToolGrant(ModelHubUiState state, Function1 onShowFiles, Function1 onDownload, Function1 onOpenPage,
            Function1 onOpenLocalModel, Function1 onVerifyLocalModel, Function1 onLoadLocalChatModel,
            Function1 onVerifyLocalChatModel, Function0 onImportLocalImageModel, String installedPath, Function0 onCancel,
            Function1 onDelete) {
        super(state, onShowFiles, onDownload, onOpenPage, onOpenLocalModel, onVerifyLocalModel, onLoadLocalChatModel,
                onVerifyLocalChatModel, onImportLocalImageModel);
        this.downloadProgress = state != null && state.downloading
                ? DownloadComposables.formatBytes(state.downloadedBytes)
                        + (state.downloadTotalBytes > 0L ? " / " + DownloadComposables.formatBytes(state.downloadTotalBytes) : "")
                : null;
        this.downloadError = state != null && state.downloadStatus == app.imageengine.DownloadState.FAILED
                ? state.downloadExecutionMessage : null;
        this.installedPath = installedPath;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
    }
}
