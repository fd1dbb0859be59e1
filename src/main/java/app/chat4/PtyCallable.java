/*
 * A function reference marked as FunctionMarkerB that only passes its arity, receiver, owner,
 * name, signature and flags to FunctionReferenceBase.
 */
package app.chat4;

import app.callbacks.FunctionMarkerB;
import ee.FunctionReferenceBase;

public final class PtyCallable extends FunctionReferenceBase implements FunctionMarkerB {
    public PtyCallable(int arity, Object receiver, Class owner, String name, String signature, int flags, int flagsExtra) {
        super(arity, receiver, owner, name, signature, flags, flagsExtra);
    }
}
