package items;

import app.loader.DalveBexViewModel;
import app.ui2.DownloadComposables;
import app.video3.ComfyRemoteEndpointScreens;

import model.ModelAssetsState;
import video.model.ModelAssetState;
import video.model.ModelStatus;
import video.model.VideoModelAssetComponentState;

/**
 * The video workspace's model assets card content (ComfyRemoteEndpointScreens.ModelAssetsCard, kind
 * 22): the card's title 本地模型组件 and the download's status text (getStatusText), its own message,
 * the bytes downloaded of the total, one ModelAssetRow per component, then the actions: while the
 * download runs, cancel (the dialog action 取消, DalveBexViewModel.cancelDownload); when it is paused (CANCELLED, shown as 下载已暂停),
 * resume (继续, from resumeDownload's name); and the re-check button (ScreenContentComposable 2,
 * 重新检查). Without a model folder there is no downloader and the card shows its title only.
 */
public final class AssetsCardContent implements app.callbacks.BinaryFunction {
    public final boolean hasModelFolder;
    public final ModelAssetsState state;
    public final DalveBexViewModel viewModel;
    public final int kind;

    public AssetsCardContent(boolean hasModelFolder, ModelAssetsState state, DalveBexViewModel viewModel, int kind) {
        this.hasModelFolder = hasModelFolder;
        this.state = state;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DownloadComposables.column(composer, null, () -> {
            DownloadComposables.bold(composer, "本地模型组件");
            if (!this.hasModelFolder || !(this.state instanceof ModelAssetState)) {
                return;
            }
            ModelAssetState assets = (ModelAssetState) this.state;
            DownloadComposables.text(composer, ComfyRemoteEndpointScreens.getStatusText(assets.phase));
            if (!DownloadComposables.isBlank(assets.message)) {
                DownloadComposables.hint(composer, assets.message);
            }
            if (assets.totalBytes > 0L) {
                DownloadComposables.hint(composer, "已下载 " + ComfyRemoteEndpointScreens.formatBytes(assets.downloadedBytes)
                        + " / " + ComfyRemoteEndpointScreens.formatBytes(assets.totalBytes));
            }
            for (VideoModelAssetComponentState component : assets.components) {
                ComfyRemoteEndpointScreens.ModelAssetRow(component, (androidx.compose.runtime.Composer) composer, 0);
            }
            DownloadComposables.row(composer, null, () -> {
                if (assets.isInProgress()) {
                    DownloadComposables.button(composer, "取消", (Runnable) this.viewModel::cancelDownload, true);
                } else if (assets.phase == ModelStatus.CANCELLED) {
                    DownloadComposables.button(composer, "继续", (Runnable) this.viewModel::resumeDownload, true);
                }
                new app.video3.ScreenContentComposable(this.viewModel, 0, 2).invoke(composer, 0);
            });
        });
        return kotlin.Unit.INSTANCE;
    }
}
