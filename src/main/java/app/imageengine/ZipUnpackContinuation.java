/*
 * Holds the saved state of a suspended ModelSupport.extractZipSafely call. The fields keep its
 * local values across a suspension: counters, the target directory, the open zip file and its
 * entry enumeration, a copy buffer, the current entry and output file, and a callback. label
 * records where the call stopped and result holds the value it resumes with.
 */
package app.imageengine;

import java.io.Closeable;
import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.callbacks.UnaryFunction;
import sd.Continuation;
import ud.ContinuationImpl;
import app.toolpkg.ModelSupport;

public final class ZipUnpackContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public File L$0;
    public Closeable L$1;
    public ZipFile L$2;
    public Object L$3;
    public Enumeration L$4;
    public byte[] L$5;
    public ZipEntry L$6;
    public File L$7;
    public UnaryFunction L$8;
    public int label;
    public Object result;

    public ZipUnpackContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption; the null and zero
        // arguments are placeholders, because extractZipSafely reads its saved state from this
        // object instead.
        this.label |= Integer.MIN_VALUE;
        return ModelSupport.extractZipSafely(null, null, null, 0L, 0, 0L, null, this);
    }
}
