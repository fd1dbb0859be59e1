/*
 * Holds one session's repair plan as a record and replaces the generated hashCode and toString;
 * equality stays the record's component-wise equals.
 */
package app.recovery;

import java.io.File;
import java.util.List;

/**
 * A repair plan for one session.
 */
public record SessionRepairPlan(String sessionId,
                                File file,
                                SessionFormat format,
                                int frameCount,
                                int lineCount,
                                List findings,
                                List actions,
                                boolean tornTailTruncated,
                                long tornTailBytes,
                                MaintenanceFailure refusal) {

    /**
     * Combines the components in declaration order with multiplier 31; every component except
     * refusal is dereferenced, so hashing a plan with any other null component throws.
     */
    @Override
    public int hashCode() {
        int result = sessionId.hashCode();
        result = result * 31 + file.hashCode();
        result = result * 31 + format.hashCode();
        result = result * 31 + frameCount;
        result = result * 31 + lineCount;
        result = result * 31 + findings.hashCode();
        result = result * 31 + actions.hashCode();
        result = result * 31 + Boolean.hashCode(tornTailTruncated);
        result = result * 31 + Long.hashCode(tornTailBytes);
        return result * 31 + (refusal == null ? 0 : refusal.hashCode());
    }

    /**
     * Lists every component by name, and the raw findings and actions lists print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "DshSessionRepairPlan(sessionId=" + sessionId + ", file=" + file + ", format=" + format
            + ", frameCount=" + frameCount + ", lineCount=" + lineCount + ", findings=" + findings
            + ", actions=" + actions + ", tornTailTruncated=" + tornTailTruncated
            + ", tornTailBytes=" + tornTailBytes + ", refusal=" + refusal + ")";
    }
}
