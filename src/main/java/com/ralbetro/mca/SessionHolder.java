/*
 * Keeps at most one cached dh.e1_2 value, guarded by lock, alongside the SkillManager,
 * AgentRuntimeHolder and AppStorage it was built with. The same SkillManager is also passed to the
 * ShortcutResolver superclass.
 */
package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import app.bridge2.SkillManager;
import storage.AppStorage;

public final class SessionHolder extends ShortcutResolver {
    public dh.e1_2 cachedSession;
    public final SkillManager modelLoader;
    public final AgentRuntimeHolder modelCache;
    public final AppStorage executorFactory;
    public final Object lock = new Object();

    public SessionHolder(SkillManager skillManager, AgentRuntimeHolder agentRuntimeHolder, AppStorage appStorage) {
        super(skillManager);
        this.modelLoader = skillManager;
        this.modelCache = agentRuntimeHolder;
        this.executorFactory = appStorage;
    }

    // Creates and caches a new session only when none is cached or the cached one is no longer active.
    public final dh.e1_2 acquireSession(de.a_2 valueSupplier) {
        // Holding lock across the check, the supplier call and the store stops two callers from
        // both replacing the cache at once.
        synchronized (this.lock) {
            dh.e1_2 awaitable = this.cachedSession;
            if (awaitable != null && awaitable.b()) {
                // This returns null, not the cached instance, when the cached value's b() returns
                // true. A caller therefore gets a non-null result only for a newly supplied value.
                return null;
            }
            dh.e1_2 awaitable2 = (dh.e1_2) valueSupplier.b();
            // A null from the supplier leaves the earlier cached value in place.
            if (awaitable2 == null) {
                return null;
            }
            this.cachedSession = awaitable2;
            // The value is cached before f0 receives a BranchLambda with code 25 bound to this
            // holder and the new value.
            awaitable2.f0(new BranchLambda(25, this, awaitable2));
            return awaitable2;
        }
    }
}
