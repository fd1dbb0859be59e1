/*
 * Limits calls with a one-minute sliding window, a cap on active leases, and a cooldown after a
 * refusal, all checked and updated under one lock in acquire. An admitted call returns an
 * AdmittedLease with an increasing id. A refused call returns RateLimited with a wait time, or the
 * AgentRecipe singleton.
 */
package app.capability;

import app.callbacks.ValueSupplier;
import app.task.StringQueue;

import java.util.LinkedHashSet;

public final class RateLimiter {
	public final int maxCalls;
	public final long windowMillis;
	public final int maxConcurrent;
	public final long cooldownMillis;
	public final ValueSupplier clock;
	public final Object lock;
	public final StringQueue timestamps;
	public final LinkedHashSet activeLeases;
	/**
	 * The earliest time a call may be admitted; it starts at 0 and is only raised, through
	 * Math.max.
	 */
	public long nextAllowed;
	public long nextLeaseId;

	public RateLimiter(int defaultsMask) {
		CurrentTimeClock currentTimeClock = CurrentTimeClock.CLOCK;
		// set bits in the defaults mask select the alternative limits
		int calls = (defaultsMask & 1) != 0 ? 120 : 3600;
		int concurrent = (defaultsMask & 4) != 0 ? 4 : 2;
		long cooldown = (defaultsMask & 8) != 0 ? 1000L : 200L;
		this.maxCalls = calls;
		this.windowMillis = 60000L;
		this.maxConcurrent = concurrent;
		this.cooldownMillis = cooldown;
		this.clock = currentTimeClock;
		// Both possible cooldowns are positive, so this check never throws.
		if (this.cooldownMillis < 0) {
			throw new IllegalArgumentException("cooldown must be non-negative");
		}
		this.lock = new Object();
		this.timestamps = new StringQueue();
		this.activeLeases = new LinkedHashSet();
		this.nextLeaseId = 1L;
	}

	public final CheckpointStore acquire() {
		synchronized (this.lock) {
			long now = ((Number) this.clock.get()).longValue();
			StringQueue stringQueue = this.timestamps;
			long window = this.windowMillis;
			long cutoff = now - window;
			// drop calls that fell out of the sliding window
			while (!stringQueue.isEmpty() && ((Number) stringQueue.first()).longValue() <= cutoff) {
				stringQueue.removeFirst();
			}
			// Example: with nextAllowed 5200 and now 5000, the caller is told to wait 200 ms.
			if (this.nextAllowed > now) {
				return new RateLimited(this.nextAllowed - now);
			}
			if (this.activeLeases.size() >= this.maxConcurrent) {
				// Hitting the lease cap starts a cooldown but records no timestamp.
				this.nextAllowed = Math.max(this.nextAllowed, this.cooldownMillis + now);
				return AgentRecipe.INSTANCE;
			}
			StringQueue stringQueue2 = this.timestamps;
			if (stringQueue2.size >= this.maxCalls) {
				// Example: oldest call at 1000, now 30000, so the wait is 31000 ms; it is at least
				// 1 and at least the cooldown.
				long retryAfter = (((Number) stringQueue2.first()).longValue() + window) - now;
				if (retryAfter < 1) {
					retryAfter = 1;
				}
				this.nextAllowed = Math.max(this.nextAllowed, this.cooldownMillis + now);
				return new RateLimited(Math.max(retryAfter, this.cooldownMillis));
			}
			// Only admitted calls are recorded, so refusals never fill the window.
			this.timestamps.addLast(now);
			long leaseId = this.nextLeaseId;
			this.nextLeaseId = leaseId + 1;
			this.activeLeases.add(Long.valueOf(leaseId));
			return new AdmittedLease(leaseId);
		}
	}
}
