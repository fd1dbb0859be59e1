package com.ralbetro.mca;

/**
 * The foreground service handle that TwoArgFunctionReference holds as serviceHandle. Its Java callers only hold and pass it on;
 * the stop handler it is passed to (l1_2 kind 17) takes it as the service lease, so the lease (ServiceCallback) is one.
 */
public class ForegroundServiceHandle {
}
