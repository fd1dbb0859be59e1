package app.ui2;

/**
 * A model page's state as its body composable takes it (ModelPageContent.render, through
 * app.agent.ui2.MultiModeLambda kind 4, which only hands it on). No caller builds one or reads a
 * member of it, so it holds none.
 */
public class ModelPageState {
    public ModelPageState() {
    }
}
