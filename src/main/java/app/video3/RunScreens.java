package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import app.loader.DalveBexViewModel;
import video.model.VideoRunProjection;

/**
 * The video workspace's run status panel (ScreenContentComposable's mode 6, the scaffold under the
 * progress): the run the view model has selected (selectedRunState, which selectCurrentRun keeps
 * on a listed run) as a TaskRecordRow; with no run selected it shows nothing.
 */
public final class RunScreens {
    private RunScreens() {
    }

    public static final void RunStatusPanel(DalveBexViewModel viewModel, m_2 composer, int changed) {
        Object run = androidx.compose.runtime.s_2.n(viewModel.selectedRunState, composer).getValue();
        if (run instanceof VideoRunProjection) {
            ComfyRemoteEndpointScreens.TaskRecordRow((VideoRunProjection) run, (Composer) composer, 0);
        }
    }
}
