/*
 * Fixed, ordered catalogue of six console actions, each paired with a human-readable description
 * and a privilege flag.
 */
package app.recovery;

import java.util.List;
import app.importer.SharedHelpers;

public abstract class ConsoleActionCatalog {
    /**
     * Only OPEN_RESCUE is flagged privileged; the other five are not, and list order is exactly
     * the order written here.
     */
    public static final List actions = SharedHelpers.listOfElements((Object[]) new ConsoleActionSpec[]{new ConsoleActionSpec(ConsoleAction.OPEN_RESCUE, "open the rescue surface", true), new ConsoleActionSpec(ConsoleAction.OPEN_DIAGNOSTICS, "export a redacted diagnostic bundle", false), new ConsoleActionSpec(ConsoleAction.RUN_SELF_CHECK, "run the self-check", false), new ConsoleActionSpec(ConsoleAction.OPEN_SESSION_TRASH, "open the session recycle bin", false), new ConsoleActionSpec(ConsoleAction.START_BACKUP, "start a user-data backup", false), new ConsoleActionSpec(ConsoleAction.OPEN_RUNTIME, "open the runtime panel", false)});
}
