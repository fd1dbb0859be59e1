/*
 * Carries a rejected package-list outcome as a code and a message, and refuses blank values at
 * construction.
 */
package app.agent4;

import app.tasks.Formatter;
import ah.StringUtils;

/** 拒绝原因；code 与 safeMessage 均不能为空白。 */
public final class Rejected implements PackageListResult {
    public final String code;
    public final String safeMessage;

    public Rejected(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
        // code is checked before safeMessage, so when both are blank the code message is thrown.
        if (StringUtils.isBlank(code)) throw new IllegalArgumentException("list rejection code must not be blank");
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("list rejection message must not be blank");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rejected)) {
            return false;
        }
        Rejected other = (Rejected) o;
        if (!ee.l_2.e(code, other.code)) {
            return false;
        }
        if (!ee.l_2.e(safeMessage, other.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, code "A" (65) and safeMessage "B" (66) hash to 65 * 31 + 66 = 2081. That
        // matches an AgentMcpAdminErrorUi holding the same values, though equals between the two
        // classes is false.
        int result = code.hashCode() * 31;
        return safeMessage.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Formatter.join("Rejected(code=", code, ", safeMessage=", safeMessage, ")");
    }
}
