/** Stands for Compose's BoxScopeInstance under the name layouts.BoxScopes (stand-in): fillArea is Modifier.matchParentSize(), the box's full size. */
package layouts;

public final class BoxScopes {
    public static final BoxScopes INSTANCE = new BoxScopes();

    private BoxScopes() {
    }

    /** Modifier.matchParentSize(): the stand-in fills the box. */
    public androidx.compose.ui.Modifier fillArea() {
        return new w.FillModifier(1f, 1f);
    }
}
