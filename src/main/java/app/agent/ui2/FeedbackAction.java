package app.agent.ui2;

import app.feedback.ui.HapticFeedbackHelper;

/**
 * A click callback that confirms with haptic feedback before it runs its action: the same click as
 * ui.FeedbackAction (kind 8, the chat screen's close button), here over the image screens' haptics
 * helper. Worked out from ImageGenerationContent (kind 9: a tap on the generated image, remembered
 * over the screen's haptics and onImageClick).
 */
public final class FeedbackAction implements app.callbacks.ValueSupplier {
    public final HapticFeedbackHelper feedback;
    public final de.a_2 action;
    public final int kind;

    public FeedbackAction(HapticFeedbackHelper feedback, de.a_2 action, int kind) {
        this.feedback = feedback;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // The confirming haptic comes first, then the action.
        this.feedback.performConfirmHaptic();
        this.action.b();
        return nd.a0_2.a;
    }
}
