/*
 * Error shown for a tool package operation: a code and a message plus a details list, with
 * equality and hashing over all three.
 */
package app.agent4;

import java.util.List;
import util.HashUtils;

public final class AgentToolPackageErrorUi {

    public final String code;

    public final String message;

    public final List details;

    public AgentToolPackageErrorUi(String str, String str2) {
        // The two-argument form fills details with od.w_2.a.
        this(str, str2, od.w_2.a);
    }

    /**
     * All three values go through ee.l_2.i before assignment, in the order code, message, details.
     */
    public AgentToolPackageErrorUi(String str, String str2, List list) {
        ee.l_2.i("code", str);
        ee.l_2.i("message", str2);
        ee.l_2.i("details", list);
        this.code = str;
        this.message = str2;
        this.details = list;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageErrorUi)) {
            return false;
        }
        AgentToolPackageErrorUi agentToolPackageErrorUi = (AgentToolPackageErrorUi) obj;
        if (!ee.l_2.e(this.code, agentToolPackageErrorUi.code)) {
            return false;
        }
        if (!ee.l_2.e(this.message, agentToolPackageErrorUi.message)) {
            return false;
        }
        if (!ee.l_2.e(this.details, agentToolPackageErrorUi.details)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // code times 31 seeds the fold, message is mixed in by the helper with 31, and the details
        // hash is added last without a further multiply.
        return this.details.hashCode() + HashUtils.hashWithString(this.code.hashCode() * 31, 31, this.message);
    }


    @Override
    public final String toString() {
        StringBuilder sbV = HashUtils.builderOf("AgentToolPackageErrorUi(code=", this.code, ", message=", this.message, ", details=");
        sbV.append(this.details);
        sbV.append(")");
        return sbV.toString();
    }
}
