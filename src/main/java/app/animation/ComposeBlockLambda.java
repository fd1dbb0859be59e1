/*
 * One composable callback type shared by four screens: the constructor chosen fixes kind, and
 * invoke switches on kind to call ConfigSnapshot.render (0), ChatMessage4.ChatBubble (1),
 * ChatList.render (2) or MaintenanceScreenKt.InstallStatusContent (3, through the default case).
 * The six Object slots are reused with different types for each kind, so each constructor's
 * assignments must match the casts in its case. Every case uses the incoming int only to cast it
 * to Integer, and passes s_2.R(changedBits | 1) as the last argument.
 */
package app.animation;

import u0.ButtonStyle;import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.config.ConfigHolder;
import app.container.ContainerOutcome;
import app.container.ContainerState;
import app.container.InstallUiState;
import kotlin.Unit;
import app.graphics.ManifestDependency;
import app.maintenance.MaintenanceScreenKt;
import app.scaffold.ScaffoldColors;
import app.style.ThemeStyle;
import ui.Modifier2;

public final class ComposeBlockLambda implements BinaryFunction {
    /**
     * Set only by the constructors, to 0 through 3; any value other than 0, 1 or 2 reaches the
     * default case.
     */
    public final int kind;
    /**
     * arg0 to arg5 have no fixed type; their meaning depends on kind, and a mismatched cast in
     * invoke throws ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Change bits captured at construction; every case forces bit 0 on before calling s_2.R, so 6
     * becomes 7.
     */
    public final int changedBits;

    /**
     * Kind 1: the supplier, modifier, dependency, padding, colors and holder fill arg0 to arg5 in
     * parameter order.
     */
    public ComposeBlockLambda(ValueSupplier valueSupplier, Modifier2 modifier2, boolean z, ManifestDependency manifestDependency, PaddingValues paddingValues, ScaffoldColors scaffoldColors, ComposableHolder composableHolder, int i) {
        this.kind = 1;
        this.arg0 = valueSupplier;
        this.arg1 = modifier2;
        this.flag = z;
        this.arg2 = manifestDependency;
        this.arg3 = paddingValues;
        this.arg4 = scaffoldColors;
        this.arg5 = composableHolder;
        this.changedBits = i;
    }

    /**
     * Kind 3: container state goes to arg2, outcome to arg3 and install UI state to arg4, and the
     * three suppliers go to arg0, arg1 and arg5, matching the casts in the default case.
     */
    public ComposeBlockLambda(ContainerState containerState, ContainerOutcome containerOutcome, boolean z, InstallUiState installUiState, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, int i) {
        this.kind = 3;
        this.arg2 = containerState;
        this.arg3 = containerOutcome;
        this.flag = z;
        this.arg4 = installUiState;
        this.arg0 = valueSupplier;
        this.arg1 = valueSupplier2;
        this.arg5 = valueSupplier3;
        this.changedBits = i;
    }

    /**
     * Kind 2: the toolbar state goes to arg0 and the button style to arg2, the reverse of their
     * parameter order.
     */
    public ComposeBlockLambda(ButtonStyle buttonStyle, Modifier2 modifier2, boolean z, ToolbarState toolbarState, ScaffoldColors scaffoldColors, ComposableHolder composableHolder, ComposableHolder composableHolder2, int i) {
        this.kind = 2;
        this.arg2 = buttonStyle;
        this.arg1 = modifier2;
        this.flag = z;
        this.arg0 = toolbarState;
        this.arg3 = scaffoldColors;
        this.arg4 = composableHolder;
        this.arg5 = composableHolder2;
        this.changedBits = i;
    }

    /**
     * Kind 0: the config holder goes to arg2 and the supplier to arg0; the two theme styles take
     * arg3 and arg4.
     */
    public ComposeBlockLambda(ConfigHolder configHolder, ValueSupplier valueSupplier, ThemeStyle themeStyle, ThemeStyle themeStyle2, Modifier2 modifier2, boolean z, ConfigSnapshotStyle configSnapshotStyle, int i) {
        this.kind = 0;
        this.arg2 = configHolder;
        this.arg0 = valueSupplier;
        this.arg3 = themeStyle;
        this.arg4 = themeStyle2;
        this.arg1 = modifier2;
        this.flag = z;
        this.arg5 = configSnapshotStyle;
        this.changedBits = i;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer, and the getClass call on the cast second argument makes
        // a null or non-Integer value throw before anything renders.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int updatedChanged = s_2.R(this.changedBits | 1);
                ((Integer) obj2).getClass();
                ConfigSnapshot.render((ConfigHolder) this.arg2, (ValueSupplier) this.arg0, (ThemeStyle) this.arg3, (ThemeStyle) this.arg4, (Modifier2) this.arg1, this.flag, (ConfigSnapshotStyle) this.arg5, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updatedChanged2 = s_2.R(this.changedBits | 1);
                ((Integer) obj2).getClass();
                ChatMessage4.ChatBubble((ValueSupplier) this.arg0, (Modifier2) this.arg1, this.flag, (ManifestDependency) this.arg2, (PaddingValues) this.arg3, (ScaffoldColors) this.arg4, (ComposableHolder) this.arg5, composer2, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int updatedChanged3 = s_2.R(this.changedBits | 1);
                ((Integer) obj2).getClass();
                ChatList.render((ButtonStyle) this.arg2, (Modifier2) this.arg1, this.flag, (ToolbarState) this.arg0, (ScaffoldColors) this.arg3, (ComposableHolder) this.arg4, (ComposableHolder) this.arg5, composer3, updatedChanged3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int updatedChanged4 = s_2.R(this.changedBits | 1);
                ((Integer) obj2).getClass();
                MaintenanceScreenKt.InstallStatusContent((ContainerState) this.arg2, (ContainerOutcome) this.arg3, this.flag, (InstallUiState) this.arg4, (ValueSupplier) this.arg0, (ValueSupplier) this.arg1, (ValueSupplier) this.arg5, composer4, updatedChanged4);
                return Unit.INSTANCE;
        }
    }
}
