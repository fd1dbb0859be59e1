package dimens;

/**
 * The app's dp sizes under the name IconRenderer reads them by (Dimensions.iconSize for the box a
 * drawable icon is drawn into); app.feedback.ui.AppDimens holds them.
 */
public abstract class Dimensions extends app.feedback.ui.AppDimens {
    private Dimensions() {
    }
}
