/*
 * Holds the arguments for one of three button composables and renders it when invoked with a
 * Composer. The constructor overload decides kind: (label, action, modifier, …) gives 0 and
 * AgentHomeComponents.ActionButton; (text, enabled, readOnly, action, modifier, flags) gives 1 and
 * MaintenanceScreenKt.ChannelActionButton; (enabled, readOnly, action, edit, …) gives 2 and
 * AssistantSettingsKt.renderEditButtons. For kinds 0 and 1 the text field holds the String label,
 * and for kind 2 it holds the edit ValueSupplier.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.AssistantSettingsKt;
import kotlin.Unit;
import app.maintenance.MaintenanceScreenKt;
import ui.Modifier2;

public final class ContentWrapper implements BinaryFunction {
    public final int kind;
    /**
     * Typed Object because it carries a String for kinds 0 and 1 and a ValueSupplier for kind 2;
     * the casts in invoke depend on that pairing.
     */
    public final Object text;
    public final ValueSupplier action;
    public final Modifier2 style;
    public final boolean enabled;
    public final boolean readOnly;
    public final int flags;

    public ContentWrapper(String label, ValueSupplier action, Modifier2 modifier, boolean enabled, boolean readOnly, int flags) {
        this.kind = 0;
        this.text = label;
        this.action = action;
        this.style = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.flags = flags;
    }

    /** Kind 0 as AgentHomeComponents.ActionButton's restart builds it, with that composable's click and modifier types. */
    public ContentWrapper(String label, de.a_2 action, k1.q_2 modifier, boolean enabled, boolean readOnly, int flags) {
        // The modifier is cast to Modifier2, which throws if the object passed in is not one.
        this(label, de.Adapt.valueSupplier(action), (Modifier2) modifier, enabled, readOnly, flags);
    }

    @Override
    public final Object invoke(Object composerObj, Object value) {
        // Each branch unboxes and drops the Integer argument, then passes flags ORed with 1
        // through s_2.R.
        switch (kind) {
            case 0: {
                String label = (String) text;
                Composer composer = (Composer) composerObj;
                ((Integer) value).intValue();
                AgentHomeComponents.ActionButton(androidx.compose.runtime.s_2.R(flags | 1), composer, action, label, style, enabled, readOnly);
                break;
            }
            case 1: {
                String label = (String) text;
                Composer composer = (Composer) composerObj;
                ((Integer) value).intValue();
                MaintenanceScreenKt.ChannelActionButton(androidx.compose.runtime.s_2.R(flags | 1), composer, action, label, style, enabled, readOnly);
                break;
            }
            // Any kind other than 0 and 1, which is only ever 2 from the last constructor, renders
            // the edit buttons with action and the edit supplier in that order.
            default: {
                ValueSupplier editAction = (ValueSupplier) text;
                Composer composer = (Composer) composerObj;
                ((Integer) value).intValue();
                AssistantSettingsKt.renderEditButtons(enabled, readOnly, action, editAction, style, composer, androidx.compose.runtime.s_2.R(flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ContentWrapper(String text, boolean enabled, boolean readOnly, ValueSupplier action, Modifier2 style, int flags) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.action = action;
        this.style = style;
        this.flags = flags;
    }

    public ContentWrapper(boolean enabled, boolean readOnly, ValueSupplier action, ValueSupplier edit, Modifier2 modifier, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.action = action;
        this.text = edit;
        this.style = modifier;
        this.flags = flags;
    }
}
