/*
 * Immutable bundle of what the agent page shows: the benchmark history rows and decision rows,
 * plus an optional current model report and optional diagnostics. The two lists go through
 * ee.l_2.i, while the report and diagnostics are stored as given and may be null, as
 * AgentUiStateHolder's initial instance shows. equals, hashCode and toString cover all four
 * fields.
 */
package app.agent3;

import java.util.List;
import app.strings.BooleanLabelAppender;

public final class AgentPagePresentations {
    public final List benchmarkHistoryRows;
    public final List decisionRows;
    public final AgentCurrentModelReportPresentation currentModelReport;
    public final AgentDiagnosticsPresentation diagnostics;

    public AgentPagePresentations(List list, List list2, AgentCurrentModelReportPresentation agentCurrentModelReportPresentation, AgentDiagnosticsPresentation cacheState) {
        ee.l_2.i("benchmarkHistoryRows", list);
        ee.l_2.i("decisionRows", list2);
        this.benchmarkHistoryRows = list;
        this.decisionRows = list2;
        this.currentModelReport = agentCurrentModelReportPresentation;
        this.diagnostics = cacheState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPagePresentations)) {
            return false;
        }
        AgentPagePresentations agentPagePresentations = (AgentPagePresentations) obj;
        if (!ee.l_2.e(this.benchmarkHistoryRows, agentPagePresentations.benchmarkHistoryRows) || !ee.l_2.e(this.decisionRows, agentPagePresentations.decisionRows) || !ee.l_2.e(this.currentModelReport, agentPagePresentations.currentModelReport) || !ee.l_2.e(this.diagnostics, agentPagePresentations.diagnostics)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from benchmarkHistoryRows times 31 and folds in decisionRows through
        // hashList. It then adds each nullable part, counted as 0 when null, with a multiply by 31
        // between them in field order.
        int hashList = BooleanLabelAppender.hashList(this.benchmarkHistoryRows.hashCode() * 31, 31, this.decisionRows);
        AgentCurrentModelReportPresentation agentCurrentModelReportPresentation = this.currentModelReport;
        int hashCode = (hashList + (agentCurrentModelReportPresentation == null ? 0 : agentCurrentModelReportPresentation.hashCode())) * 31;
        AgentDiagnosticsPresentation cacheState = this.diagnostics;
        return hashCode + (cacheState != null ? cacheState.hashCode() : 0);
    }

    public final String toString() {
        // Both lists are printed through their own toString, so long row lists make a long string.
        return "AgentPagePresentations(benchmarkHistoryRows=" + this.benchmarkHistoryRows + ", decisionRows=" + this.decisionRows + ", currentModelReport=" + this.currentModelReport + ", diagnostics=" + this.diagnostics + ")";
    }
}
