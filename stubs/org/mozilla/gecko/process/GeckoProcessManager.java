/** Stands for org.mozilla.gecko.process.GeckoProcessManager, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.process;

public class GeckoProcessManager {
    public GeckoProcessManager() {
    }

    public String a;

    public <R> R f0(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: GeckoProcessManager.f0");
    }

    public static org.mozilla.gecko.process.GeckoProcessManager o0 = new GeckoProcessManager();

    /** Whether a process type may be restarted after a failed start (CallbackAdapter's retry test); the engine is not here. */
    public static boolean V(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoProcessManager.V");
    }
}
