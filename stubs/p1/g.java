/** Stands for Compose's FocusEventModifierNode under its short name (stand-in): a0(state) onFocusEvent. */
package p1;

public interface g {
    void a0(z_2 focusState);
}
