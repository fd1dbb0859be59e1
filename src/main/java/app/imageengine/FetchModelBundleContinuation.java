/*
 * Holds the resumption state for a suspending step that commits a downloaded bundle component: the
 * step's position, its owning download target and the last result.
 */
package app.imageengine;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import app.toolpkg.ToolPackageKt;
import callbacks.Resumable;
import frames.SuspendFrame;

public final class FetchModelBundleContinuation extends SuspendFrame {
    public int label;
    public ModelBundleDownloadTarget owner;
    public Object result;

    public FetchModelBundleContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) throws IOException, NoSuchAlgorithmException, JSONException {
        this.result = outcome;
        // Sets the sign bit of label before calling back in, which in the usual coroutine frame
        // layout marks this frame as resumed rather than freshly entered.
        this.label |= Integer.MIN_VALUE;
        return ToolPackageKt.commitDownloadedComponent(null, this);
    }
}
