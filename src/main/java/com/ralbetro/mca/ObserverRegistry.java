/*
 * Keeps LeaseInfo entries keyed by ServiceCallback in insertion order, and all access goes through
 * one lock. register adds an entry, then runs a startup task, and removes the entry again if that
 * task throws. reportCurrent turns one entry picked by od.p_2.W0, plus the entry count, into a
 * SessionSnapshot.
 */
package com.ralbetro.mca;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ObserverRegistry {
    public final Object lock = new Object();

    public final LinkedHashMap entries = new LinkedHashMap();

    public final ServiceCallback register(String kind, app.recovery2.RunToken runToken, app.bridge2.SandboxStartupTask sandboxStartupTask) {
        synchronized (this.lock) {
            ServiceCallback callback = new ServiceCallback();
            this.entries.put(callback, new LeaseInfo(kind, runToken));
            try {
                // The entry is already stored when b() runs, and the lock is held throughout, so
                // other register or reportCurrent calls wait until the task finishes.
                sandboxStartupTask.b();
                return callback;
            } catch (Throwable error) {
                // Undo the registration when the startup step fails.
                this.entries.remove(callback);
                throw error;
            }
        }
    }

    public final void reportCurrent(androidx.compose.runtime.s1_2 preference) {
        synchronized (this.lock) {
            Collection values = this.entries.values();
            ee.l_2.h("<get-values>(...)", values);
            LeaseInfo leaseInfo = (LeaseInfo) od.p_2.W0((Iterable) values);
            // If W0 yields null, null is passed to c. Otherwise the snapshot carries that entry's
            // kind and stop action and the total entry count, for example 3 after three successful
            // registrations.
            preference.c(leaseInfo != null ? new SessionSnapshot(leaseInfo.kind, this.entries.size(), leaseInfo.agentStopAction) : null);
        }
    }

}
