/*
 * Defers one of two settings sections. Kind 0 calls ContentRenderer.ActionsSection, and kind 1
 * calls SettingsScreensKt.DataClearSection. Each call receives the fixed value 1572865 through
 * s_2.R, the composer, the four content suppliers, shapeProvider, colors and state, in the same
 * argument order.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import ui.Modifier2;

public final class StarPromptContent implements BinaryFunction {
    public final int kind;
    public final SettingsUiState state;
    public final ValueSupplier firstContent;
    public final ValueSupplier secondContent;
    public final ValueSupplier thirdContent;
    public final ValueSupplier actionContent;
    public final UnaryFunction shapeProvider;
    public final Modifier2 colors;

    /**
     * Kind comes from the overload chosen, not from the trailing int, which is ignored. This form
     * takes actionContent before shapeProvider, while the other form swaps them, and that
     * difference keeps the two signatures distinct.
     */
    public StarPromptContent(SettingsUiState state, ValueSupplier firstContent, ValueSupplier secondContent, ValueSupplier thirdContent, ValueSupplier actionContent, UnaryFunction shapeProvider, Modifier2 colors, int i) {
        this.kind = 0;
        this.state = state;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.actionContent = actionContent;
        this.shapeProvider = shapeProvider;
        this.colors = colors;
    }

    /**
     * Fills the same fields as the first overload; only the argument order differs. Both kinds
     * therefore read actionContent and shapeProvider from the same fields.
     */
    public StarPromptContent(SettingsUiState state, ValueSupplier firstContent, ValueSupplier secondContent, ValueSupplier thirdContent, UnaryFunction shapeProvider, ValueSupplier actionContent, Modifier2 colors, int i) {
        this.kind = 1;
        this.state = state;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.shapeProvider = shapeProvider;
        this.actionContent = actionContent;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object intent) {
        switch (kind) {
            case 0:
                // No changed flags are stored here, so the constant 1572865 is used for both
                // kinds, and the incoming changed value is only unboxed.
                Composer composer = (Composer) composerArg;
                ((Integer) intent).intValue();
                ContentRenderer.ActionsSection(s_2.R(1572865), composer, this.firstContent, this.secondContent, this.thirdContent, this.actionContent, this.shapeProvider, this.colors, this.state);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intent).intValue();
                SettingsScreensKt.DataClearSection(s_2.R(1572865), composer2, this.firstContent, this.secondContent, this.thirdContent, this.actionContent, this.shapeProvider, this.colors, this.state);
                return Unit.INSTANCE;
        }
    }
}
