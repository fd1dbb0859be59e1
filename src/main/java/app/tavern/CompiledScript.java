/*
 * Pairs a TavernRegexScript with a compiled Regex as one value; equals compares both fields, and
 * hashCode combines the script hash times 31 with the regex hash.
 */
package app.tavern;

import text.Regex;

import java.util.Objects;

public final class CompiledScript {
	public final TavernRegexScript script;
	public final Regex regex;

	public CompiledScript(TavernRegexScript tavernRegexScript, Regex regex) {
		this.script = tavernRegexScript;
		this.regex = regex;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CompiledScript)) return false;
		CompiledScript compiledScript = (CompiledScript) obj;
		if (!Objects.equals(this.script, compiledScript.script)) return false;
		if (!Objects.equals(this.regex, compiledScript.regex)) return false;
		return true;
	}

	/**
	 * Unlike equals, hashCode dereferences both fields directly, so neither may be null when the
	 * object is hashed.
	 */
	@Override
	public final int hashCode() {
		int hashCode = this.script.hashCode() * 31;
		return this.regex.hashCode() + hashCode;
	}

	@Override
	public final String toString() {
		return "CompiledScript(script=" + this.script + ", regex=" + this.regex + ")";
	}
}
