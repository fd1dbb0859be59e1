package app.agent3;

import app.agent.ui2.AgentScreens;
import app.composables.ComposableHolder;

/**
 * The smart-tuning panel's parts, as its contents call them: the diagnostics summary and the
 * decision details, the recommendation card with its apply button, the card's risk line, the
 * parameter chips, and the back and apply button labels. Drawn with AgentScreens' composables.
 */
public final class AgentScreenParts extends AgentScreens {
    public static final ComposableHolder BACK_BUTTON_CONTENT = label(0x41530056, "←");
    public static final ComposableHolder APPLY_BUTTON_CONTENT = label(0x41530057, "应用推荐参数");

    private AgentScreenParts() {
    }

    /** The last run's summary: completion, the benchmark figures, resources and any error. */
    public static void summarySection(AgentDebugSummaryPresentation summary, Object composer, int changed) {
        column(composer, null, () -> {
            sectionTitle("运行概况", composer, 0);
            text(composer, summary.completionText);
            AgentBenchmarkLabels labels = summary.labels;
            if (labels != null) {
                row(composer, null, () -> {
                    metricChip(labels.speedText, null, composer, 0);
                    metricChip(labels.ttftText, null, composer, 0);
                    metricChip(labels.firstTokenText, null, composer, 0);
                    metricChip(labels.stabilityText, null, composer, 0);
                });
            }
            if (!isBlank(summary.resourceText)) {
                hint(composer, summary.resourceText);
            }
            if (!isBlank(summary.errorText)) {
                text(composer, summary.errorText);
            }
        });
    }

    /** Why the tuning decided as it did: the explanation, the benchmark line and each trial. */
    public static void decisionSection(AgentDebugDetailsPresentation details, Object composer, int changed) {
        column(composer, null, () -> {
            sectionTitle("调参决策", composer, 0);
            hint(composer, details.collapsedText);
            if (!isBlank(details.explanationText)) {
                text(composer, details.explanationText);
            }
            hint(composer, details.shortBenchmarkText);
            for (Object o : details.trialRows) {
                TuningTrialRowPresentation trial = (TuningTrialRowPresentation) o;
                card(composer, null, () -> {
                    bold(composer, (trial.selected ? "✓ " : "") + trial.headerText);
                    text(composer, trial.speedText);
                    hint(composer, trial.detailText);
                });
            }
        });
    }

    /** The recommendation: risk, explanation, the three parameters, the reason and the apply button. */
    public static void recommendationCard(RecommendationCardUi card, Object onApply, Object composer, int changed) {
        card(composer, null, () -> {
            bold(composer, "推荐参数");
            headerDetail(card.riskLabel, composer, 0);
            text(composer, card.explanation);
            row(composer, null, () -> {
                parameterChip(card.contextText, null, composer, 0);
                parameterChip(card.threadsText, null, composer, 0);
                parameterChip(card.replyText, null, composer, 0);
            });
            if (!isBlank(card.reason)) {
                hint(composer, card.reason);
            }
            button(composer, "应用推荐参数", onApply, true);
        });
    }

    public static void headerDetail(String riskLabel, Object composer, int changed) {
        hint(composer, riskLabel);
    }

    public static void parameterChip(String text, Object modifier, Object composer, int changed) {
        metricChip(text, modifier, composer, changed);
    }
}
