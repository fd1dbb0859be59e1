/*
 * Value pair naming the task id produced by an import together with an optional display title,
 * compared and hashed over both fields.
 */
package app.agent4;

import app.tasks.Formatter;

public final class AgentImportOutcome {

    public final String importedTaskId;

    public final String displayTitle;

    /**
     * Only importedTaskId is passed to ee.l_2.i; displayTitle may be null, which hashCode maps to
     * 0.
     */
    public AgentImportOutcome(String str, String str2) {
        ee.l_2.i("importedTaskId", str);
        this.importedTaskId = str;
        this.displayTitle = str2;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentImportOutcome)) {
            return false;
        }
        AgentImportOutcome agentImportOutcome = (AgentImportOutcome) obj;
        if (!ee.l_2.e(this.importedTaskId, agentImportOutcome.importedTaskId)) {
            return false;
        }
        if (!ee.l_2.e(this.displayTitle, agentImportOutcome.displayTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash h and a null title give 31*h + 0.
        int iHashCode = this.importedTaskId.hashCode() * 31;
        String str = this.displayTitle;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }


    @Override
    public final String toString() {
        return Formatter.concat("AgentImportOutcome(importedTaskId=", this.importedTaskId, ", displayTitle=", this.displayTitle, ")");
    }
}
