package app.video3;

import app.loader.DalveBexViewModel;

/**
 * The workspace screen's no-argument view-model actions under the name it gives them: VideoModeAction
 * (same view model and code; the screen's code 3, the asset picker sheet's close, clears the node
 * selection).
 */
public final class ViewModelActions extends VideoModeAction {
    public ViewModelActions(DalveBexViewModel viewModel, int code) {
        super(viewModel, code);
    }
}
