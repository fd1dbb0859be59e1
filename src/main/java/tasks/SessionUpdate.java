package tasks;

/**
 * app.bridge2.StateTransform under the name ChatControllerAction clears the chat history by: kind 21 with the
 * replacement session (a ChatSessionRecord, or null) as its target, which StateTransform's kind 21 reads
 * (withClearedHistory: the session alone, or no session, no messages, the browser task cancelled).
 */
public final class SessionUpdate extends app.bridge2.StateTransform {
    public SessionUpdate(Object session, int kind) {
        super(session, kind);
    }
}
