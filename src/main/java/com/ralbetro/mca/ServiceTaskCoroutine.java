package com.ralbetro.mca;

/**
 * A view model task built as a coroutine body. Kind 2 is the view model's knowledge document import
 * that ChatImageLaunchAction hands to ImportPreviewTask (a suspend (ContentImportPreview) -> Boolean:
 * KnowledgeDocumentImport.importDocument). Kind 3 (ChatControllerAction kind 14's fire-and-forget
 * launch on the view model's scope) has no body in this code: its work is not in the tree.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServiceTaskCoroutine implements kotlin.jvm.functions.Function2, kotlin.coroutines.jvm.internal.SuspendFunction {
    public final MainViewModel viewModel;
    public final int kind;

    public ServiceTaskCoroutine(MainViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        if (this.kind == 2) {
            return KnowledgeDocumentImport.importDocument(this.viewModel, (ContentImportPreview) argument,
                    (kotlin.coroutines.Continuation) continuation);
        }
        throw new IllegalStateException("ServiceTaskCoroutine kind " + this.kind + " is not written.");
    }
}
