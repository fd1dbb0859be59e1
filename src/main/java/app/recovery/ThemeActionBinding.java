/*
 * Value type pairing a LoadState gesture with a ConsoleAction and a confirmation flag. gesture and
 * actionId are compared with ==, so equal bindings must share the same instances.
 */
package app.recovery;

import app.tasks.Formatter;

public final class ThemeActionBinding {
	public final LoadState gesture;
	public final ConsoleAction actionId;
	public final boolean requireConfirmation;

	public ThemeActionBinding(LoadState gesture, ConsoleAction actionId, boolean z) {
		this.gesture = gesture;
		this.actionId = actionId;
		this.requireConfirmation = z;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ThemeActionBinding)) {
			return false;
		}
		ThemeActionBinding themeActionBinding = (ThemeActionBinding) obj;
		return this.gesture == themeActionBinding.gesture && this.actionId == themeActionBinding.actionId && this.requireConfirmation == themeActionBinding.requireConfirmation;
	}

	public final int hashCode() {
		// The hash is (gesture*31 + actionId)*31 + Boolean.hashCode(requireConfirmation). Both
		// object fields are dereferenced, so they must be non-null for hashing.
		return Boolean.hashCode(this.requireConfirmation) + ((this.actionId.hashCode() + (this.gesture.hashCode() * 31)) * 31);
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("DshThemeActionBinding(gesture=");
		sb.append(this.gesture);
		sb.append(", actionId=");
		sb.append(this.actionId);
		sb.append(", requireConfirmation=");
		return Formatter.finishWithBoolean(")", sb, this.requireConfirmation);
	}
}
