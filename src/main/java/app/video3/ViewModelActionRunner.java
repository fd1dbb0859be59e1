/*
 * Calls viewModel.disconnect with the source node and port and the target node and port of the
 * captured edge. Every mode makes the same call.
 */
package app.video3;

import core.UnitValue;
import app.callbacks.ValueSupplier;
import video.model.VideoEdge;
import app.loader.DalveBexViewModel;

public final class ViewModelActionRunner implements ValueSupplier {

    public final int mode;
    public final DalveBexViewModel viewModel;
    /**
     * Its four endpoint fields are read when get runs, not when the runner is built.
     */
    public final VideoEdge request;

    public ViewModelActionRunner(DalveBexViewModel viewModel, VideoEdge request, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object get() {
        return operate();
    }

    private Object operate() {

        switch (mode) {
            case 0:
                viewModel.disconnect(request.fromNodeId, request.fromPort, request.toNodeId, request.toPort);
                break;
            default:
                viewModel.disconnect(request.fromNodeId, request.fromPort, request.toNodeId, request.toPort);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
