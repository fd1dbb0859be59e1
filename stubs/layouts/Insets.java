/** Stands for Compose's PaddingValues under the name layouts.Insets (stand-in; layout.PaddingValues implements it). */
package layouts;

public interface Insets {
}
