/*
 * Immutable value for one selectable memory space: its id, display name, item count, and
 * preformatted items label, description and egress texts. Only spaceId is passed to l_2.i, and
 * hashCode treats egressLabel as possibly null. equals, hashCode and toString walk the six fields
 * in the same declared order.
 */
package app.agent4;

import ee.l_2;
import util.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class AgentMemorySelectionUi {

	public final String spaceId;

	public final String displayName;

	public final int itemCount;

	public final String itemsLabel;

	public final String description;

	public final String egressLabel;

	/**
	 * itemCount comes first in the parameter list, ahead of spaceId, unlike the field order.
	 * Positional callers must therefore put the count before the strings.
	 */
	public AgentMemorySelectionUi(int itemCount, String spaceId, String displayName, String itemsLabel, String description, String egressLabel) {
		l_2.i("spaceId", spaceId);
		this.spaceId = spaceId;
		this.displayName = displayName;
		this.itemCount = itemCount;
		this.itemsLabel = itemsLabel;
		this.description = description;
		this.egressLabel = egressLabel;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgentMemorySelectionUi)) {
			return false;
		}
		AgentMemorySelectionUi selectionUi = (AgentMemorySelectionUi) obj;
		if (!l_2.e(spaceId, selectionUi.spaceId)) {
			return false;
		}
		if (!l_2.e(displayName, selectionUi.displayName)) {
			return false;
		}
		if (itemCount != selectionUi.itemCount) {
			return false;
		}
		if (!l_2.e(itemsLabel, selectionUi.itemsLabel)) {
			return false;
		}
		if (!l_2.e(description, selectionUi.description)) {
			return false;
		}
		if (!l_2.e(egressLabel, selectionUi.egressLabel)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.hashString(spaceId.hashCode() * 31, 31, displayName);
		// itemCount is folded in between displayName and itemsLabel through
		// ComposeUtilsKt.hashCombine, which keeps the hash in declared field order.
		int hash2 = HashUtils.hashString(HashUtils.hashString(ComposeUtilsKt.hashCombine(itemCount, hash, 31), 31, itemsLabel), 31, description);
		String str = egressLabel;
		// A null egressLabel adds 0 instead of throwing.
		return hash2 + (str == null ? 0 : str.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder sb = HashUtils.concatFields("AgentMemorySelectionUi(spaceId=", spaceId, ", displayName=", displayName, ", itemCount=");
		sb.append(itemCount);
		sb.append(", itemsLabel=");
		sb.append(itemsLabel);
		sb.append(", description=");
		sb.append(description);
		sb.append(", egressLabel=");
		sb.append(egressLabel);
		sb.append(")");
		return sb.toString();
	}
}
