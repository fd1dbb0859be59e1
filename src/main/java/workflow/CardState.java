package workflow;

/**
 * A card's texts as AgentPanelLambda kind 9 (renderNodeHeaderCard, built nowhere) reads them: the header's title,
 * the summary below it and the footer line that carries the card's two actions.
 */
public final class CardState {
    public final String title;
    public final String summary;
    public final String footer;

    public CardState(String title, String summary, String footer) {
        this.title = title;
        this.summary = summary;
        this.footer = footer;
    }
}
