/** Stands for Compose's ColumnScope under the name app.layout.VerticalScope (stand-in; w.w_2, the scope a Column's content receives, implements it). */
package app.layout;

public interface VerticalScope {
}
