package app.chat3;

/** Sizes of the channel screens' controls: defaultSize the minimum height of a dialog's text button (dp; Material's button minimum height), which app.agent.ui2.ModelScreenLambda kind 23 gives its button through heightIn(min). */
public final class ChannelsScreenKt {
    private ChannelsScreenKt() {
    }

    public static final float defaultSize = 40.0f;
}
