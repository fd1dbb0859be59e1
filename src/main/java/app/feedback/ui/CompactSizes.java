package app.feedback.ui;

/** Icon sizes in dp for compact rows: regular is 18, one step below the standard 20. */
public abstract class CompactSizes {
    public static final float regular = IconPlateSizes.iconMediumSize;
}
