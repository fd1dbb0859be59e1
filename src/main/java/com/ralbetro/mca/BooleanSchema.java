package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions of AgentRunService, one per kind. Worked out from its callers:
 * kind 23 is the reader of its uiStore (modelStates.withReducer(reader, ActionFunction 5)); the
 * writer hands the state back unchanged, so the view is the whole state. Kinds 24 and 25
 * normalize the owner ids of addPendingWorldBookCleanupOwners (mapped, then filtered), the way
 * app.agent.MemorySelection normalizes memory space ids: each id trimmed, empty ones dropped.
 */
public final class BooleanSchema implements Function1 {
    public final int kind;

    public BooleanSchema(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 24:
                return ((String) value).trim();
            case 25:
                return !((String) value).isEmpty();
            default:
                return value;
        }
    }
}
