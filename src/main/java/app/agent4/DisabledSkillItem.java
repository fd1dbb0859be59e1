/*
 * Wraps one skill admin item as an ImportResult. Equality and the hash come from the item alone,
 * and toString prints it as Disabled(item=...).
 */
package app.agent4;

import ee.l_2;

public final class DisabledSkillItem implements ImportResult {

    public final AgentSkillAdminItem item;

    public DisabledSkillItem(AgentSkillAdminItem agentSkillAdminItem) {
        this.item = agentSkillAdminItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisabledSkillItem)) {
            return false;
        }
        if (l_2.e(this.item, ((DisabledSkillItem) obj).item)) {
            return true;
        }
        return false;
    }

    /**
     * Calls item.hashCode() directly, without a null branch.
     */
    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "Disabled(item=" + this.item + ")";
    }
}
