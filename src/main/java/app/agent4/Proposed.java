/*
 * Extraction result proposing a list of candidates, together with a truncated flag and a model
 * status text. equals, hashCode and toString cover all three fields.
 */
package app.agent4;

import app.metadata.MetadataUtils;
import hashing.HashUtils;
import intrinsics.Intrinsics;
import java.util.ArrayList;

public final class Proposed implements ExtractionResult
{
	public final ArrayList candidates;
	public final boolean truncated;
	public final String modelStatus;

	public final boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Proposed)) return false;
		Proposed o = (Proposed) obj;
		// candidates is compared with ArrayList equals, so both the elements and their order must
		// match.
		if(!this.candidates.equals(o.candidates)) return false;
		if(this.truncated != o.truncated) return false;
		return Intrinsics.areEqual(this.modelStatus, o.modelStatus);
	}

	public final int hashCode()
	{
		// candidates and modelStatus are both dereferenced here, but the constructor null-checks
		// only modelStatus.
		int i = HashUtils.addBooleanHash(this.candidates.hashCode() * 31, 31, this.truncated);
		return this.modelStatus.hashCode() + i;
	}

	public final String toString()
	{
		StringBuilder builder = new StringBuilder("Proposed(candidates=");
		builder.append(this.candidates);
		builder.append(", truncated=");
		builder.append(this.truncated);
		builder.append(", modelStatus=");
		return MetadataUtils.appendTwo(builder, this.modelStatus, ")");
	}

	/**
	 * The constructor parameters come in a different order from the fields: status first, then
	 * candidates, then truncated.
	 */
	public Proposed(String modelStatus, ArrayList candidates, boolean truncated)
	{
		Intrinsics.checkNotNullParameter("modelStatus", modelStatus);
		this.candidates = candidates;
		this.truncated = truncated;
		this.modelStatus = modelStatus;
	}
}
