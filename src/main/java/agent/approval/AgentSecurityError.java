/*
 * Carries a validated security error made of an upper-snake-case code, a category, a retryability
 * value and a short single-line message. The constructor rejects bad codes and blank, long or
 * multi-line messages, and toString shows only the code.
 */
package agent.approval;

import agent.AgentRetryability;
import agent.ErrorCategory;
import java.util.Objects;
import java.util.regex.Pattern;
import text.StringUtils;

public final class AgentSecurityError {
    public final String code;
    public final ErrorCategory category;
    public final AgentRetryability source;
    public final String safeMessage;

    public AgentSecurityError(String code, ErrorCategory category, AgentRetryability source, String safeMessage) {
        this.code = code;
        this.category = category;
        this.source = source;
        this.safeMessage = safeMessage;
        boolean hasLineBreak = false;
        // The code is an uppercase letter followed by 1 to 63 letters, digits or underscores, so
        // its length runs from 2 to 64: "E" fails, while "E1" and "NET_DENIED" pass.
        if (!Pattern.compile("^[A-Z][A-Z0-9_]{1,63}$").matcher(code).matches()) {
            throw new IllegalArgumentException("security error code is not UPPER_SNAKE_CASE");
        }
        // The blank case is handled last: a blank message skips this block and reaches the final
        // throw.
        if (!StringUtils.isBlank(safeMessage)) {
            // 256 characters are allowed; 257 are not.
            if (safeMessage.length() > 256) {
                throw new IllegalArgumentException("security error safeMessage must stay short");
            }
            // Stops at the first line feed or carriage return.
            for (int i = 0; i < safeMessage.length(); i++) {
                char charAt = safeMessage.charAt(i);
                if (charAt == '\n' || charAt == '\r') {
                    hasLineBreak = true;
                    break;
                }
            }
            if (hasLineBreak) {
                throw new IllegalArgumentException("security error safeMessage must be single-line");
            }
            return;
        }
        throw new IllegalArgumentException("security error safeMessage must not be blank");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgentSecurityError)) {
                return false;
            }
            AgentSecurityError agentSecurityError = (AgentSecurityError) obj;
            if (!Objects.equals(this.code, agentSecurityError.code)) {
                return false;
            }
            if (this.category != agentSecurityError.category) {
                return false;
            }
            if (this.source != agentSecurityError.source) {
                return false;
            }
            if (!Objects.equals(this.safeMessage, agentSecurityError.safeMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains code, category, source and safeMessage with multiplier 31.
        return this.safeMessage.hashCode() + ((this.source.hashCode() + ((this.category.hashCode() + (this.code.hashCode() * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Category, source and message are left out of the text.
        return "AgentSecurityError(" + this.code + ")";
    }
}
