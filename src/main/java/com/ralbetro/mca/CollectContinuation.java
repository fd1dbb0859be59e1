/*
 * Holds the locals of ImageBundleSupport.applyPendingImageResults between suspensions, such as its
 * iterator, lists, counters and records. On resumption invokeSuspend stores the result in
 * returnEnd and sets the sign bit of subset as the resume marker of the Kotlin suspend state
 * machine. It then calls the function again with null arguments and this object.
 */
package com.ralbetro.mca;

import async.Completion;
import coroutines.Continuation;
import java.util.Iterator;
import java.util.List;

public final class CollectContinuation extends Continuation {
    public int count;
    public List current;
    public Iterator iterator;
    public PendingImageState pending;
    public int position;
    public StagedJobRecord resourceStart;
    public Object returnEnd;
    public ChatSessionProvider result;
    public List source;
    public int subset;
    public List target;
    public ImageAssetRecord transform;

    public CollectContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.returnEnd = obj;
        this.subset |= Integer.MIN_VALUE;
        return ImageBundleSupport.applyPendingImageResults(null, null, null, this);
    }
}
