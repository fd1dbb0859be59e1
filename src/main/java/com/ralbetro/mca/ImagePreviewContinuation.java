/*
 * Holds the saved state of a suspended call: invokeSuspend stores the value it resumes with in
 * result, sets the sign bit of label, and calls t on the captured h0_2 instance with two nulls and
 * itself.
 */
package com.ralbetro.mca;

public final class ImagePreviewContinuation extends ud.c_2 {
    public ee.t_2 L$0;
    public Object L$1;
    public Object result;
    public PreviewRequest L$2;
    public int label;
    public PreviewSession L$3;
    public final androidx.media3.common.util.h0_2 this$0;

    public ImagePreviewContinuation(androidx.media3.common.util.h0_2 localApiImageInferenceBackend, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = localApiImageInferenceBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.t(null, null, this);
    }
}
