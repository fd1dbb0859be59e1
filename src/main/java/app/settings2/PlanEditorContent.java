/*
 * Defers a plan editor render. The constructor captures every input, and each invoke from Compose
 * casts the first argument to a Composer and hands all the captured values to the renderer.
 */
package app.settings2;

import app.core.UnitValue;
import ui.Modifier;

/**
 * Wraps a plan editor call as a composable lambda. Every argument captured in the constructor is
 * passed on to UpdateDialogKt.renderComponentBackends unchanged.
 */
public final class PlanEditorContent implements app.callbacks.BinaryFunction {
    /**
     * The field is final, so rendering a different state object needs a new instance.
     */
    public final SettingsUiState value;
    public final Modifier modifier;
    public final String content;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean readOnly;
    public final Float width;
    /**
     * The eight ValueSupplier callbacks share one type, so swapping two constructor arguments
     * still compiles but silently rewires which action a control runs; keep the constructor order.
     */
    public final app.callbacks.ValueSupplier onCancel;
    public final app.callbacks.ValueSupplier onSave;
    public final app.callbacks.ValueSupplier onReset;
    public final app.callbacks.ValueSupplier onDelete;
    public final app.callbacks.ValueSupplier onMoveUp;
    public final app.callbacks.ValueSupplier onMoveDown;
    public final app.callbacks.ValueSupplier onAddStep;
    public final app.callbacks.ValueSupplier onPreview;
    /**
     * The only callback that takes an argument.
     */
    public final app.callbacks.UnaryFunction onSubmit;

    public PlanEditorContent(SettingsUiState settingsUiState, Modifier uiModifier, String str, boolean z, boolean z2, boolean z3, Float f, app.callbacks.ValueSupplier valueSupplier, app.callbacks.ValueSupplier valueSupplier2, app.callbacks.ValueSupplier valueSupplier3, app.callbacks.ValueSupplier valueSupplier4, app.callbacks.ValueSupplier valueSupplier5, app.callbacks.ValueSupplier valueSupplier6, app.callbacks.ValueSupplier valueSupplier7, app.callbacks.ValueSupplier valueSupplier8, app.callbacks.UnaryFunction unaryFunction, int i) {
        this.value = settingsUiState;
        this.modifier = uiModifier;
        this.content = str;
        this.enabled = z;
        this.expanded = z2;
        this.readOnly = z3;
        this.width = f;
        this.onCancel = valueSupplier;
        this.onSave = valueSupplier2;
        this.onReset = valueSupplier3;
        this.onDelete = valueSupplier4;
        this.onMoveUp = valueSupplier5;
        this.onMoveDown = valueSupplier6;
        this.onAddStep = valueSupplier7;
        this.onPreview = valueSupplier8;
        this.onSubmit = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags sent on come from s_2.R(49) rather than from the caller's value.
        int changedFlags = androidx.compose.runtime.s_2.R(49);
        // Arguments keep constructor order, with the composer and flags last.
        UpdateDialogKt.renderComponentBackends(this.value, this.modifier, this.content, this.enabled, this.expanded, this.readOnly, this.width, this.onCancel, this.onSave, this.onReset, this.onDelete, this.onMoveUp, this.onMoveDown, this.onAddStep, this.onPreview, this.onSubmit, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
