/*
 * Collects a stream of ChatEvent values into caller-owned holders. Chunk text is appended to the
 * shared StringBuilder, and the most recent stats go into statsRef. An ErrorReport message goes
 * into titleRef. Both kinds follow the same steps, except that kind 0 leaves the stats as they
 * were on ErrorReport, while every other kind also takes the error's stats. Any event outside
 * Phase, Persist, Chunk, Done and ErrorReport ends collection by throwing.
 */
package com.ralbetro.mca;

import app.inference.ChatEvent;
import app.inference.Chunk;
import app.inference.Done;
import app.inference.ErrorReport;
import app.inference.Persist;
import app.inference.Phase;

public final class StreamTextCollector implements gh.i_2 {
    public final int kind;
    /**
     * Shared with the caller; only Chunk events append to it, so it holds the text of all chunks
     * in arrival order.
     */
    public final StringBuilder sb;
    /**
     * Each Phase, Chunk or Done event overwrites its a field, so after the stream it holds the
     * stats of the last such event.
     */
    public final ee.x_2 statsRef;
    /**
     * Its a field receives the ErrorReport message, and no other event type writes to it.
     */
    public final ee.x_2 titleRef;

    public StreamTextCollector(ee.x_2 objectRef, StringBuilder sb, ee.x_2 objectRef2, int i) {
        this.kind = i;
        this.statsRef = objectRef;
        this.sb = sb;
        this.titleRef = objectRef2;
    }

    @Override
    public final Object a(Object obj, sd.d_2 continuation) {
        switch (this.kind) {
            case 0:
                ChatEvent event = (ChatEvent) obj;
                if (event instanceof Phase) {
                    this.statsRef.a = ((Phase) event).stats;
                } else if (event instanceof Persist) {
                    // nothing to collect
                } else if (event instanceof Chunk) {
                    Chunk chunk = (Chunk) event;
                    this.sb.append(chunk.text);
                    this.statsRef.a = chunk.stats;
                } else if (event instanceof Done) {
                    this.statsRef.a = ((Done) event).stats;
                } else {
                    // The exception is thrown from inside collection, so an unhandled event type
                    // stops the stream rather than being skipped.
                    if (!(event instanceof ErrorReport)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    this.titleRef.a = ((ErrorReport) event).message;
                }
                return nd.a0_2.a;
            default:
                ChatEvent event2 = (ChatEvent) obj;
                if (event2 instanceof Phase) {
                    this.statsRef.a = ((Phase) event2).stats;
                } else if (event2 instanceof Persist) {
                    // nothing to collect
                } else if (event2 instanceof Chunk) {
                    Chunk chunk2 = (Chunk) event2;
                    this.sb.append(chunk2.text);
                    this.statsRef.a = chunk2.stats;
                } else if (event2 instanceof Done) {
                    this.statsRef.a = ((Done) event2).stats;
                } else {
                    if (!(event2 instanceof ErrorReport)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    // Only in this branch does an error also replace the stats, so afterwards they
                    // reflect the report rather than the last chunk.
                    ErrorReport errorReport = (ErrorReport) event2;
                    this.titleRef.a = errorReport.message;
                    this.statsRef.a = errorReport.stats;
                }
                return nd.a0_2.a;
        }
    }
}
