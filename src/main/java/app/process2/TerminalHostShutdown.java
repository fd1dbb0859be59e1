/*
 * Result of shutting down the terminal host: an overall settled flag plus the per-session close
 * reports. listSessionIds filters those reports down to the closes that did not settle and maps
 * them to their session ids. Equality and hashing cover both fields.
 */
package app.process2;

import app.task.CollectionUtils2;

import java.util.ArrayList;

public final class TerminalHostShutdown {
    public final boolean settled;
    /**
     * Raw list that is expected to hold TerminalCloseReport elements, since listSessionIds casts
     * each one.
     */
    public final ArrayList sessions;

    public TerminalHostShutdown(ArrayList sessions, boolean settled) {
        this.settled = settled;
        this.sessions = sessions;
    }

    // ids of the sessions whose close did not settle
    public final ArrayList listSessionIds() {
        // Returns an empty list when every close settled, with ids in report order. Every element
        // must be a TerminalCloseReport, or the cast fails.
        ArrayList unsettled = new ArrayList();
        for (Object report : this.sessions) {
            if (!((TerminalCloseReport) report).outcome.settled) {
                unsettled.add(report);
            }
        }
        // The second pass keeps the filtered order, so the ids come out in the same order as the
        // reports.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(unsettled, 10));
        for (Object report : unsettled) {
            arrayList.add(((TerminalCloseReport) report).sessionId);
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalHostShutdown)) {
            return false;
        }
        TerminalHostShutdown terminalHostShutdown = (TerminalHostShutdown) other;
        if (this.settled != terminalHostShutdown.settled) {
            return false;
        }
        // Session lists compare with ArrayList.equals, so the same reports in a different order
        // make two shutdowns unequal.
        return this.sessions.equals(terminalHostShutdown.sessions);
    }

    @Override
    public final int hashCode() {
        // The list's hash is added to 31 times the flag's hash.
        return this.sessions.hashCode() + (Boolean.hashCode(this.settled) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshTerminalHostShutdown(settled=");
        builder.append(this.settled);
        builder.append(", sessions=");
        builder.append(this.sessions);
        builder.append(')');
        return builder.toString();
    }
}
