package app.chat3;

/**
 * The state of a page com.ralbetro.mca.AgentScreenContent's second body draws (PageComposables.PageContent): the
 * body only hands it on, so no member is read from it; the page shows it by its label, like the editor requests
 * (ImageRequestKey) that name themselves.
 */
public interface PageState extends Labeled {
}
