package com.ralbetro.mca;

/**
 * A lease on the generation foreground service, handed out by ObserverRegistry.register. It is
 * compared by identity; the service stops once the last lease is returned. TwoArgFunctionReference holds it as a
 * ForegroundServiceHandle (ForegroundServices.start).
 */
public final class ServiceCallback extends ForegroundServiceHandle {
}
