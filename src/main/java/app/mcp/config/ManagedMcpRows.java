/*
 * Fixed tables of MCP row ids, account ids and tool package pairs, plus isManagedRow. isManagedRow
 * decides whether one overlay row, given its id and block text, counts as managed.
 */
package app.mcp.config;

import java.util.LinkedHashSet;
import java.util.List;

import ad.n0_2;
import ah.q_2;
import kotlin.Pair;
import od.h0_2;

public abstract class ManagedMcpRows {
    /**
     * This set includes "insert", but isManagedRow never checks membership for that id and sends
     * it to the marker tests instead.
     */
    public static final LinkedHashSet MANAGED_NAMES = h0_2.J(new String[]{"bash-sandbox", "sandbox", "pwsh-sandbox", "session-log-download", "session-telemetry-otel", "permission", "workspace-controller", "llm-pi-ai", "insert"});
    public static final List DEEPSEEK_ACCOUNT_IDS = n0_2.P(new String[]{"deepseek-account", "llm-deepseek-account"});
    /**
     * Each pair maps a short tool id to its package name.
     */
    public static final List TOOL_PACKAGES = n0_2.P(new Pair[]{new Pair("tool-shizuku", "@deepseek-ai/dsh-tool-shizuku"), new Pair("tool-android", "@deepseek-ai/dsh-tool-android"), new Pair("tool-accessibility", "@deepseek-ai/dsh-tool-accessibility"), new Pair("tool-vscreen", "@deepseek-ai/dsh-tool-vscreen"), new Pair("tool-browser", "@deepseek-ai/dsh-tool-browser")});

    // An "insert" row counts as managed only when its block carries one of the MCA markers.
    public static boolean isManagedRow(String id, String block, LinkedHashSet managedNames) {
        // A null id gives false regardless of the block.
        if (id != null) {
            if (!id.equals("insert")) {
                // Membership is tested against the set passed in, which may differ from
                // MANAGED_NAMES.
                return managedNames.contains(id);
            }
            // Any one of the three marker texts is enough. For example, an insert block containing
            // "id: bash-local" is managed, and an insert block containing none of them is not.
            if (q_2.s0(block, "mca:managed-insert", false)) {
                return true;
            }
            if (q_2.s0(block, "id: bash-local", false)) {
                return true;
            }
            if (q_2.s0(block, "# MCA-owned MCP row; the source is mcp-servers.json in this home.", false)) {
                return true;
            }
        }
        return false;
    }
}
