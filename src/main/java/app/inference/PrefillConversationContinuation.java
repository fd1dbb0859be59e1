/*
 * Carries the state of the suspending prefillConversation call between resumptions: the session,
 * two flow handles, the last result and a flag word.
 */
package app.inference;

import app.toolpkg.ToolPackageKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending prefillConversation call.
public final class PrefillConversationContinuation extends ContinuationImpl {
    public TokenProgress session;
    public Object result;
    public int stateFlags;
    public ee.t_2 flowState;
    public ee.x_2 sharedFlow;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Stores the resumed value and sets the top bit of stateFlags before calling
        // prefillConversation again with this object; every other argument is passed as null.
        this.stateFlags |= 0x80000000;
        return ToolPackageKt.prefillConversation(null, null, null, null, null, this);
    }

    public PrefillConversationContinuation(Continuation completion) {
        super(completion);
    }
}
