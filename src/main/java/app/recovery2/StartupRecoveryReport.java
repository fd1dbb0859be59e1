/*
 * Summary of startup recovery: how many runs were scanned, the list of results and a scan error
 * that may be null. The constructor passes only results to l_2.i, and equals compares all three
 * fields.
 */
package app.recovery2;

import agent.AgentError;
import app.labels.BooleanLabelAppender;
import ee.l_2;
import java.util.List;

public final class StartupRecoveryReport {
    public final int scanned;
    public final List results;
    public final AgentError scanError;

    public final String toString() {
        return "AgentStartupRecoveryReport(scanned=" + this.scanned + ", results=" + this.results + ", scanError=" + this.scanError + ")";
    }

    public final int hashCode() {
        // The hash starts from scanned times 31, BooleanLabelAppender.combineWithList folds in the
        // results, and then the scan error's hash is added, or 0 when the error is null.
        int combineWithList = BooleanLabelAppender.combineWithList(Integer.hashCode(this.scanned) * 31, 31, this.results);
        AgentError agentError = this.scanError;
        return combineWithList + (agentError == null ? 0 : agentError.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupRecoveryReport)) {
            return false;
        }
        StartupRecoveryReport startupRecoveryReport = (StartupRecoveryReport) obj;
        if (this.scanned != startupRecoveryReport.scanned) {
            return false;
        }
        if (!l_2.e(this.results, startupRecoveryReport.results)) {
            return false;
        }
        if (!l_2.e(this.scanError, startupRecoveryReport.scanError)) {
            return false;
        }
        return true;
    }

    public StartupRecoveryReport(int i, List list, AgentError agentError) {
        l_2.i("results", list);
        this.scanned = i;
        this.results = list;
        this.scanError = agentError;
    }
}
