/*
 * Keeps DshGateway.runToolProbe's turn lists and resumed result across a suspension, so the probe
 * can continue where it stopped.
 */
package app.chat4;

import java.util.ArrayList;

import suspend.frames.SuspendFrame;

/**
 * Resume state of {@link DshGateway#runToolProbe}.
 */
public final class LoadTurnsContinuation extends SuspendFrame {
    public Object result;
    public int resultFlags;
    public final DshGateway owner;

    public ArrayList pendingTurns;
    public ArrayList turns;

    public LoadTurnsContinuation(DshGateway owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of resultFlags; its low bits are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.runToolProbe(this);
    }
}
