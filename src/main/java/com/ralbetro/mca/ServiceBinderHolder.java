package com.ralbetro.mca;

import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceBinderHolder {
    public boolean bindRequested;
    public ConnectionDeathRecipient client;
    public BinderDeathHandler deathLink;
    public boolean serviceConnected;
    public ServiceConnection connection;
    public IBinder binder = null;
    /** Set once the service of this attempt was unbound after a failure, so it is unbound at most once. */
    public boolean unbound;
    /**
     * Count 1: the latch opens once, and every waiter is released together.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final AtomicReference failure = new AtomicReference<>(null);

    /**
     * This never returns null. Reading before connection is assigned ends in a throw.
     */
    public final ServiceConnection getConnection() {
        ServiceConnection serviceConnection = this.connection;
        if (serviceConnection != null) {
            return serviceConnection;
        }
        ee.l_2.o("connection");
        throw null;
    }
}
