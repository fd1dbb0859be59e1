/*
 * Resumption object for androidx.media3.common.audio.k_2.c0. invokeSuspend stores the result, sets
 * the sign bit of label and calls c0 again with this object.
 */
package app.importer;

public final class AudioContinuation extends ud.c_2 {
    /* synthetic */ public Object result;
    public int label;

    public AudioContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return androidx.media3.common.audio.k_2.c0(null, null, null, this);
    }
}
