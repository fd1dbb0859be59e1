package app.chat3;

import kotlinx.coroutines.Job;
import ud.Continuation;

public final class SuspendingContinuation extends Continuation {
    public MarkdownProjectionRequest L$0;
    public Object result;
    public Job L$1;
    public int label;
    public MarkdownProjectionRequest L$2;
    public final EntryLoader this$0;

    public SuspendingContinuation(EntryLoader entryLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = entryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value and sets the top bit of label, keeping its lower bits. It then
        // re-enters loadFlow (EntryLoader.kt) with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFlow(this);
    }
}
