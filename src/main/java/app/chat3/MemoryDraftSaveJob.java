package app.chat3;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The memory editor's background save (ContentAction kind 0 launches it): the suspend lambda that
 * runs app.importer's saveMemoryDraft - kind 4 of the merged coroutine class whose other kinds are
 * the other functions of DownloadWorkflow.kt, in its order - with the draft, the save function, the
 * assistant and the editor's five holders (editing id, scope, content, message, saving).
 */
public final class MemoryDraftSaveJob extends ud.i_2 implements app.callbacks.BinaryFunction {
    /** The merged class's kind: 4, saveMemoryDraft. */
    public final int kind;
    public final AssistantMemoryEditorState editorState;
    public final Object save;
    public final AssistantUiItem assistant;
    public final MutableState editingIdState;
    public final MutableState scopeState;
    public final MutableState contentState;
    public final MutableState messageState;
    public final MutableState savingState;
    public int label;

    public MemoryDraftSaveJob(AssistantMemoryEditorState editorState, Object save, AssistantUiItem assistant,
            MutableState editingIdState, MutableState scopeState, MutableState contentState, MutableState messageState,
            MutableState savingState, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.editorState = editorState;
        this.save = save;
        this.assistant = assistant;
        this.editingIdState = editingIdState;
        this.scopeState = scopeState;
        this.contentState = contentState;
        this.messageState = messageState;
        this.savingState = savingState;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new MemoryDraftSaveJob(this.editorState, this.save, this.assistant, this.editingIdState, this.scopeState,
                this.contentState, this.messageState, this.savingState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MemoryDraftSaveJob) create(scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = app.importer.DownloadWorkflowKt.saveMemoryDraft(this.editorState,
                        (kotlin.jvm.functions.Function3) this.save, this.assistant, this.editingIdState, this.scopeState,
                        this.contentState, this.messageState, this.savingState, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return nd.a0_2.a;
    }
}
