/*
 * Keeps the saved locals of a paused loadModel call on a LazyProvider so that the call can resume
 * where it stopped.
 */
package app.imageengine;

import java.io.File;
import java.util.List;

import app.callbacks.UnaryFunction;

public final class ModelLoadContinuation extends ud.c_2 {
    public UnaryFunction config;
    public List shapes;
    public mh.a_2 tokenizer;
    public FailureCode engine;
    public File modelFile;
    public int offset;
    public int stateBits;
    public Object rawResult;
    public final LazyProvider owner;

    public ModelLoadContinuation(LazyProvider provider, ud.c_2 completion) {
        super(completion);
        this.owner = provider;
    }

    // Stores the result, flags the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadModel(null, null, null, null, this);
    }
}
