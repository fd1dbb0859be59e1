/** Stands for Compose's BoxWithConstraintsScope under the name layout.BoxConstraintsScope (extends layout.ConstraintsScope). */
package layout;

public interface BoxConstraintsScope extends ConstraintsScope {
}
