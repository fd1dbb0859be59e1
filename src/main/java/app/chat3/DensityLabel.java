package app.chat3;

/**
 * ContentLambda2 under the name ConsoleComposable builds the density button's label with: kind 12
 * labels the DETAIL / COMPACT view (app.ui2.DeviceScope) by ordinal, as the mode tabs do.
 */
public final class DensityLabel extends ContentLambda2 {
    public DensityLabel(Object captured, int switchId) {
        super(captured, switchId);
    }
}
