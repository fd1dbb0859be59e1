package actions;

import com.ralbetro.mca.ConversationSessionFields;

import java.util.List;

/**
 * A state update that puts a list into the session slice, picked by kind (TwoArgFunctionReference 7
 * builds kind 2 after a branch: the new session list, which the session write gets too, becomes the
 * slice's chatSessions; every other field stays).
 */
public final class SessionsUpdate implements app.callbacks.UnaryFunction {
    public final List sessions;
    public final int kind;

    public SessionsUpdate(List sessions, int kind) {
        this.sessions = sessions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slice) {
        if (kind != 2) {
            throw new IllegalStateException("SessionsUpdate kind " + kind + " is not written.");
        }
        ConversationSessionFields fields = (ConversationSessionFields) slice;
        ee.l_2.i("it", fields);
        // Mask 2014 (every bit but 32): only the session list changes.
        return ConversationSessionFields.copy(fields, null, null, null, null, sessions, null, false, null, null, null, 2014);
    }
}
