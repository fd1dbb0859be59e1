/** Stands for the placement block of a Compose layout modifier under the name padding.PaddedPlacement (stand-in): places the child back by the padding on one axis (axis 1 horizontal, 0 vertical); the stand-in places nothing itself, the views lay out. */
package padding;

public final class PaddedPlacement implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int padding;
    public final int axis;
    public final layout.ErrorCode2 placeable;
    /** Where the child goes: minus the padding on the chosen axis. */
    public final int x;
    public final int y;

    public PaddedPlacement(int padding, int axis, layout.ErrorCode2 placeable) {
        this.padding = padding;
        this.axis = axis;
        this.placeable = placeable;
        this.x = axis == 1 ? -padding : 0;
        this.y = axis == 1 ? 0 : -padding;
    }

    @Override
    public kotlin.Unit invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
