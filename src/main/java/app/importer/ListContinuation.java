/*
 * Saves the state of EntryRepository.putEntries, including its item list and Mutex2 sink, across a
 * suspension. invokeSuspend stores the result in value and calls putEntries again with this frame.
 */
package app.importer;

import java.util.List;

import coroutinesupport.ContinuationFrame;
import mh.Mutex2;

public final class ListContinuation extends ContinuationFrame {
    public List items;
    public String name;
    public Mutex2 sink;
    public int continuationLabel;
    public Object value;
    public final EntryRepository owner;

    public ListContinuation(EntryRepository entryRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.value = invokeResult;
        // Only the top bit of the label is set; the lower bits are kept.
        this.continuationLabel |= Integer.MIN_VALUE;
        return EntryRepository.putEntries(this.owner, null, null, this);
    }
}
