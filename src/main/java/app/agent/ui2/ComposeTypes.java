package app.agent.ui2;

/**
 * The task panel header's composable singletons (AgentHomeComponents.RenderTaskPanel): the back button's icon (the
 * app's back arrow slot), the task menu button's icon (the app's vertical "more" vector) and the agent logo
 * (AgentScreens.AgentLogo at the given size).
 */
public final class ComposeTypes {
    private ComposeTypes() {
    }

    public static final e1.f_2 backIcon = app.chat3.AppComponents.backIcon;
    public static final app.composables.ComposableHolder taskMenuIcon =
            new app.composables.ComposableHolder(app.chat3.IconSlot.of(app.feedback.ui.Icons.moreVert), false, 0x43540002);

    public static void AgentLogo(float sizeDp, Object composer, int changed) {
        AgentScreens.AgentLogo(sizeDp, composer, changed);
    }
}
