package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tuning probe worker process's lifecycle, guarded by the service's lock: the process tokens
 * issued to clients and not yet taken by a request (pendingTokens, also named issuedTokens), the
 * last token issued, the token of the one running request, and whether the process is exiting or
 * the service destroyed. Worked out from SupportUtils.acquireProcessToken / finishActiveRequest and
 * TuningProbeWorkerStub.
 */
public final class ProcessLifecycle {
    public long lastToken;
    public final Set pendingTokens = new LinkedHashSet();
    public final Set issuedTokens = this.pendingTokens;
    public Long activeToken;
    public boolean exiting;
    public boolean destroyed;

    @Override
    public String toString() {
        return "ProcessLifecycle(lastToken=" + this.lastToken + ", pendingTokens=" + this.pendingTokens + ", activeToken=" + this.activeToken + ", exiting=" + this.exiting + ", destroyed=" + this.destroyed + ")";
    }
}
