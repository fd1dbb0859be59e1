package components;

/**
 * The app's button controls under the names the agent screens call them by (AgentRecommendationContent,
 * AgentSummaryContent): appButton is AppButton (a button coloured by its variant) and labeledButton is
 * iconButton (content description, click, size, colours, icon content), with the same arguments in
 * the same order; AppButtons does the work. itemModifier is McaControlsKt.withAnimatedScale.
 */
public final class AppComponents extends app.design.AppButtons {
    private AppComponents() {
    }

    /**
     * A lazy item's modifier with its entry scale (McaControlsKt.withAnimatedScale, the same arguments:
     * modifier, index, whether to animate, the last index that animates), as AgentSummaryContent
     * wraps its recommendation item.
     */
    public static androidx.compose.ui.Modifier itemModifier(Object modifier, int index, boolean animate, int maxIndex,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        return app.feedback.ui.McaControlsKt.withAnimatedScale(modifier, index, animate, maxIndex, composer, changed,
                defaults);
    }

    public static void appButton(de.a_2 onClick, k1.q_2 modifier, app.feedback.ui.ButtonVariant variant,
            Object interactionSource, boolean enabled, boolean loading, long containerColor, long contentColor,
            Object border, Object elevation, Object shape, boolean option11, boolean option12, Object option13,
            Object contentPadding, Object option15, long option16, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int changed1, int defaults) {
        AppButton(onClick, modifier, variant, interactionSource, enabled, loading, containerColor, contentColor, border,
                elevation, shape, option11, option12, option13, contentPadding, option15, option16, content, composer,
                changed, changed1, defaults);
    }

    public static void labeledButton(String contentDescription, de.a_2 onClick, k1.q_2 modifier, boolean enabled,
            boolean loading, float cornerRadius, float iconSize, long tint, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Object shape, boolean selected, boolean compact,
            Object interactionSource, Object icon, androidx.compose.runtime.m_2 composer, int changed, int changed1,
            int defaults) {
        iconButton(contentDescription, onClick, modifier, enabled, loading, cornerRadius, iconSize, tint,
                containerColor, contentColor, disabledContainerColor, disabledContentColor, shape, selected, compact,
                interactionSource, icon, composer, changed, changed1, defaults);
    }
}
