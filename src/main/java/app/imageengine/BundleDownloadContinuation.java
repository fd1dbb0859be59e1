/*
 * Holds the paused state of a bundle download call: the refresh flag, the loader and a step label.
 * On resume, invokeSuspend stores the incoming value, sets the sign bit of label and calls
 * Sha256Hasher.downloadBundle again, passing this object.
 */
package app.imageengine;

import app.toolpkg.Sha256Hasher;
import coroutines.Continuation;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class BundleDownloadContinuation extends Continuation {
    public boolean forceRefresh;
    public ModelBundleDownloadTarget loader;
    public Object result;
    public int label;

    public BundleDownloadContinuation(continuations.Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.Continuation
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Sha256Hasher.downloadBundle(null, false, this);
    }
}
