/** Stands for Compose's LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode under the name textinput.LegacyInputNode (stand-in): the state holding its layout coordinates (an overlay.PointerOverlay, null while it has none). */
package textinput;

public class LegacyInputNode {
    public final androidx.compose.runtime.s2_2 coordinatesState = new androidx.compose.runtime.s2_2(null, null);
}
