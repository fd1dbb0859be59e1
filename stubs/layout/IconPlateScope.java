/** Stands for Compose's BoxScope under the name layout.IconPlateScope the code gives an icon plate's content receiver (extends layout.BoxScopes; w.s_2 implements it). */
package layout;

public interface IconPlateScope extends BoxScopes {
}
