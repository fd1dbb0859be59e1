package design;

import app.feedback.ui.IconPlateSizes;

/**
 * Icon sizes in dp under the names the chat UI reads them by (app.chat.ui.ComposeContentLambda): IconPlateSizes'
 * small (16), medium (18) and large (24) presets.
 */
public final class IconSizes {
    public static final float small = IconPlateSizes.small;
    public static final float medium = IconPlateSizes.medium;
    public static final float large = IconPlateSizes.large;

    private IconSizes() {
    }
}
