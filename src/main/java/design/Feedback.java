package design;

/**
 * The haptics helper under the name ComposerBar holds it by: its clicks (ActionCallback kind 9, MoreMenuToggle) read it
 * as the app's HapticFeedbackHelper, so it is one.
 */
public final class Feedback extends app.feedback.ui.HapticFeedbackHelper {
    public Feedback(android.view.View view) {
        super(view);
    }
}
