/*
 * Fixed table of which run state may follow which, built once when the class loads and read by two
 * static checks. The active stages form a chain from PREPARING through PUBLISHING. Each stage may
 * also move to CANCEL_REQUESTED or FAILED, and each one except PUBLISHING may move to INTERRUPTED.
 * UNKNOWN and RECONCILING get a target set built from both the active and the terminal states.
 * canTransition reads the table, and isTerminal reads the terminal set.
 */
package video.model;

import java.util.Iterator;
import java.util.Set;

public abstract class RunStateMachine {
    public static final Set terminalStates;
    public static final java.util.Map transitions;

    static {
        // States a run passes through while it is executing.
        RunState[] runStateArr = {RunState.PREPARING, RunState.CONDITIONING, RunState.SAMPLING, RunState.DECODING, RunState.ENCODING, RunState.PUBLISHING};
        Set activeStates = od.l_2.p1(runStateArr);
        RunState[] runStateArr2 = {RunState.COMPLETED, RunState.CANCELLED, RunState.FAILED, RunState.INTERRUPTED};
        Set terminal = od.l_2.p1(runStateArr2);
        terminalStates = terminal;
        pd.e_2 immutableMap = new pd.e_2();
        // A draft may only be queued; it cannot be cancelled or failed before it reaches QUEUED.
        immutableMap.put(RunState.DRAFT, ci.d_2.F(RunState.QUEUED));
        RunState runState = RunState.QUEUED;
        // QUEUED goes straight to CANCELLED, while each active stage below reaches that state only
        // through CANCEL_REQUESTED.
        RunState[] runStateArr3 = {RunState.PREPARING, RunState.CANCELLED, RunState.FAILED, RunState.INTERRUPTED};
        immutableMap.put(runState, od.l_2.p1(runStateArr3));
        RunState runState2 = RunState.PREPARING;
        RunState[] runStateArr4 = {RunState.CONDITIONING, RunState.CANCEL_REQUESTED, RunState.FAILED, RunState.INTERRUPTED};
        immutableMap.put(runState2, od.l_2.p1(runStateArr4));
        RunState runState3 = RunState.CONDITIONING;
        RunState[] runStateArr5 = {RunState.SAMPLING, RunState.CANCEL_REQUESTED, RunState.FAILED, RunState.INTERRUPTED};
        immutableMap.put(runState3, od.l_2.p1(runStateArr5));
        RunState runState4 = RunState.SAMPLING;
        RunState[] runStateArr6 = {RunState.DECODING, RunState.CANCEL_REQUESTED, RunState.FAILED, RunState.INTERRUPTED};
        immutableMap.put(runState4, od.l_2.p1(runStateArr6));
        RunState runState5 = RunState.DECODING;
        RunState[] runStateArr7 = {RunState.ENCODING, RunState.CANCEL_REQUESTED, RunState.FAILED, RunState.INTERRUPTED};
        immutableMap.put(runState5, od.l_2.p1(runStateArr7));
        RunState runState6 = RunState.ENCODING;
        RunState[] runStateArr8 = {RunState.PUBLISHING, RunState.CANCEL_REQUESTED, RunState.FAILED, RunState.INTERRUPTED};
        immutableMap.put(runState6, od.l_2.p1(runStateArr8));
        RunState runState7 = RunState.PUBLISHING;
        // PUBLISHING is the one stage that can move to RECONCILING, and it cannot move to
        // INTERRUPTED.
        RunState[] runStateArr9 = {RunState.COMPLETED, RunState.CANCEL_REQUESTED, RunState.FAILED, RunState.RECONCILING};
        immutableMap.put(runState7, od.l_2.p1(runStateArr9));
        RunState runState8 = RunState.CANCEL_REQUESTED;
        // A requested cancel ends as CANCELLED or INTERRUPTED, or goes to RECONCILING; it has no
        // direct edge back to an active stage.
        RunState[] runStateArr10 = {RunState.CANCELLED, RunState.INTERRUPTED, RunState.RECONCILING};
        immutableMap.put(runState8, od.l_2.p1(runStateArr10));
        RunState runState9 = RunState.UNKNOWN;
        immutableMap.put(runState9, od.h0_2.N(activeStates, terminal));
        RunState runState10 = RunState.RECONCILING;
        immutableMap.put(runState10, od.h0_2.N(activeStates, terminal));
        // Terminal states allow no further transitions.
        Iterator it = terminal.iterator();
        while (it.hasNext()) {
            immutableMap.put((RunState) it.next(), od.y_2.a);
        }
        transitions = immutableMap.b();
    }

    /**
     * Looks up the allowed targets of from and tests whether to is among them. For example,
     * SAMPLING to DECODING is true, while SAMPLING to ENCODING is false because stages cannot be
     * skipped.
     */
    public static boolean canTransition(RunState runState, RunState runState2) {
        ee.l_2.i("from", runState);
        ee.l_2.i("to", runState2);
        return ((Set) od.c0_2.P(runState, transitions)).contains(runState2);
    }

    /**
     * True for COMPLETED, CANCELLED, FAILED and INTERRUPTED only; CANCEL_REQUESTED and RECONCILING
     * are not terminal.
     */
    public static boolean isTerminal(RunState runState) {
        ee.l_2.i("state", runState);
        return terminalStates.contains(runState);
    }
}
