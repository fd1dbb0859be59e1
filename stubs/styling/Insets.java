/** Stands for Compose's LineHeightStyle under the name styling.Insets (stand-in): amount the alignment's top ratio, text the trim, as SettingsContentLambda kind 10 saves them. */
package styling;

public final class Insets {
    public final float amount;
    public final int text;

    public Insets(float amount, int text) {
        this.amount = amount;
        this.text = text;
    }
}
