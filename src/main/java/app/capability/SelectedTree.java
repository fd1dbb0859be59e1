/*
 * Result of a successful tree selection, holding the chosen tree uri and its flags. Equality uses
 * both fields.
 */
package app.capability;

import access.capability.WorkspaceTreeFlags;
import runtime.Checks;

public final class SelectedTree implements CaptureResult {
	public final String treeUri;
	public final WorkspaceTreeFlags flags;

	public SelectedTree(String treeUri, WorkspaceTreeFlags workspaceTreeFlags) {
		// Only flags is checked for null at construction; hashCode also dereferences treeUri, so a
		// null uri fails there.
		Checks.checkNotNull("flags", workspaceTreeFlags);
		this.treeUri = treeUri;
		this.flags = workspaceTreeFlags;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SelectedTree)) {
			return false;
		}
		SelectedTree selectedTree = (SelectedTree) obj;
		return Checks.areEqual(this.treeUri, selectedTree.treeUri) && Checks.areEqual(this.flags, selectedTree.flags);
	}

	public final int hashCode() {
		return this.flags.hashCode() + (this.treeUri.hashCode() * 31);
	}

	public final String toString() {
		return "Selected(treeUri=" + this.treeUri + ", flags=" + this.flags + ")";
	}
}
