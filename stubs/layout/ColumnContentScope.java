/** Stands for Compose's ColumnScope under the name layout.ColumnContentScope (stand-in: layout.CardScope extends it, so a card's column receiver, w.w_2.a, is one). */
package layout;

public interface ColumnContentScope {
}
