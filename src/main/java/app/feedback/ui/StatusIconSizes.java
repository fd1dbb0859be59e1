package app.feedback.ui;

/** The size in dp of the small status icons beside a label (ThemedComposable's check and cloud marks): 16. */
public abstract class StatusIconSizes {
    public static final float SIZE = IconPlateSizes.iconSmallSize;
}
