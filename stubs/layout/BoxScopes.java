/** Stands for Compose's BoxScope under the name layout.BoxScopes (extends layout.BoxScopeInstance). */
package layout;

public interface BoxScopes extends BoxScopeInstance {
    BoxScopes INSTANCE = (BoxScopes) w.s_2.a;
}
