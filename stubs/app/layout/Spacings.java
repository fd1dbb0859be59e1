/** Stands for Compose's Arrangement.spacedBy under the name app.layout.Spacings.gap (stand-in; hands on to layout.Spacing.spacedBy, a layout.SpacedArrangement). */
package app.layout;

public final class Spacings {
    private Spacings() {
    }

    /** Arrangement.spacedBy(dp). */
    public static layout.SpacedArrangement gap(float space) {
        return layout.Spacing.spacedBy(space);
    }
}
