/*
 * PreviewOutcome carrying one package preview; equality and hash delegate to that preview, so two
 * outcomes are equal exactly when their previews are.
 */
package app.agent4;

import ee.l_2;

public final class PreviewedState implements PreviewOutcome {

	public final AgentToolPackagePreviewItem preview;

	public PreviewedState(AgentToolPackagePreviewItem agentToolPackagePreviewItem) {
		preview = agentToolPackagePreviewItem;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PreviewedState)) {
			return false;
		}
		PreviewedState previewedState = (PreviewedState) obj;
		if (!l_2.e(preview, previewedState.preview)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return preview.hashCode();
	}

	@Override
	public final String toString() {
		// String concatenation calls the preview's toString, which prints every stored field plus
		// the fixed source label.
		return "Previewed(preview=" + preview + ")";
	}
}
