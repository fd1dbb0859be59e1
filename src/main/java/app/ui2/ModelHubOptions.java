package app.ui2;

/**
 * The options the model page is shown with (ScaffoldContent kind 3 hands them on to ModelPageContent.ModelPage,
 * the model hub page in the scaffold). No code reads any of its parts, so it carries none.
 */
public final class ModelHubOptions {
    public ModelHubOptions() {
    }
}
