package app.agent3;

import app.agent.ui2.AgentScreens;

/**
 * The tuning debug card's parts, as app.ui.compose.ScreenLambda calls them: the section title, a metric chip, and the
 * decision records card (DecisionHistoryLambda kind 0 is its body). Drawn with AgentScreens' composables.
 */
public final class AgentDebugComponents extends AgentScreens {
    private AgentDebugComponents() {
    }

    public static void SectionTitle(String title, Object composer, int changed) {
        sectionTitle(title, composer, changed);
    }

    public static void MetricChip(String metric, Object modifier, Object composer, int changed) {
        metricChip(metric, modifier, composer, changed);
    }

    /** A card listing the decision records (AgentDecisionRowPresentation rows). */
    public static void DecisionRows(java.util.List rows, Object composer, int changed) {
        card(composer, null, () -> new DecisionHistoryLambda(rows, 0).apply(w.w_2.a, composer, 0));
    }
}
