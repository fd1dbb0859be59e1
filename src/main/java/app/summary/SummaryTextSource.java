package app.summary;

import app.inference.ContextSummaryInput;
import app.inference.TextResolver;

/**
 * Gives the summary text for a context summary input. Worked out from DispatchWrapper, which
 * answers with a validated model context summary's text. It is TextResolver under another name:
 * resolve hands on to summaryText.
 */
public interface SummaryTextSource extends TextResolver {
    String summaryText(ContextSummaryInput input);

    @Override
    default String resolve(ContextSummaryInput input) {
        return summaryText(input);
    }
}
