package app.capability;

import access.capability.MaintenanceLease;
import coroutineimpl.ContinuationFrame;

import java.security.NoSuchAlgorithmException;

/**
 * Suspend frame for CapabilityHandler2.handle, holding the lease, limiter and grant state across
 * suspension points.
 */
public final class TreeGrantContinuation extends ContinuationFrame {
	public AdmittedLease pending;
	public Object result;
	public final CapabilityHandler2 owner;
	public MaintenanceLease grantState;
	public int labelState;
	public RateLimiter rateLimiter;

	public TreeGrantContinuation(CapabilityHandler2 capabilityServer, ContinuationFrame continuation) {
		super(continuation);
		this.owner = capabilityServer;
	}

	@Override
	public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException {
		this.result = obj;
		// marks the call as a resumption of the suspended state machine
		this.labelState |= Integer.MIN_VALUE;
		// The request argument is null because the resumed call takes its state from this frame.
		return this.owner.handle(null, this);
	}
}
