/*
 * Holds the working state of ChatSessionStore.loadSessions while it is suspended: the lists and
 * map it builds, an index, a refreshed flag, the last result and the resume label.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import ud.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public ArrayList entries;
    public HashMap cache;
    public int index;
    public boolean refreshed;
    public final ChatSessionStore owner;
    public List items;
    public List sessions;
    public Object result;
    public int label;

    public ListLoadContinuation(ChatSessionStore chatSessionStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatSessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls the static loadSessions with the owning store, null as its second argument and
        // this continuation.
        return ChatSessionStore.loadSessions(this.owner, null, this);
    }
}
