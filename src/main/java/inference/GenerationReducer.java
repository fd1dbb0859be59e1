package inference;

import com.ralbetro.mca.GenerationExecutionFields;

/** Reduces generation events into the generation slice (app.agent2.StateReducer kind 3). */
public final class GenerationReducer {
    private GenerationReducer() {
    }

    /** The slice after event for the generation of sessionId; the slice as it was when there is no event. */
    public static GenerationExecutionFields apply(GenerationExecutionFields fields, GenerationEvent event, String sessionId) {
        return event == null ? fields : event.applyTo(fields, sessionId);
    }
}
