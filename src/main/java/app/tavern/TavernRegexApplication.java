/*
 * Holds a text result together with its warnings list; equality uses both fields, while hashCode,
 * the text hash times 31 plus the warnings hash, requires both to be non-null.
 */
package app.tavern;

import java.util.List;
import java.util.Objects;

public final class TavernRegexApplication {
	public final String text;
	/**
	 * The declaration fixes no element type; the list is compared with List.equals, so order
	 * matters.
	 */
	public final List warnings;

	public TavernRegexApplication(String text, List warnings) {
		this.text = text;
		this.warnings = warnings;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TavernRegexApplication)) return false;
		TavernRegexApplication tavernRegexApplication = (TavernRegexApplication) obj;
		if (!Objects.equals(this.text, tavernRegexApplication.text)) return false;
		if (!Objects.equals(this.warnings, tavernRegexApplication.warnings)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.text.hashCode() * 31;
		return this.warnings.hashCode() + hashCode;
	}

	@Override
	public final String toString() {
		return "TavernRegexApplication(text=" + this.text + ", warnings=" + this.warnings + ")";
	}
}
