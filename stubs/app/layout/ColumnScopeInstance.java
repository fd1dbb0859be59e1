/** Stands for Compose's ColumnScopeInstance under the app's name app.layout.ColumnScopeInstance (extends layout.ColumnScopeImpl; INSTANCE is w.w_2.a). */
package app.layout;

public final class ColumnScopeInstance extends layout.ColumnScopeImpl {
    private ColumnScopeInstance() {
    }
}
