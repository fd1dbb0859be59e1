package com.ralbetro.mca;

/**
 * The model page's bundle actions over the view model (ModelManagerPage: kind 0 onImportBundle, kind 1
 * onExportBundle), built as suspend lambdas (view model, continuation, kind). No file holds what the
 * import or the export does (no bundle import/export on MainViewModel or elsewhere), so each refuses,
 * naming itself.
 */
public final class ViewModelSuspendLambda extends ud.i_2 implements app.callbacks.UnaryFunction {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelSuspendLambda(MainViewModel viewModel, sd.d_2 continuation, int kind) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(sd.d_2 continuation) {
        return new ViewModelSuspendLambda(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ViewModelSuspendLambda) create((sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a.a_2.o0(obj);
        throw new IllegalStateException(this.kind == 0
                ? "ViewModelSuspendLambda 0: the model bundle import is not in the tree"
                : "ViewModelSuspendLambda 1: the model bundle export is not in the tree");
    }
}
