package widgets;

/**
 * The chat composer's value banner section under the name ComposerBar builds it by: ApprovalSheetLambda's AnimatedVisibility
 * form (variant 2) over the same captures in the same order (the value state, the two texts, the flag, the callback
 * handed the current value) - nothing while the state holds null, else the banner.
 */
public final class MenuSection extends app.agent.ui2.ApprovalSheetLambda {
    public MenuSection(androidx.compose.runtime.e1_2 valueState, String firstText, String secondText, boolean flag, de.k_2 callback) {
        super(valueState, firstText, secondText, flag, callback);
    }
}
