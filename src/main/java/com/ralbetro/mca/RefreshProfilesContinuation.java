/*
 * Continuation for ModelLoadController.refreshProfiles, carrying a cache map, the profile
 * repository, a reducer store, an item list and an index. Resuming it records the result and calls
 * refreshProfiles again with itself.
 */
package com.ralbetro.mca;

import java.util.LinkedHashMap;
import java.util.List;

public final class RefreshProfilesContinuation extends ud.c_2 {
    public LinkedHashMap cache;
    public ModelRuntimeProfileRepository state;
    public ReducerStore context;
    public List items;
    public int flags;
    public Object result;
    public int index;

    public RefreshProfilesContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags on every resume; the three null arguments leave this object as
        // refreshProfiles' only real input.
        this.flags |= Integer.MIN_VALUE;
        return ModelLoadController.refreshProfiles(null, null, null, this);
    }
}
