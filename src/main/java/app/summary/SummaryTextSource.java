package app.summary;

import app.inference.ContextSummaryInput;

/**
 * Gives the summary text for a context summary input. Worked out from DispatchWrapper, which
 * answers with a validated model context summary's text.
 */
public interface SummaryTextSource {
    String summaryText(ContextSummaryInput input);
}
