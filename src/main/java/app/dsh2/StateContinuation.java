/*
 * Holds state, including an annotation string, for a resumable call to ModelAdapter.resolveModel.
 * invokeSuspend stores the incoming value, sets the top bit of label and calls resolveModel with
 * itself.
 */
package app.dsh2;

public final class StateContinuation extends ud.c_2 {
    public int label;
    public String annotation;
    public Object result;
    public final ModelAdapter this$0;

    public StateContinuation(ModelAdapter modelAdapter, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = modelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveModel(null, this);
    }
}
