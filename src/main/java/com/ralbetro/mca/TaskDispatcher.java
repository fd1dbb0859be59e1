package com.ralbetro.mca;

/**
 * ErrorBlock under the name ChatFunctionAdapter and AgentSuspendTask build it with (as AgentTaskController
 * names ErrorBlock TaskDispatcher for kinds 24 to 26): kind 0 clears the pending chat image translation
 * draft once the translated prompt is accepted, kind 6 stops the first active image job.
 */
public final class TaskDispatcher extends ErrorBlock {
    public TaskDispatcher(int selector) {
        super(selector);
    }
}
