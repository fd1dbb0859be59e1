/*
 * Keeps the saved locals of a paused syncModels call on a LazyProvider, including an iterator, an
 * item list and a pending set, so that iteration can resume where it stopped.
 */
package app.imageengine;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.callbacks.UnaryFunction;
import org.json.JSONException;

public final class ModelSyncContinuation extends ud.c_2 {
    public UnaryFunction config;
    public Iterator iterator;
    public List items;
    public Set pending;
    public StopContinuation descriptor;
    public ReadError source;
    public ReadResult handler;
    public int index;
    public int stateBits;
    public Object rawResult;
    public int resumeBits;
    public Object lastValue;
    public final LazyProvider owner;

    public ModelSyncContinuation(LazyProvider provider, ud.c_2 completion) {
        super(completion);
        this.owner = provider;
    }

    // Stores the result, flags the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException, JSONException {
        this.rawResult = obj;
        // Unlike the load continuation, the flag goes into resumeBits and stateBits is left alone.
        // OR with Integer.MIN_VALUE sets only the sign bit.
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.syncModels(null, null, null, null, this);
    }
}
