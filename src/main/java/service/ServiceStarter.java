package service;

import app.inference.RuntimeManager;
import app.inference.ServiceSession;
import app.inference.SessionStartContinuation;
import kotlin.Unit;
import sd.Continuation;

/**
 * The suspend function behind a runtime session's lifecycle lease: ServiceSession.start hands its
 * runtime manager and itself here, and Lease.settleRelease runs it (through the Kotlin form in
 * ServiceSessionCalls) as the provider's release, marking the lease RELEASED once it returns.
 * Worked out from ServiceSession (its active, loadAuthorization and released fields), Lease and
 * SessionStartContinuation.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    /** See startSession. */
    public static final Object startService(RuntimeManager service, ServiceSession session, Continuation continuation) {
        return startSession(service, session, continuation);
    }

    /**
     * Releases session: it stops being active, gives up the load token it held (so no load or
     * deferred profile commit can use it any more) and is marked released; a second call does
     * nothing. It does not suspend, so a resumed SessionStartContinuation only hands back the
     * result it was resumed with.
     */
    public static final Object startSession(RuntimeManager service, ServiceSession session, Continuation continuation) {
        if (continuation instanceof SessionStartContinuation && (((SessionStartContinuation) continuation).label & 0x80000000) != 0) {
            return ((SessionStartContinuation) continuation).result;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        synchronized (session) {
            if (!session.released) {
                session.active = false;
                session.loadAuthorization = null;
                session.released = true;
            }
        }
        return Unit.INSTANCE;
    }
}
