package widgets;

/**
 * The haptic feedback a clickable row gives (com.ralbetro.mca.ProgressCallback kind 5's task row): the app's
 * HapticFeedbackHelper over the host view, under the name the row takes it by.
 */
public class Feedback extends app.feedback.ui.HapticFeedbackHelper {
    public Feedback(android.view.View view) {
        super(view);
    }
}
