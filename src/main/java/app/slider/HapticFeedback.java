package app.slider;

/**
 * The haptics helper under the name the slider and home-screen lambdas (app.runtime3.LambdaDispatcher kinds 10 and
 * 13) hold it by: they call its view's performHapticFeedback, as the app's HapticFeedbackHelper does, so it is one.
 */
public final class HapticFeedback extends app.feedback.ui.HapticFeedbackHelper {
    public HapticFeedback(android.view.View view) {
        super(view);
    }
}
