/*
 * Collects text and reasoning for one conversation under a single lock and hands them to a
 * WorkerEventForwarder as one BufferedTokens value. reset and flush each match an optional id
 * against the id read from currentId, so calls for another conversation leave the buffers alone;
 * flush also compares it with expectedId when that is set. flush takes and clears the snapshot
 * inside the lock, then re-checks the id and the enabled flag and calls the sink outside it.
 */
package com.ralbetro.mca;

import app.bridge2.ClockSupplier;
import k4.AppStorage;
import app.chat4.ConversationStateProvider;
import app.chat4.StateAccessor;

public final class TokenBuffer {
    public final AppStorage client;
    public final StateAccessor currentId;
    /**
     * Supplies the time stored in lastUpdate after each snapshot taken by flush.
     */
    public final de.a_2 clock = new ClockSupplier(14);
    public long lastTimestamp;
    public long lastUpdate;
    /**
     * Guards both builders, the two timestamps, expectedId and job; reset and flush change them
     * only while holding it.
     */
    public final Object lock;
    public Long expectedId;
    public dh.e1_2 job;
    public final WorkerEventForwarder sink;
    public final StringBuilder textBuffer;
    public final StringBuilder reasoningBuffer;
    public final ConversationStateProvider enabled;
    public final ConversationStateProvider startId;

    public TokenBuffer(AppStorage appStorage, StateAccessor stateAccessor, ConversationStateProvider conversationStateProvider, ConversationStateProvider conversationStateProvider2, WorkerEventForwarder workerEventForwarder) {
        this.client = appStorage;
        this.currentId = stateAccessor;
        this.startId = conversationStateProvider;
        this.enabled = conversationStateProvider2;
        this.sink = workerEventForwarder;
        Object obj = new Object();
        this.lock = obj;
        this.textBuffer = new StringBuilder();
        this.reasoningBuffer = new StringBuilder();
    }

    // Clears the buffered output; a non-null id only clears when it matches the current conversation.
    public final void reset(Long id) {
        // Fast exit before locking; the same test runs again inside the lock because currentId is
        // read anew there.
        if (id != null && ((Number) currentId.b()).longValue() != id.longValue()) {
            return;
        }
        synchronized (lock) {
            if (id == null || ((Number) currentId.b()).longValue() == id.longValue()) {
                textBuffer.setLength(0);
                reasoningBuffer.setLength(0);
                lastTimestamp = 0L;
                expectedId = null;
                lastUpdate = 0L;
                dh.e1_2 pending = job;
                // Any pending job gets a(null) before the reference is dropped, here and in flush.
                if (pending != null) {
                    pending.a(null);
                }
                job = null;
            }
        }
    }

    // Hands the buffered text to the sink and returns whether anything was delivered.
    public final boolean flush(Long id) {
        BufferedTokens chunk;
        synchronized (lock) {
            chunk = null;
            check: {
                // Example: id = 5 with currentId 5 and expectedId 7 leaves chunk null, so flush
                // returns false and the buffers keep their content.
                if (id == null || ((Number) currentId.b()).longValue() == id.longValue()) {
                    if (id != null) {
                        Long expected = expectedId;
                        if (expected != null) {
                            long idValue = id;
                            if (expected.longValue() != idValue) {
                                break check;
                            }
                        }
                    }
                    // A positive lastTimestamp alone is enough to produce a chunk, even when both
                    // buffers are empty.
                    if (textBuffer.length() != 0 || reasoningBuffer.length() != 0 || lastTimestamp > 0L) {
                        String text = textBuffer.toString();
                        String reasoning = reasoningBuffer.toString();
                        long timestamp = lastTimestamp;
                        chunk = new BufferedTokens(text, reasoning, timestamp);
                        dh.e1_2 pending = job;
                        if (pending != null) {
                            pending.a(null);
                        }
                        job = null;
                        textBuffer.setLength(0);
                        reasoningBuffer.setLength(0);
                        lastTimestamp = 0L;
                        expectedId = null;
                        // lastUpdate is set from the clock only here; reset puts it back to 0.
                        lastUpdate = ((Number) clock.b()).longValue();
                    }
                }
            }
        }
        // Checked after the lock is released: if the id no longer matches or enabled is false,
        // flush returns false and the snapshot, already cleared from the buffers, is not
        // delivered.
        if (chunk == null || id != null && ((Number) currentId.b()).longValue() != id.longValue() || !(Boolean) enabled.b()) {
            return false;
        }
        // The sink is called after the lock is released, so the lock is not held during delivery.
        sink.invoke(chunk, new androidx.compose.foundation.lazy.layout.l1_2(9, id, this));
        return true;
    }
}
