package actions;

/**
 * The view model's suspend block MainViewModelActionReference 0 (deleteLocalImageModel, the model page's 删除 of a local
 * image model) hands the model manager's runOperation (under "模型操作未完成"), started as new ViewModelCoroutine(viewModel,
 * id, null, 18). Kind 18 deletes the model: its catalog record goes as removeLocalImageModelRecord removes it
 * (app.bridge2.ChatTaskCoroutine kind 23, with its in-use and not-found answers), then the files the record owned
 * (LocalImageModelTools.ownedPaths: each copy's bundle folder and file) are deleted and the status says so in the app's
 * model-deletion words (已删除：name). Kind 18 is the only one built.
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
        String id = (String) this.argument;
        com.ralbetro.mca.LocalImageModelSelector selector =
                ((com.ralbetro.mca.MainViewModel) this.viewModel).features.imageRecords.selector;
        com.ralbetro.mca.LocalImageModelRecord record = null;
        for (Object model : ((com.ralbetro.mca.MainUiState) selector.settingsStore.delegate.getState().getValue()).localImageModels) {
            if (((com.ralbetro.mca.LocalImageModelRecord) model).matchesIdOrAlias(id)) {
                record = (com.ralbetro.mca.LocalImageModelRecord) model;
                break;
            }
        }
        new RecordCoroutine(selector, id, null, 23).invoke(scope, completion);
        // The record stays where the removal refused (a model the current image task uses): its files stay too.
        for (Object model : selector.localImageModelStore.loadLocalImageModels(true)) {
            if (((com.ralbetro.mca.LocalImageModelRecord) model).matchesIdOrAlias(id)) {
                return kotlin.Unit.INSTANCE;
            }
        }
        if (record == null) {
            return kotlin.Unit.INSTANCE;
        }
        for (String path : com.ralbetro.mca.LocalImageModelTools.ownedPaths(record)) {
            kotlin.io.FilesKt.deleteRecursively(new java.io.File(path));
        }
        com.ralbetro.mca.LocalImageModelUtils.publishImageModelStatus((com.ralbetro.mca.EventBus) selector.fileStore,
                selector.localImageModelStore, selector.application, selector.managedRuntimeReadinessRefreshGate,
                "已删除：" + record.displayName);
        return kotlin.Unit.INSTANCE;
    }
}
