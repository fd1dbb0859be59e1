/*
 * Immutable pair of an error code and a message. Equality compares both fields, and the hash is
 * code's hash times 31 plus message's hash.
 */
package app.agent4;

import app.tasks.Formatter;
import intrinsics.Intrinsics;

public final class AgentMemoryErrorUi
{
	public final String code;
	public final String message;

	public final boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof AgentMemoryErrorUi)) return false;
		AgentMemoryErrorUi o = (AgentMemoryErrorUi) obj;
		if(!Intrinsics.areEqual(this.code, o.code)) return false;
		return Intrinsics.areEqual(this.message, o.message);
	}

	public final int hashCode()
	{
		// Both fields are dereferenced here, so hashCode needs a non-null code and message, which
		// the constructor does not check.
		int i = this.code.hashCode() * 31;
		return this.message.hashCode() + i;
	}

	public final String toString()
	{
		return Formatter.concat("AgentMemoryErrorUi(code=", this.code, ", message=", this.message, ")");
	}

	public AgentMemoryErrorUi(String code, String message)
	{
		this.code = code;
		this.message = message;
	}
}
