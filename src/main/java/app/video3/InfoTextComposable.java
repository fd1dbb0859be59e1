/*
 * Composable callback that takes a composer and an integer flags value. In mode 0 it draws a
 * text-style button labelled by nodeActionLabel whose click action is an OutputSelectAction for
 * the view model and node. Any other mode calls ComfyRemoteEndpointScreens.renderConnections for
 * the same node and view model.
 */
package app.video3;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import core.UnitValue;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import video.model.VideoNode;
import app.loader.DalveBexViewModel;

public final class InfoTextComposable implements BinaryFunction {

    /**
     * 0 from the two-argument constructor; the four-argument constructor takes it explicitly, and
     * any value other than 0 takes the renderConnections path.
     */
    public final int mode;
    public final VideoNode node;

    public final DalveBexViewModel viewModel;

    public InfoTextComposable(DalveBexViewModel viewModel, VideoNode node) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.node = node;
    }

    public InfoTextComposable(VideoNode node, DalveBexViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.node = node;
    }

    @Override
    public final Object invoke(Object composerObj, Object num) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;

        switch (mode) {
            case 0: {
                int intValue = (Integer) num;
                final androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                // Skip the content when the composer says nothing changed
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    DalveBexViewModel dalveBexViewModel = this.viewModel;
                    final VideoNode videoNode = this.node;
                    // The non-short-circuit | makes i run on both the view model and the node on
                    // every pass, even when the first one already reports true.
                    boolean changed = composerImpl.i(dalveBexViewModel) | composerImpl.i(videoNode);
                    Object cached = composerImpl.R();
                    // A new action is built when either check reports true or the slot read by R
                    // equals l_2.a; it is then written back with n0, and otherwise the stored
                    // object is reused.
                    if (changed || cached == androidx.compose.runtime.l_2.a) {
                        final OutputSelectAction buttonAction = new OutputSelectAction(dalveBexViewModel, videoNode, 2);
                        composerImpl.n0(buttonAction);
                        cached = buttonAction;
                    }
                    // The cast depends on the slot holding the OutputSelectAction written back
                    // above, on this pass or an earlier one.
                    McaControlsKt.button((ValueSupplier) cached, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.nodeActionLabel, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                // Mode 1 and the default path make the same call, both with the flags value
                // s_2.R(1).
                ComfyRemoteEndpointScreens.renderConnections(node, viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(1));
                break;
            default:
                ComfyRemoteEndpointScreens.renderConnections(node, viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(1));
                break;
        }

        return UnitValue.INSTANCE;
    }
}
