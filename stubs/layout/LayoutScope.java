/** Stands for Compose's MeasureScope (extends layout.LayoutScopeBase). */
package layout;

public interface LayoutScope extends LayoutScopeBase {
}
