/*
 * Stores the resumed value in result, sets label's top bit, and re-enters
 * GenerationSupport.loadTextualInversionLibrary with this object as the continuation.
 */
package com.ralbetro.mca;

public final class TextualInversionLibraryContinuation extends ud.c_2 {
    public Object result;
    public int label;

    public TextualInversionLibraryContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GenerationSupport.loadTextualInversionLibrary(null, this);
    }
}
