/** Stands for Compose's BoxWithConstraintsScope under the name layout.BoxWithConstraintsScope (extends layout.BoxConstraintsScope; w.t_2 implements it). */
package layout;

public interface BoxWithConstraintsScope extends BoxConstraintsScope {
}
