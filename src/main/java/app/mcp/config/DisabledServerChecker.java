/*
 * Reads one server's disabled flag from a list of text lines. It finds that server's id line, then
 * checks only the line right after it.
 */
package app.mcp.config;

import java.util.Iterator;
import java.util.List;

public abstract class DisabledServerChecker {

    /**
     * Regex for a runnerCommand key followed by a list item on the next line; group 1 captures the
     * item text without surrounding quotes.
     */
    public static final ah.o_2 RUNNER_COMMAND_PATTERN = new ah.o_2("runnerCommand:\\s*\\n\\s*-\\s*[\"']?([^\"'\\n]+)[\"']?");

    /** True when the line right after the server's "- id:" line reads "disabled: true". */
    public static boolean isDisabled(String serverId, List reviewedLines) {
        int serverIndex = -1;
        Iterator iterator = reviewedLines.iterator();
        int idx = 0;
        while(iterator.hasNext()) {
            String current_line = ah.q_2.l1((String)iterator.next()).toString();
            if(ee.l_2.e(current_line, "- id: ".concat(serverId))) {
                serverIndex = idx;
                break;
            }
            idx++;
        }
        int serverStart = serverIndex;
        if(serverStart < 0) {
            return false;
        }
        // For the lines ["- id: fs", "disabled: true"] and the id fs, index 0 matches, and index 1
        // then gives true.
        int idx_ = serverStart + 1;
        String next = (String) od.p_2.P0(reviewedLines, idx_);
        String next_ = next != null ? ah.q_2.l1(next).toString() : null;
        return ee.l_2.e(next_, "disabled: true");
    }
}
