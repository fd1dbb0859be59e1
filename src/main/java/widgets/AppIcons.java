package widgets;

/**
 * Icon sizes in dp under the name com.ralbetro.mca.ProgressCallback kind 24 hands its refresh icon button
 * (the button's iconSize argument): the standard size, 20 (IconPlateSizes.standard). JUDGEMENT: the header
 * button's size is not written anywhere; 20 is the size most of the app's icon buttons take.
 */
public final class AppIcons {
    private AppIcons() {
    }

    public static final float refresh = app.feedback.ui.IconPlateSizes.standard;
}
