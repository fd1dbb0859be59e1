/** Part of the Compose stand-in (widgets): a switch, checkbox or radio button node, shown as the Android view of that kind; a tap reports the new value. */
package androidx.compose.foundation;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public final class TogglePolicy implements h2.s0_2, ViewFactory, ViewModifier, LayoutNode.LeafPolicy {
    public static final int SWITCH = 0;
    public static final int CHECKBOX = 1;
    public static final int RADIO = 2;

    public final int kind;
    public final boolean checked;
    /** onCheckedChange (called with the new Boolean) or onClick (called with nothing), or null. */
    public final Object callback;
    public final boolean takesValue;
    public final boolean enabled;

    public TogglePolicy(int kind, boolean checked, Object callback, boolean takesValue, boolean enabled) {
        this.kind = kind;
        this.checked = checked;
        this.callback = callback;
        this.takesValue = takesValue;
        this.enabled = enabled;
    }

    @Override
    public View createView(Context context) {
        switch (this.kind) {
            case CHECKBOX:
                return new CheckBox(context);
            case RADIO:
                return new RadioButton(context);
            default:
                return new Switch(context);
        }
    }

    @Override
    public void apply(View view) {
        CompoundButton button = (CompoundButton) view;
        button.setOnCheckedChangeListener(null);
        button.setChecked(this.checked);
        button.setEnabled(this.enabled);
        final TogglePolicy policy = this;
        button.setOnCheckedChangeListener((b, isChecked) -> {
            // The state decides what shows: put the view back until the next pass.
            b.setOnCheckedChangeListener(null);
            b.setChecked(policy.checked);
            if (policy.takesValue) {
                Widgets.call(policy.callback, Boolean.valueOf(isChecked));
            } else {
                Widgets.call(policy.callback);
            }
            policy.apply(b);
        });
    }

    /** Emits a toggle node. */
    public static void emit(Object composer, int kind, boolean checked, Object callback, boolean takesValue, Object modifier,
            boolean enabled) {
        Widgets.node(composer, new TogglePolicy(kind, checked, callback, takesValue, enabled), modifier, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TogglePolicy && ((TogglePolicy) o).kind == this.kind && ((TogglePolicy) o).checked == this.checked
                && ((TogglePolicy) o).callback == this.callback && ((TogglePolicy) o).enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return this.kind * 4 + (this.checked ? 2 : 0) + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return (this.kind == SWITCH ? "Switch(" : this.kind == CHECKBOX ? "Checkbox(" : "RadioButton(") + this.checked + ")";
    }
}
