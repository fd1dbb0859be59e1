/*
 * Holds a suspended ModelDownloader.runDownload call. Its fields keep local values and the resume
 * point across suspension, and resuming hands this same frame back to runDownload.
 */
package app.model.download;

import refs.LongRef;

import ud.Continuation;

import java.io.File;
import java.util.Iterator;

public final class ComponentScanContinuation extends Continuation {
    public VideoModelComponentFile L$0;
    public File L$1;
    public LongRef L$2;
    public Iterator L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ModelDownloader this$0;

    public ComponentScanContinuation(ModelDownloader modelDownloader, Continuation continuation) {
        super(continuation);
        this.this$0 = modelDownloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so that runDownload can read it from this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runDownload(this);
    }
}
