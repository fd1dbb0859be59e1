/*
 * Holds the locals of ScheduleRepository.pruneOtherSchedules across a suspension. When the frame
 * is resumed, invokeSuspend stores the result in current and calls that method again with this
 * frame.
 */
package app.importer;

import java.util.Iterator;

import coroutinesupport.ContinuationFrame;

public final class IteratorContinuation extends ContinuationFrame {
    public int continuationLabel;
    public Object current;
    public int index;
    public Iterator iterator;
    public String name;
    public long timestamp;
    public final ScheduleRepository owner;

    public IteratorContinuation(ScheduleRepository scheduleRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = scheduleRepository;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.current = invokeResult;
        // Sets the top bit of the label before re-entry and leaves its lower bits intact.
        this.continuationLabel |= Integer.MIN_VALUE;
        return ScheduleRepository.pruneOtherSchedules(this.owner, null, 0L, this);
    }

}
