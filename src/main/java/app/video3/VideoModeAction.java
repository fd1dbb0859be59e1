/*
 * Wraps one of four view-model actions as a no-argument callback, chosen by the mode given to the
 * constructor. Mode 0 clears the input image, 1 switches to text mode, 2 switches to image mode,
 * and any other value clears the node selection. Each call to b runs that action and returns
 * nd.a0_2.a.
 */
package app.video3;

import app.loader.GenerationMode;
import app.loader.DalveBexViewModel;

public class VideoModeAction implements app.callbacks.ValueSupplier {
    public final int mode;
    public final DalveBexViewModel viewModel;

    public VideoModeAction(DalveBexViewModel dalveBexViewModel, int i) {
        this.mode = i;
        this.viewModel = dalveBexViewModel;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                this.viewModel.setInputImage(null);
                break;
            case 1:
                this.viewModel.setMode(GenerationMode.TEXT_TO_VIDEO);
                break;
            case 2:
                this.viewModel.setMode(GenerationMode.IMAGE_TO_VIDEO);
                break;
            default:
                this.viewModel.nodeSelectionState.j(null);
                break;
        }
        return nd.a0_2.a;
    }
}
