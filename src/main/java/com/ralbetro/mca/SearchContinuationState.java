/*
 * Keeps the saved object, boolean, int and long values of ProfileResolver.resolve between calls;
 * invokeSuspend stores what it is handed and re-enters resolve with nulls and falses, this object
 * being the only real argument.
 */
package com.ralbetro.mca;

import java.util.List;

// Suspend state of ProfileResolver.resolve: spilled locals, the resumed result and the label.
public final class SearchContinuationState extends ud.c_2 {

    public ud.i_2 L$0;
    public za.d1_2 L$1;
    public SearchQuery L$2;
    public SearchOutcome L$3;
    public List L$4;

    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;

    public long J$0;

    public Object result;
    public int label;

    public SearchContinuationState(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the low 31 bits of label are kept.
        label |= Integer.MIN_VALUE;
        return ProfileResolver.resolve(
            null, null, false, false,
            null, false,
            null, null, null, this
        );
    }
}
