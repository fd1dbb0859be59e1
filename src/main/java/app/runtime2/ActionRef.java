package app.runtime2;

import app.loader.DalveBexViewModel;
import kotlin.Unit;

/**
 * A bound reference to one of the video workspace view model's model-asset actions, used as a
 * button's click; kind picks which. Worked out from ComposeContentLambda2: 26 is the download
 * button (downloadModelAssets: the view model's resumeDownload, which starts the download job
 * unless one is running), 28 the pause / cancel button (cancelModelAssetDownload: cancelDownload).
 */
public final class ActionRef extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final int kind;

    public ActionRef(int arity, DalveBexViewModel receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        DalveBexViewModel viewModel = (DalveBexViewModel) this.receiver;
        switch (this.kind) {
            case 26:
                viewModel.resumeDownload();
                return Unit.INSTANCE;
            case 28:
                viewModel.cancelDownload();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionRef kind " + this.kind);
        }
    }
}
