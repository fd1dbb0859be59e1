/*
 * Describes one problem found in an MCP server declaration: a diagnostic code, the index and name
 * of the server it concerns, and the offending field. The writer builds file-level diagnostics
 * with index -1 and null name and field.
 */
package app.mcp.config;

import app.chat3.ComposeUtilsKt;

public final class McpConfigDiagnostic {
    public final DiagnosticCode code;
    public final String field;
    /**
     * Takes -1 when the problem belongs to the whole file rather than to one server, as the
     * writer's size and round-trip checks do.
     */
    public final int serverIndex;
    public final String serverName;

    public McpConfigDiagnostic(int serverIndex, String serverName, String field, DiagnosticCode code) {
        ee.l_2.i("code", code);
        this.code = code;
        this.serverIndex = serverIndex;
        this.serverName = serverName;
        this.field = field;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof McpConfigDiagnostic)) {
            return false;
        }
        McpConfigDiagnostic mcpConfigDiagnostic = (McpConfigDiagnostic) obj;
        // The name and field may be null, so they are compared with a null-aware helper, while
        // code and index are compared directly.
        if (this.code != mcpConfigDiagnostic.code || this.serverIndex != mcpConfigDiagnostic.serverIndex || !ee.l_2.e(this.serverName, mcpConfigDiagnostic.serverName) || !ee.l_2.e(this.field, mcpConfigDiagnostic.field)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the code hash times 31, combined with the index, then folds in the name and
        // the field, each counting 0 when null. This way a file-level diagnostic with no name or
        // field still hashes.
        int combined = ComposeUtilsKt.hashCombine(this.serverIndex, this.code.hashCode() * 31, 31);
        String name = this.serverName;
        int hash = (combined + (name == null ? 0 : name.hashCode())) * 31;
        String fieldName = this.field;
        return hash + (fieldName != null ? fieldName.hashCode() : 0);
    }

    public final String toString() {
        return "DshMcpConfigDiagnostic(code=" + this.code + ", serverIndex=" + this.serverIndex + ", serverName=" + this.serverName + ", field=" + this.field + ")";
    }
}
