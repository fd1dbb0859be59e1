/*
 * Supplies the current wall-clock time in milliseconds through the shared CLOCK instance, which
 * RateLimiter uses as its default time source.
 */
package app.capability;

import app.callbacks.ValueSupplier;
import runtime.FunctionReferenceBase;

public final class CurrentTimeClock extends FunctionReferenceBase implements ValueSupplier {
	public static final CurrentTimeClock CLOCK = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

	@Override
	public final Object get() {
		// Boxed as a Long, so callers read it through Number.
		return Long.valueOf(System.currentTimeMillis());
	}

	public CurrentTimeClock(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
