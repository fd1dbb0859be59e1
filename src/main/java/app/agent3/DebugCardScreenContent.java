/*
 * Stores every argument for one CheckSpec.render call and replays that call each time it is
 * invoked with a composer, so the same screen content can be rendered again from the captured
 * values. invoke forwards the state, suppliers, callbacks, modifier and nested content in
 * constructor order. After the composer it adds two int values: one derived from the constant 1
 * and one from the stored flags.
 */
package app.agent3;

import androidx.compose.runtime.Composer;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import ui.Modifier2;
import kotlin.Unit;

public final class DebugCardScreenContent implements BinaryFunction {
    /**
     * Screen state passed first to render, ahead of all the suppliers.
     */
    public final AgentUiState state;
    public final ValueSupplier title;
    public final UnaryFunction action;
    public final ValueSupplier subtitle;
    public final ValueSupplier detail;
    public final ValueSupplier summary;
    public final ValueSupplier status;
    public final ValueSupplier model;
    public final ValueSupplier device;
    public final ValueSupplier backend;
    public final UnaryFunction onClick;
    public final ValueSupplier footer;
    public final Modifier2 modifier;
    public final ValueSupplier extra;
    /**
     * A nested two-argument content callback, forwarded to render unchanged.
     */
    public final BinaryFunction content;
    public final ValueSupplier hint;
    public final ValueSupplier warning;
    public final ValueSupplier errorText;
    public final ValueSupplier actionLabel;
    public final ValueSupplier secondary;
    public final ValueSupplier tertiary;
    public final ValueSupplier quaternary;
    /**
     * Taken from the constructor's last int argument and passed through s_2.R before it reaches
     * render.
     */
    public final int flags;

    public DebugCardScreenContent(AgentUiState state, ValueSupplier title, UnaryFunction action, ValueSupplier subtitle, ValueSupplier detail, ValueSupplier summary, ValueSupplier status, ValueSupplier model, ValueSupplier device, ValueSupplier backend, UnaryFunction onClick, ValueSupplier footer, Modifier2 modifier, ValueSupplier extra, BinaryFunction content, ValueSupplier hint, ValueSupplier warning, ValueSupplier errorText, ValueSupplier actionLabel, ValueSupplier secondary, ValueSupplier tertiary, ValueSupplier quaternary, int i, int i2) {
        this.state = state;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.detail = detail;
        this.summary = summary;
        this.status = status;
        this.model = model;
        this.device = device;
        this.backend = backend;
        this.onClick = onClick;
        this.footer = footer;
        this.modifier = modifier;
        this.extra = extra;
        this.content = content;
        this.hint = hint;
        this.warning = warning;
        this.errorText = errorText;
        this.actionLabel = actionLabel;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both ints go through the same s_2.R call, the first from the constant 1 and the second
        // from flags, and render receives them in that order after the composer.
        int updateChangedFlags = androidx.compose.runtime.s_2.R(1);
        int updateChangedFlags2 = androidx.compose.runtime.s_2.R(this.flags);
        // Arguments follow the constructor's order exactly. Because many parameters share the
        // ValueSupplier type, swapping two of them still compiles, but it sends each value to the
        // wrong slot.
        CheckSpec.render(this.state, this.title, this.action, this.subtitle, this.detail, this.summary, this.status, this.model, this.device, this.backend, this.onClick, this.footer, this.modifier, this.extra, this.content, this.hint, this.warning, this.errorText, this.actionLabel, this.secondary, this.tertiary, this.quaternary, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
