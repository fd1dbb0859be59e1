/*
 * Holds a list of scripts, a list of warnings and a hasKey flag, compared and hashed by all three
 * fields.
 */
package app.tavern;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import format.BooleanLabelAppender;

import app.tasks.Formatter;

public final class TavernRegexParseResult {
	public final List scripts;
	public final List warnings;
	public final boolean hasKey;

	/**
	 * Mask-style constructor: scripts are always empty, and if bit 2 of mask is set the warnings
	 * argument is ignored and replaced by an empty list; mask 2 yields no scripts and no warnings,
	 * while mask 0 keeps the given warnings.
	 */
	public TavernRegexParseResult(List warnings, boolean hasKey, int mask) {
		this(EmptyList.INSTANCE, (mask & 2) != 0 ? EmptyList.INSTANCE : warnings, hasKey);
	}

	public TavernRegexParseResult(List scripts, List warnings, boolean hasKey) {
		this.scripts = scripts;
		this.warnings = warnings;
		this.hasKey = hasKey;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TavernRegexParseResult)) return false;
		TavernRegexParseResult tavernRegexParseResult = (TavernRegexParseResult) obj;
		if (!Objects.equals(this.scripts, tavernRegexParseResult.scripts)) return false;
		if (!Objects.equals(this.warnings, tavernRegexParseResult.warnings)) return false;
		return this.hasKey == tavernRegexParseResult.hasKey;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.hasKey) + BooleanLabelAppender.hashList(this.scripts.hashCode() * 31, 31, this.warnings);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("TavernRegexParseResult(scripts=");
		sb.append(this.scripts);
		sb.append(", warnings=");
		sb.append(this.warnings);
		sb.append(", hasKey=");
		return Formatter.appendBoolean(")", sb, this.hasKey);
	}
}
