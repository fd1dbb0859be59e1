package inference;

import com.ralbetro.mca.GenerationExecutionFields;

/**
 * One event of a generation run, reduced into the generation slice of the chat state for the
 * session it belongs to. Worked out from app.agent2.StateReducer kind 3 (event, session id,
 * outcome, tracker, version): the event is applied through GenerationReducer.apply before the
 * outcome is attached. No first-commit file builds an event, so each kind of event says itself
 * what it changes.
 */
public interface GenerationEvent {
    /** The slice after this event, for the generation of sessionId. */
    GenerationExecutionFields applyTo(GenerationExecutionFields fields, String sessionId);
}
