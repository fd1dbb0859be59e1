/*
 * Wraps one AgentMcpServerItem as an AgentItemChange; equality and hashing depend on the item
 * alone.
 */
package app.agent4;

import ee.l_2;

public final class EnabledState implements AgentItemChange {
	public final AgentMcpServerItem item;

	public EnabledState(final AgentMcpServerItem item) {
		this.item = item;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof EnabledState))
			return false;
		final EnabledState enabledState = (EnabledState) obj;
		if (!l_2.e(this.item, enabledState.item)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Dereferences item directly, so a null item throws here.
		return this.item.hashCode();
	}

	@Override
	public final String toString() {
		return "Enabled(item=" + this.item + ")";
	}
}
