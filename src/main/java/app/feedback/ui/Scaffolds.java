package app.feedback.ui;

/** The page scaffold under the name ComposeLambda calls it by; McaColors.PageScaffold does the work. */
public abstract class Scaffolds extends McaColors {
}
