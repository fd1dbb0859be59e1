package app.feedback.ui;

/** Icon sizes in dp for toolbar icons drawn without a button: standard is 20 (IconSizes.standard). */
public abstract class IconPadding {
    public static final float standard = IconSizes.standard;
}
