/** Stands for Compose's FocusStateImpl under the name focus.FocusTargetImpl (the stand-in's p1.z_2 implements it): value() = isFocused. */
package focus;

public interface FocusTargetImpl extends FocusTarget {
    boolean value();
}
