/*
 * Collects streamed chat events into a StringBuilder that the caller passes in and reads
 * afterwards, since emit only appends to it and returns Unit. The variant chooses the rules.
 * Variant 0 stops taking text near 8192 characters and turns an ErrorReport into StreamState. Any
 * other variant appends every chunk and turns an ErrorReport into IllegalStateException. Both
 * variants ignore Done, Phase and Persist and throw on any other event type.
 */
package com.ralbetro.mca;

import androidx.media3.exoplayer.q0;
import app.sync.FlowCollector;
import app.inference.ChatEvent;
import app.inference.Chunk;
import app.inference.Done;
import app.inference.ErrorReport;
import app.inference.Persist;
import app.inference.Phase;
import kotlin.Unit;
import sd.Continuation;

public final class ChunkTextCollector
        implements FlowCollector {

    public final int variant;

    public final StringBuilder builder;

    public ChunkTextCollector(int variant, StringBuilder builder) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StringBuilder builder = this.builder;
        if (variant != 0) {
            ChatEvent event = (ChatEvent) value;
            // With a non-zero variant, Phase and Persist skip every check below and return Unit at
            // once.
            if (!(event instanceof Phase) && !(event instanceof Persist)) {
                if (event instanceof Chunk) {
                    builder.append(((Chunk) value).text);
                    return unit;
                }

                if (event instanceof ErrorReport) {
                    String message = ((ErrorReport) event).message.toString();
                    throw new IllegalStateException(message);
                }

                if (!(event instanceof Done)) {
                    throw new q0(false);
                }
            }

            return unit;
        } else {
            ChatEvent event = (ChatEvent) value;
            if (event instanceof Chunk) {
                // Appending stops once the buffer holds 8192 characters.
                if (builder.length() < 8192) {
                    // The length is checked before appending, so a whole chunk still lands when
                    // the buffer is just under the cap. For example, at 8000 characters a
                    // 500-character chunk leaves 8500, and every later chunk is dropped.
                    builder.append(((Chunk) value).text);
                }

                return unit;
            } else if (event instanceof ErrorReport) {
                ChatErrorCode errorCode = ChatErrorCode.INVALID_INPUT;
                String message = ((ErrorReport) event).message;
                // The raw message goes to StreamState here, while the other variant converts it
                // with toString before building IllegalStateException.
                throw new StreamState(message);
            } else if (event instanceof Done) {
                return unit;
            } else if (event instanceof Phase) {
                return unit;
            } else if (event instanceof Persist) {
                return unit;
            } else {
                throw new q0(false);
            }
        }
    }
}
