/*
 * Suspendable predicate over a single state value, chosen by kind. Kind 0 takes a MainUiState and
 * checks loadedModelId against targetName, and any other kind takes an AgentSnapshot. For a
 * snapshot it returns true only when the run id matches targetName and the run's state is terminal
 * or QUEUED. invoke builds a fresh instance through create for each value and runs it, so the
 * shared instance's scope is not overwritten.
 */
package com.ralbetro.mca;

public final class PredicateContinuation extends ud.i_2 implements app.callbacks.BinaryFunction {

    public final int kind;
    public final String targetName;
    /**
     * Set only on instances built by create, which invokeSuspend reads as its input.
     */
    public Object scope;

    public PredicateContinuation(int kind, String nameToMatch, sd.d_2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.targetName = nameToMatch;
    }

    /**
     * Copies kind and targetName into a new instance tied to completion and stores obj as its
     * scope.
     */
    public final sd.d_2 create(Object obj, sd.d_2 completion) {
        switch (kind) {
            case 0: {
                PredicateContinuation clone = new PredicateContinuation(0, targetName, completion);
                clone.scope = obj;
                return clone;
            }
            default: {
                PredicateContinuation clone = new PredicateContinuation(1, targetName, completion);
                clone.scope = obj;
                return clone;
            }
        }
    }

    /**
     * The first argument is cast to MainUiState for kind 0 and to AgentSnapshot otherwise, so a
     * value of the wrong type fails the cast.
     */
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ((PredicateContinuation) create((MainUiState) p1, (sd.d_2) p2))
                        .invokeSuspend(nd.a0_2.a);
            default:
                return ((PredicateContinuation) create((agent.AgentSnapshot) p1, (sd.d_2) p2))
                        .invokeSuspend(nd.a0_2.a);
        }
    }

    /**
     * Both branches pass result to a.a_2.o0 before reading scope.
     */
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        String target = this.targetName;
        Object scopeObj = this.scope;

        switch (kind) {
            case 0: {
                MainUiState state = (MainUiState) scopeObj;
                a.a_2.o0(result);
                return ee.l_2.e(state.loadedModelId, target);
            }

            default: {
                agent.AgentSnapshot snapshot = (agent.AgentSnapshot) scopeObj;
                a.a_2.o0(result);

                agent.AgentRun currentRun = snapshot.run;
                agent.AgentRun compareRun = snapshot.run;
                // A run whose id does not match targetName returns false before its state is
                // looked at.
                if (!ee.l_2.e(currentRun.runId, target)) {
                    return false;
                }
                return compareRun.state.isTerminal() || compareRun.state == agent.AgentRunState.QUEUED;
            }
        }
    }
}
