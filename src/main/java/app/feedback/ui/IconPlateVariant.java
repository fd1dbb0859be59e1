package app.feedback.ui;

/**
 * An icon plate's size under its short name. PresetScreenLambdas' empty-state plate reads c; the first commit holds
 * no other value for it, so it is the plate size every other IconPlate call in the screens passes (32).
 */
public abstract class IconPlateVariant {

    public static final float c = McaDimens.standard;
}
