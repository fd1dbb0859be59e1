/*
 * Describes one find-and-replace rule: a name, a find pattern and replacement string as plain
 * text, a set of placements, and disabled and markdownOnly flags. It is a value type compared on
 * all six fields, and CompiledScript pairs it with a compiled Regex.
 */
package app.tavern;

import java.util.Objects;
import java.util.Set;

import util.HashUtils;

import app.tasks.Formatter;

import format.BooleanLabelAppender;

public final class TavernRegexScript {
	public final String name;
	public final String findRegex;
	public final String replaceString;
	/**
	 * Held as a Set, so equality ignores the order in which placements were added.
	 */
	public final Set placements;
	public final boolean disabled;
	public final boolean markdownOnly;

	public TavernRegexScript(String name, String findRegex, String replaceString, Set placements, boolean disabled, boolean markdownOnly) {
		this.name = name;
		this.findRegex = findRegex;
		this.replaceString = replaceString;
		this.placements = placements;
		this.disabled = disabled;
		this.markdownOnly = markdownOnly;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TavernRegexScript)) return false;
		TavernRegexScript tavernRegexScript = (TavernRegexScript) obj;
		if (!Objects.equals(this.name, tavernRegexScript.name)) return false;
		if (!Objects.equals(this.findRegex, tavernRegexScript.findRegex)) return false;
		if (!Objects.equals(this.replaceString, tavernRegexScript.replaceString)) return false;
		if (!Objects.equals(this.placements, tavernRegexScript.placements)) return false;
		if (this.disabled != tavernRegexScript.disabled) return false;
		return this.markdownOnly == tavernRegexScript.markdownOnly;
	}

	@Override
	public final int hashCode() {
		// hashCode folds name, findRegex and replaceString with multiplier 31, then placements and
		// disabled, and adds the markdownOnly hash last; name is dereferenced directly, so it must
		// be non-null, while the other fields go through HashUtils and Formatter helpers.
		int hash = HashUtils.hashString(HashUtils.hashString(this.name.hashCode() * 31, 31, this.findRegex), 31, this.replaceString);
		return Boolean.hashCode(this.markdownOnly) + HashUtils.hashBoolean(Formatter.hashSet(this.placements, hash, 31), 31, this.disabled);
	}

	@Override
	public final String toString() {
		StringBuilder builder = HashUtils.newBuilder("TavernRegexScript(name=", this.name, ", findRegex=", this.findRegex, ", replaceString=");
		builder.append(this.replaceString);
		builder.append(", placements=");
		builder.append(this.placements);
		builder.append(", disabled=");
		return BooleanLabelAppender.appendTwoBooleans(", markdownOnly=", ")", builder, this.disabled, this.markdownOnly);
	}
}
