/** Stands for Compose's FiniteAnimationSpec under the name app.dsh.AnchorState (Material 3 DrawerState's open / close motion specs; extends app.dsh.AnimationTarget). */
package app.dsh;

public interface AnchorState extends AnimationTarget {
}
