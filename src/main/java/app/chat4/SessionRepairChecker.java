/*
 * Checks whether a maintenance target directory is usable after a journal operation, and returns
 * either HEALTHY or a failed MaintenanceProbeResult with a reason. Session-repair journals get a
 * deeper check: a codec must be available from the repair host, the target tree must read back as
 * a non-empty list of session references, and the sampled headers must decode. Every other kind
 * only needs a readable directory.
 */
package app.chat4;

import com.ralbetro.mca.RuntimeStore;

import app.recovery.JournalKind;
import app.recovery.MaintenanceProbeResult;
import app.recovery.SessionCodecBridge;
import app.recovery.SessionRef;
import app.task.CollectionUtils;

import a.ResultUtils;
import ee.l_2;
import nd.n_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class SessionRepairChecker {

    public final DshMaintenance repairHost;

    public SessionRepairChecker(DshMaintenance repairHost) {
        this.repairHost = repairHost;
    }

    public MaintenanceProbeResult check(JournalKind kind, File target, String snapshot) {
        Object result;
        l_2.i("kind", kind);
        JournalKind journalKind = JournalKind.SESSION_REPAIR;
        MaintenanceProbeResult healthy = MaintenanceProbeResult.HEALTHY;
        if (kind == journalKind) {
            // The codec is looked up before the tree is read, so a missing codec fails the check
            // without touching the target.
            SessionCodecBridge sessionCodecBridge = (SessionCodecBridge) this.repairHost.rootLookup.b();
            if (sessionCodecBridge == null) {
                return new MaintenanceProbeResult(false, "no official session codec is available");
            }
            try {
                result = new com.google.android.play.core.assetpacks.internal.g(new RuntimeStore(target, 4), 26).i();
            } catch (Throwable th) {
                result = ResultUtils.s(th);
            }
            // Any non-null n_2.a(result) ends the check here, before result is cast to a list of
            // SessionRef.
            if (n_2.a(result) != null) {
                return new MaintenanceProbeResult(false, "the repaired session tree is unreadable");
            }
            List refs = (List) result;
            if (refs.isEmpty()) {
                return new MaintenanceProbeResult(false, "no session log remains after the repair");
            }
            // Only the references that CollectionUtils.p1(refs, 5) yields are decoded. The first
            // header whose result is not healthy ends the check with a failure.
            Iterator it = CollectionUtils.p1(refs, 5).iterator();
            while (it.hasNext()) {
                if (!sessionCodecBridge.readHeader(((SessionRef) it.next()).file).verified) {
                    return new MaintenanceProbeResult(false, "a session header no longer decodes");
                }
            }
            return healthy;
        }
        // Non-session kinds pass when target exists as a directory and can be read.
        return (target.isDirectory() && target.canRead())
                ? healthy
                : new MaintenanceProbeResult(false, "maintenance target tree is missing or unreadable");
    }
}
