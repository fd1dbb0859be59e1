/*
 * Resumable frame for MemoryRepository.recallItems. Besides result and label it keeps lists, a
 * set, counters and a space id so that work spread over several suspensions can continue where it
 * stopped; invokeSuspend stores the resume value and re-enters recallItems with this frame.
 */
package agent.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import ud.c_2;

public final class ListContinuation extends c_2 {

    public final MemoryRepository owner;

    public Object result;

    public int index;

    public int label;

    public List spaceIds;

    public Set ids;

    public ArrayList results;

    public String spaceId;

    public int offset;

    public int limit;

    public int count;

    public ListContinuation(final MemoryRepository owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.recallItems(null, null, null, 0, this);
    }
}
