/*
 * Deferred call that re-invokes AssistantSettingsKt.ImageGenPanel with the fourteen values
 * captured at construction each time invoke runs with a composer.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

public final class ConfigSheetContent implements app.callbacks.BinaryFunction {
    public final boolean $visible;
    public final de.a_2 $onDismiss;
    public final ChatUiState $state;
    public final ChatScreenActions $actions;
    public final String $title;
    public final boolean $showAdvancedOnly;
    public final boolean $showDivider;
    public final boolean $confirmEnabled;
    /**
     * A nullable boxed Float forwarded unchanged; no default is substituted here.
     */
    public final Float $loraScale;
    public final de.a_2 $onConfirm;
    public final de.a_2 $onCancel;
    public final de.a_2 $onReset;
    public final de.a_2 $onPickLora;
    public final k1.q_2 $modifier;

    public ConfigSheetContent(boolean visible, de.a_2 onDismiss, ChatUiState chatUiState, ChatScreenActions actions, String title, boolean showAdvancedOnly, boolean showDivider, boolean confirmEnabled, Float loraScale, de.a_2 onConfirm, de.a_2 onCancel, de.a_2 onReset, de.a_2 onPickLora, k1.q_2 modifier, int changed) {
        this.$visible = visible;
        this.$onDismiss = onDismiss;
        this.$state = chatUiState;
        this.$actions = actions;
        this.$title = title;
        this.$showAdvancedOnly = showAdvancedOnly;
        this.$showDivider = showDivider;
        this.$confirmEnabled = confirmEnabled;
        this.$loraScale = loraScale;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onReset = onReset;
        this.$onPickLora = onPickLora;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags handed to ImageGenPanel come from s_2.R(1), not from changedArg, which invoke
        // never reads.
        int updateChangedFlags = androidx.compose.runtime.s_2.R(1);
        // Argument order must match the panel's parameter list exactly. Several neighbours share a
        // type (four booleans and four de.a_2 callbacks), so a swap would still compile.
        AssistantSettingsKt.ImageGenPanel(this.$visible, this.$onDismiss, this.$state, this.$actions, this.$title, this.$showAdvancedOnly, this.$showDivider, this.$confirmEnabled, this.$loraScale, this.$onConfirm, this.$onCancel, this.$onReset, this.$onPickLora, this.$modifier, composer, updateChangedFlags);
        return nd.a0_2.a;
    }
}
