/** Stands for a Compose (foundation/material3/animation) class under its short name l0.f_2 (plain stand-in). */
package l0;

/** Compose foundation's CursorAnimationState (constructed with whether the cursor animates). */
public class f_2 {
    public f_2(Object p0) {}

    /** snapToVisibleAndAnimate: the stand-in draws no cursor (text fields are EditTexts), so there is nothing to blink. */
    public Object snapToVisibleAndAnimate(kotlin.coroutines.Continuation<?> completion) {
        return kotlin.Unit.INSTANCE;
    }
}
