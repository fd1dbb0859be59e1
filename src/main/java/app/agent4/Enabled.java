/*
 * Skill result carrying one admin item. Equality, hash and text form all defer to that item, so
 * two results are equal exactly when their items are equal, and hashCode needs a non-null item.
 */
package app.agent4;

import intrinsics.Intrinsics;

public final class Enabled implements SkillResult
{
	public final AgentSkillAdminItem item;

	public final boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Enabled)) return false;
		Enabled o = (Enabled) obj;
		return Intrinsics.areEqual(this.item, o.item);
	}

	public final int hashCode()
	{
		return this.item.hashCode();
	}

	public final String toString()
	{
		return "Enabled(item=" + this.item + ")";
	}

	public Enabled(AgentSkillAdminItem agentSkillAdminItem)
	{
		this.item = agentSkillAdminItem;
	}
}
