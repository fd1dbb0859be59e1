/*
 * Keeps the state of a suspended verification step: its position, owning download target, file and
 * last result. On resumption it marks itself resumed and re-enters readVerifiedDigest with null
 * and itself.
 */
package app.imageengine;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import app.toolpkg.ToolPackageKt;
import callbacks.Resumable;
import frames.SuspendFrame;

public final class VerifyBundleContinuation extends SuspendFrame {
    public ModelBundleDownloadTarget owner;
    public Object result;
    public File file;
    public int label;

    public VerifyBundleContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) throws IOException, NoSuchAlgorithmException {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ToolPackageKt.readVerifiedDigest(null, this);
    }
}
