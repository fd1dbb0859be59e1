package com.ralbetro.mca;

import java.util.Set;

/**
 * The bound references to AgentRunService's world-book cleanup steps that ChatActionHandler makes
 * (queueWorldBookCleanup, cleanupPendingWorldBooksAfterOwnerCommit); referenceId picks the step:
 * 2 and 25 queue the owners' world books for cleanup, 3 cleans up after the owners' commit.
 */
public final class WorldBookCleanupRef extends runtime.FunctionReferenceBase {
    public final int referenceId;

    public WorldBookCleanupRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int referenceId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.referenceId = referenceId;
    }

    public final Object invoke(Object scope, Object ownerIds) {
        AgentRunService service = (AgentRunService) getBoundReceiver();
        if (referenceId == 3) {
            service.cleanupPendingWorldBooksAfterOwnerCommit((ScopeKind) scope, (Set) ownerIds);
        } else {
            service.queueWorldBookCleanup((ScopeKind) scope, (Set) ownerIds);
        }
        return kotlin.Unit.INSTANCE;
    }
}
