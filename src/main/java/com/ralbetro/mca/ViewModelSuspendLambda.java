package com.ralbetro.mca;

/**
 * The model page's two suspend actions of no argument over the view model (ModelManagerPage builds kind 0 and kind
 * 1, its local names onImportBundle / onExportBundle): the cloud model editor's model list fetch, a
 * {@code suspend () -> List<String>} (CloudModelEditorPage$fetchModels, ModelSectionAction / FetchModelsAction, takes it
 * as its Function1 and reads back the model names for its menu, a thrown failure's message as "获取模型列表失败：").
 * Both ask the endpoint of the cloud settings being edited (the view-model dispatcher's cloudApiConfig, made ready as
 * its save and quick test make it, ImageSupport.buildImageRequest): kind 0 the chat model list (ModelListApi.fetchModels,
 * through the quick test's probe ApiProbe.quickTest), kind 1 the image model list (ChatTaskCoroutine 16, the image
 * model list request, nothing else builds it), on the IO dispatcher.
 */
public final class ViewModelSuspendLambda extends ud.i_2 implements app.callbacks.UnaryFunction {
    public final MainViewModel viewModel;
    public final int kind;
    public int label;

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
        return ((ViewModelSuspendLambda) create(sd.d_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            a.a_2.o0(result);
            app.work.AgentQueries dispatcher = ((ModelManager) this.viewModel.features.serviceConfig).dispatcher;
            CloudApiConfig config = ImageSupport.buildImageRequest(dispatcher.currentState().cloudApiConfig);
            this.label = 1;
            result = this.kind == 0 ? ApiProbe.INSTANCE.quickTest(config, this)
                    : dh.c0_2.t(kh.d_2.X, new app.bridge2.ChatTaskCoroutine(config, null, 16), this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            a.a_2.o0(result);
        }
        Object names = result instanceof nd.n_2 ? ((nd.n_2) result).value : result;
        Throwable failure = nd.n_2.a(names);
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure != null) {
            throw new IllegalStateException(failure.getMessage(), failure);
        }
        return names;
    }
}
