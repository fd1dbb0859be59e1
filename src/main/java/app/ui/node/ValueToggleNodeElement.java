package app.ui.node;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import codec2.AbstractSourceHolder;
import codec2.StateHolderLookup;
import semantics.Role;

/**
 * The element of Modifier.toggleable(value, ..., onValueChange) (ToggleModifiers.valueToggleable):
 * like ToggleNodeElement, a ToggleSemanticsModifier carrying value as its selected flag, whose
 * click hands onValueChange the opposite of the value it was built with. No indication is given.
 */
public final class ValueToggleNodeElement extends AbstractSourceHolder {
    public final boolean checked;
    public final u.k_2 interactionSource;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final Role role;
    public final UnaryFunction onValueChange;

    public ValueToggleNodeElement(boolean checked, u.k_2 interactionSource, boolean useLocalIndication, boolean enabled, Role role, UnaryFunction onValueChange) {
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    /** The click: onValueChange(!checked). */
    private ValueSupplier onClick() {
        final UnaryFunction onValueChange = this.onValueChange;
        final boolean next = !this.checked;
        return ValueSupplier.of(() -> {
            onValueChange.apply(next);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public k1.p_2 create() {
        ToggleSemanticsModifier node = new ToggleSemanticsModifier(this.interactionSource, null, this.useLocalIndication, this.enabled, null, this.role, onClick());
        node.selected = this.checked;
        return node;
    }

    @Override
    public void update(k1.p_2 node) {
        ToggleSemanticsModifier modifier = (ToggleSemanticsModifier) node;
        if (modifier.selected != this.checked) {
            modifier.selected = this.checked;
            StateHolderLookup.invalidate(modifier);
        }
        modifier.updateParams(this.interactionSource, null, this.useLocalIndication, this.enabled, null, this.role, onClick());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueToggleNodeElement)) {
            return false;
        }
        ValueToggleNodeElement that = (ValueToggleNodeElement) other;
        // onValueChange by identity, as ToggleNodeElement compares its callback.
        return this.checked == that.checked && java.util.Objects.equals(this.interactionSource, that.interactionSource)
                && this.useLocalIndication == that.useLocalIndication && this.enabled == that.enabled
                && java.util.Objects.equals(this.role, that.role) && this.onValueChange == that.onValueChange;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.checked, this.interactionSource, this.useLocalIndication, this.enabled, this.role, System.identityHashCode(this.onValueChange));
    }
}
