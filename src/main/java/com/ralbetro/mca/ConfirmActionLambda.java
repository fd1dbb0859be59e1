package com.ralbetro.mca;

/**
 * The video media screen's name for ChatImageWorkerContinuation's delete body (label 9:
 * ComfyRemoteEndpointScreens builds it with the view model, the item to delete and the deleting,
 * error, pending-id and notice states); as an fn.Action0 the screen's confirm button calls it.
 */
public final class ConfirmActionLambda extends ChatImageWorkerContinuation implements fn.Action0 {
    public ConfirmActionLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int label) {
        super(arg0, arg1, arg2, arg3, arg4, arg5, label);
    }
}
