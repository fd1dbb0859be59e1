/** Stands for a name the code gives both Compose's PaddingValues and an Arrangement (layout.PaddingSpec; layout.PaddingValues and layout.SpacedArrangement implement it). */
package layout;

public interface PaddingSpec {
}
