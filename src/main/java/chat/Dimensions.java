package chat;

/** The chat panels' sizes (com.ralbetro.mca.ProgressCallback kind 18): a text button's minimum height, 40 dp (IconPlateSizes.buttonHeight). */
public final class Dimensions {
    private Dimensions() {
    }

    public static final float minButtonHeight = app.feedback.ui.IconPlateSizes.buttonHeight;
}
