/*
 * Session that one owner holds against a RuntimeManager. It begins active and not yet released,
 * and start hands the session to ServiceStarter.startService as a coroutine step.
 */
package app.inference;

import java.util.UUID;

import ee.Intrinsics;
import kotlin.Unit;
import service.ServiceStarter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.ContinuationImpl;

public final class ServiceSession {
    public final RuntimeManager service;
    public final Object ownerToken;
    /**
     * volatile, so a change made on one thread is seen by readers on other threads.
     */
    public volatile boolean active;
    public LoadAuthorization loadAuthorization;
    public boolean released;

    public ServiceSession(RuntimeManager service, Object ownerToken) {
        Intrinsics.h("toString(...)", UUID.randomUUID().toString());
        Intrinsics.i("service", service);
        Intrinsics.i("ownerToken", ownerToken);
        this.service = service;
        this.ownerToken = ownerToken;
        this.active = true;
    }

    public final Object start(ContinuationImpl continuation) {
        Object result = ServiceStarter.startService(this.service, this, continuation);
        // A suspension marker is passed up so that the caller's coroutine pauses. Otherwise Unit
        // signals completion, and the starter's own result is dropped.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
