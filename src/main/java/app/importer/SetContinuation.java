/*
 * Keeps the key set, Mutex2 sink and other locals of EntryRepository.removeKeys across a
 * suspension. invokeSuspend stores the result in lastValue and calls removeKeys again with this
 * frame.
 */
package app.importer;

import java.util.Set;

import coroutinesupport.ContinuationFrame;
import mh.Mutex2;

public final class SetContinuation extends ContinuationFrame {
    public int continuationLabel;
    public Set keys;
    public Object lastValue;
    public String name;
    public Mutex2 sink;
    public final EntryRepository owner;

    public SetContinuation(EntryRepository entryRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.lastValue = invokeResult;
        // Sets the top bit of the label while keeping its lower bits.
        this.continuationLabel |= Integer.MIN_VALUE;
        return EntryRepository.removeKeys(this.owner, null, null, this);
    }

}
