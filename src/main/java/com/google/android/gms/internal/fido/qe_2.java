/*
 * Lets a single executor type serve both as a ScheduledExecutorService and as an AutoCloseable
 * resource in try-with-resources.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface qe_2 extends ScheduledExecutorService, ExecutorService, AutoCloseable {
}
