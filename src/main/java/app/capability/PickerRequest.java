/*
 * Immutable picker request compared by request id, generation and write flag.
 */
package app.capability;

import access.capability.CapabilityRequestId;
import hashing.HashUtils;
import outline.Outlines;
import runtime.Checks;
import textbuild.BuilderTail;

public final class PickerRequest {
	public final String requestId;
	public final long generation;
	public final boolean writeAccess;

	/**
	 * The parameters come in the order writeAccess, generation, requestId, which differs from the
	 * field order, so call sites must keep them aligned.
	 */
	public PickerRequest(boolean writeAccess, long generation, String requestId) {
		this.requestId = requestId;
		this.generation = generation;
		this.writeAccess = writeAccess;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PickerRequest)) {
			return false;
		}
		PickerRequest pickerRequest = (PickerRequest) obj;
		return Checks.areEqual(this.requestId, pickerRequest.requestId) && this.generation == pickerRequest.generation && this.writeAccess == pickerRequest.writeAccess;
	}

	public final int hashCode() {
		// Uses requestId.hashCode() directly, so requestId must be non-null, although equals
		// tolerates null.
		return Boolean.hashCode(this.writeAccess) + HashUtils.combineLong(this.generation, this.requestId.hashCode() * 31, 31);
	}

	public final String toString() {
		// The id is printed through CapabilityRequestId.describe rather than as raw text.
		String requestId = CapabilityRequestId.describe(this.requestId);
		return BuilderTail.finish(Outlines.builderWith(this.generation, "DshWorkspaceTreePickerRequest(requestId=", requestId, ", generation="), ", writeAccess=", this.writeAccess,
				")");
	}
}
