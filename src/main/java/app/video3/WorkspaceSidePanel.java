package app.video3;

import app.loader.DalveBexViewModel;
import app.ui2.DownloadComposables;

/**
 * The video workspace's side panel (renderSidePanel, 520 tall, in the advanced panel):
 * the node editor the simplified body leaves out, the workspace canvas (ScreenContentComposable 0)
 * and the connection list (7), in a column under the given modifier.
 */
public final class WorkspaceSidePanel {
    private WorkspaceSidePanel() {
    }

    public static void Content(DalveBexViewModel viewModel, Object modifier, Object composer, int changed) {
        DownloadComposables.column(composer, modifier, () -> {
            new ScreenContentComposable(viewModel, 0, 0).invoke(composer, 0);
            new ScreenContentComposable(viewModel, 0, 7).invoke(composer, 0);
        });
    }
}
