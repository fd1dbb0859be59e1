/*
 * Holds a run's phase, a done flag and a one-shot latch for waiters.
 */
package com.ralbetro.mca;

import java.util.concurrent.CountDownLatch;

public final class CompletionState {
	public volatile CompletionPhase state = CompletionPhase.RUNNING;
	public boolean done;
	public final CountDownLatch doneLatch = new CountDownLatch(1);
}
