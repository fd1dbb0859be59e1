/*
 * Saves the locals of EntryRepository.runMemoryAdminAction, such as key, prefix and timeout,
 * across a suspension. invokeSuspend records the result and re-enters that method with this frame.
 */
package app.importer;

import coroutinesupport.ContinuationFrame;

public final class ResultContinuation extends ContinuationFrame {
    public String key;
    public String prefix;
    public int continuationLabel;
    public Object result;
    public long timeout;
    public String name;
    public String value;
    public final EntryRepository owner;

    public ResultContinuation(EntryRepository entryRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        this.continuationLabel |= Integer.MIN_VALUE;
        // The null and zero arguments go in alongside this frame, after the top bit of the label
        // has been set.
        return EntryRepository.runMemoryAdminAction(this.owner, null, null, 0L, null, null, this);
    }
}
