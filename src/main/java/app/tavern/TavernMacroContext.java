/*
 * Immutable inputs for MacroEngine.expandMacros: the session id keys variable storage, and the
 * character name, description, personality and scenario supply the matching macros. Equality
 * covers all five fields, while the user name and persona are fixed constants rather than stored
 * fields.
 */
package app.tavern;

import pointer.icon.StringBuilderUtils;

import java.util.Objects;

import util.HashUtils;

import app.metadata.MetadataUtils;

public final class TavernMacroContext {
	/**
	 * Used by MacroEngine as the first key of every variable read and write, so contexts that
	 * share an id share variables.
	 */
	public final String sessionId;

	public final String charName;
	public final String description;
	public final String personality;
	public final String scenario;

	public TavernMacroContext(String sessionId, String charName, String description, String personality, String scenario) {
		this.sessionId = sessionId;
		this.charName = charName;
		this.description = description;
		this.personality = personality;
		this.scenario = scenario;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof TavernMacroContext) {
				TavernMacroContext tavernMacroContext = (TavernMacroContext) obj;
				if (this.sessionId.equals(tavernMacroContext.sessionId) && Objects.equals(this.charName, tavernMacroContext.charName) && this.description.equals(tavernMacroContext.description) && this.personality.equals(tavernMacroContext.personality) && this.scenario.equals(tavernMacroContext.scenario)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 2645995 is the hash of the fixed user name "User"
		return HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(((this.sessionId.hashCode() * 31) + 2645995) * 31, 31, this.charName), 31, this.description), 31, this.personality), 31, this.scenario);
	}

	@Override
	public final String toString() {
		// toString prints userName=User and an empty persona as constants, matching what {{user}}
		// and {{persona}} expand to.
		StringBuilder builder = HashUtils.newBuilder("TavernMacroContext(sessionId=", this.sessionId, ", userName=User, charName=", this.charName, ", description=");
		StringBuilderUtils.appendAll(builder, this.description, ", personality=", this.personality, ", scenario=");
		return MetadataUtils.appendAndToString(builder, this.scenario, ", persona=)");
	}
}
