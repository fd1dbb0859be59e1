package app.chat3;

import app.feedback.ui.HapticFeedbackHelper;

/**
 * The composer's more-menu button click under the name ComposerBar builds it with: DispatchAction2
 * variant 1 (the same captures in the same order - haptics, then the menu's sheet holder - and the
 * same number; variant 1 is built nowhere else): a tick haptic, then the menu's first sheet opens
 * (the state ComposerBar reads as the menu being open). The holder is the composer's
 * ChatSessionStore, a SheetStateHolder.
 */
public class MoreMenuToggle extends DispatchAction2 {
    public MoreMenuToggle(HapticFeedbackHelper feedback, ChatSessionStore moreMenu, int variant) {
        super(feedback, (SheetStateHolder) moreMenu, variant);
    }
}
