package app.chat4;

import access.capability.ConsentPrompt;

import kotlin.coroutines.Continuation;
import suspend.frames.SuspendFrame;
import sync.LockHandle;
import mh.Mutex2;

/**
 * Resume state of {@link ConsentGate#awaitDecision}.
 */
public final class StreamTurnContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public ConsentPrompt prompt;
    public LockHandle source;
    public int turnState;

    public StreamTurnContinuation(Continuation<?> it) {
        super(it);
    }

    /**
     * Keeps the resumed value, sets the sign bit of turnState without touching its low bits, and
     * re-enters awaitDecision with this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.turnState |= Integer.MIN_VALUE;
        Mutex2 lock = ConsentGate.lock;
        return ConsentGate.INSTANCE.awaitDecision((ConsentPrompt) null, this);
    }
}
