package app.agent4;

/**
 * The saved frame of a PackageToolHandler.handleResult call. The handlers' handleResult hands it on as the
 * continuation of their last call (ToolPackageManager's withContext on its IO dispatcher), so a resumption
 * carries the list itself and passes it on to the caller, as the other package frames do.
 */
public final class HandleResultContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public final PackageToolHandler handler;

    public HandleResultContinuation(PackageToolHandler handler, ud.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the step number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return result;
    }
}
