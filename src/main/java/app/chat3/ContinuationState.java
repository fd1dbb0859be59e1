/*
 * Continuation record for TrimmableImageCache.fetchImage: it keeps the resumed value in result,
 * sets the sign bit of flags, and calls fetchImage again, passing itself and null arguments.
 */
package app.chat3;

public final class ContinuationState extends ud.c_2 {
    public int flags;
    public Object result;
    public final TrimmableImageCache owner;

    public ContinuationState(TrimmableImageCache trimmableImageCache, ud.c_2 continuation) {
        super(continuation);
        this.owner = trimmableImageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of this continuation
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchImage(null, null, null, null, this);
    }
}
