package widgets;

/**
 * app.ui.ComposeLambda under the name DeviceStatusScreen builds its size preset buttons' content by: kind 4 shows the
 * BubbleSize preset as "label size", semi-bold when selected (the same preset, selected flag and kind).
 */
public final class ScaleButtonRow extends app.ui.ComposeLambda {
    public ScaleButtonRow(Object preset, boolean selected, int kind) {
        super(preset, selected, kind);
    }
}
