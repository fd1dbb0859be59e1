/*
 * Skill result wrapping a single admin item. equals, hashCode and toString delegate entirely to
 * that item, so matching items give matching results, and hashCode requires the item to be
 * non-null.
 */
package app.agent4;

import intrinsics.Intrinsics;

public final class Imported implements SkillResult
{
	public final AgentSkillAdminItem item;

	public final boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Imported)) return false;
		Imported o = (Imported) obj;
		return Intrinsics.areEqual(this.item, o.item);
	}

	public final int hashCode()
	{
		return this.item.hashCode();
	}

	public final String toString()
	{
		return "Imported(item=" + this.item + ")";
	}

	public Imported(AgentSkillAdminItem agentSkillAdminItem)
	{
		this.item = agentSkillAdminItem;
	}
}
