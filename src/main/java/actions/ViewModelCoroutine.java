package actions;

/**
 * The view model's suspend block MainViewModelActionReference 0 hands the model manager's runOperation (under
 * "模型操作未完成"), started as new ViewModelCoroutine(viewModel, id, null, 18). The reference's tables give id 0 only
 * their shared fallback entry (deleteLocalImageModel); no file builds id 0 and no body for kind 18 (nor for deleting a
 * local image model with its files: ChatTaskCoroutine 23 removes the catalog record only and keeps the files) is in
 * the tree, so invoking it throws naming itself; runOperation's ModelOperationTask reports the failure on the status line.
 */
public final class ViewModelCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object viewModel;
    public final Object argument;
    public final int kind;

    public ViewModelCoroutine(Object viewModel, Object argument, kotlin.coroutines.Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("ViewModelCoroutine kind " + this.kind + " has no body in this build");
    }
}
