/*
 * Diagnostics record whose only variable part is an optional degradedReason string. Equality and
 * hashing depend on that reason alone, and toString prints a lexical mode, a null fingerprint and
 * null indexed chunks as fixed text.
 */
package app.agent4;

import ee.l_2;

public final class AgentMemorySemanticDiagnostics {

	public final String degradedReason;

	public AgentMemorySemanticDiagnostics(String degradedReason) {
		this.degradedReason = degradedReason;
	}

	@Override
	public final boolean equals(Object obj) {
		// Two instances are equal when they are the same object or when both carry equal reasons;
		// two null reasons also match.
		if (this != obj) {
			if (obj instanceof AgentMemorySemanticDiagnostics) {
				AgentMemorySemanticDiagnostics semanticDiagnostics = (AgentMemorySemanticDiagnostics) obj;
				if (l_2.e(degradedReason, semanticDiagnostics.degradedReason)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String str = degradedReason;
		// only degradedReason varies; the other fields are constant
		return ((-1288313028 * 31) + (str == null ? 0 : str.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AgentMemorySemanticDiagnostics(mode=LEXICAL, fingerprint=null, degradedReason=");
		sb.append(degradedReason);
		sb.append(", indexedChunks=null)");
		return sb.toString();
	}
}
