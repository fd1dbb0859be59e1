/*
 * Pairs an error code with a message for MCP admin failures, with value equality and a text form
 * over both.
 */
package app.agent4;

import app.tasks.Formatter;

public final class AgentMcpAdminErrorUi {
    public final String code;
    public final String message;

    public AgentMcpAdminErrorUi(String code, String message) {
        ee.l_2.i("message", message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentMcpAdminErrorUi)) {
            return false;
        }
        AgentMcpAdminErrorUi other = (AgentMcpAdminErrorUi) o;
        if (!ee.l_2.e(code, other.code)) {
            return false;
        }
        if (!ee.l_2.e(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: code "A" (65) and message "B" (66) give 65 * 31 + 66 =
        // 2081.
        int result = code.hashCode() * 31;
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Formatter.join("AgentMcpAdminErrorUi(code=", code, ", message=", message, ")");
    }
}
