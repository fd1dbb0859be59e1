package com.ralbetro.mca;

import app.imageengine.ModelScopeRecommendedModel;
import app.model.ModelRepository;

/**
 * The suspend block MainViewModelActionReference 27 (a recommended model's files, for a downloadable model) launches on
 * the runtime's scope (IO). Worked out from its sibling, 26's CoroutineWorker2 kind 7 (the same captures but the
 * device profile: the status and failure references, the model, the repository, the reducer store), and from the
 * reducer the first commit holds for this result, ModelFileUpdate kind 17 (a recommended model and its listed files:
 * "已列出 ... 的 N 个模型组件"): it tells the status, resolves the model's files by its bundle or engine
 * (app.agent6.ModelResolverKt.resolveModelFiles over the repository's hub client: an MNN bundle's components, a
 * release asset archive picked for the device's chipset, ...), hands them to the store through BranchLambda 17, and
 * reports a failure through the failure reference with kind 7's words.
 */
public final class MessageRole extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final ViewModelFunctionReference status;
    public final ModelScopeRecommendedModel model;
    public final ModelRepository repository;
    public final app.npu.qnn.DeviceProfile deviceProfile;
    public final ReducerStore reducer;
    public final ViewModelFunctionReference failure;

    public MessageRole(ViewModelFunctionReference status, ModelScopeRecommendedModel model, ModelRepository repository,
            app.npu.qnn.DeviceProfile deviceProfile, ReducerStore reducer, ViewModelFunctionReference failure,
            sd.d_2 completion) {
        super(2, completion);
        this.status = status;
        this.model = model;
        this.repository = repository;
        this.deviceProfile = deviceProfile;
        this.reducer = reducer;
        this.failure = failure;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) {
        return new MessageRole(this.status, this.model, this.repository, this.deviceProfile, this.reducer, this.failure,
                completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageRole) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.status.invoke("\u6b63\u5728\u8bfb\u53d6 " + this.model.name + " \u7684\u6a21\u578b\u7ec4\u4ef6...");
        java.util.List files;
        try {
            String chipset = this.deviceProfile.accelerationProfile.chipsetCode;
            files = app.agent6.ModelResolverKt.resolveModelFiles((app.imageengine.ModelScopeHubClient) this.repository.first,
                    this.model, chipset == null || chipset.trim().isEmpty() ? java.util.Collections.emptyList()
                    : java.util.Collections.singletonList(chipset));
        } catch (Throwable listError) {
            this.failure.invoke("\u8bfb\u53d6\u6a21\u578b\u6587\u4ef6\u5931\u8d25\uff1a" + listError.getMessage());
            return nd.a0_2.a;
        }
        this.reducer.update(new BranchLambda(17, this.model, files));
        return nd.a0_2.a;
    }
}
