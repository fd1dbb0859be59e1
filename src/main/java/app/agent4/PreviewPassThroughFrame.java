package app.agent4;

/**
 * agent.PassThroughFrame under the frame name LoadPreviewContinuation takes
 * (continuations.ContinuationImpl): hands the value (or the failure) it is resumed with on to the
 * Kotlin caller of PackageToolHandlerCalls.preview.
 */
final class PreviewPassThroughFrame extends continuations.ContinuationImpl {
    PreviewPassThroughFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
