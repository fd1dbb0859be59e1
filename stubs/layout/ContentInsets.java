/** Stands for Compose's PaddingValues under the name layout.ContentInsets (stand-in; layout.PaddingValues implements it). */
package layout;

public interface ContentInsets extends w.l1_2 {
}
