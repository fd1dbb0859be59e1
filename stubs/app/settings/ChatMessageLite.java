/** Stands for Compose's TextStyle resolveDefaults under the name app.settings.ChatMessageLite (hands on to app.settings.RangeMath). */
package app.settings;

public final class ChatMessageLite {
    private ChatMessageLite() {
    }

    /** resolveDefaults(style, layoutDirection). */
    public static u2.m0_2 resolve(u2.m0_2 style, Object layoutDirection) {
        return RangeMath.resolveDefaults(style, layoutDirection);
    }
}
