package app.capability;

import coroutineimpl.ContinuationFrame;

/**
 * Suspend frame for CapabilityHandler2.execute, keeping requestId and treeUri across suspension
 * points.
 */
public final class WorkspaceContinuation extends ContinuationFrame {
	public Object result;
	public int labelState;
	public final CapabilityHandler2 owner;
	public String requestId;
	public String treeUri;

	public WorkspaceContinuation(CapabilityHandler2 capabilityServer, ContinuationFrame continuation) {
		super(continuation);
		this.owner = capabilityServer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks the call as a resumption of the suspended state machine
		this.labelState |= Integer.MIN_VALUE;
		// The other arguments are null or zero because the resumed call takes its state from this
		// frame.
		return this.owner.execute(null, null, null, 0L, null, null, this);
	}
}
