/*
 * Runs one of two research presets when invoked. It first writes the preset into nine Compose
 * states through ResearchPresets.applyPreset, then starts the launcher with the same query, the
 * preset's options and TRUE. The mode picks the preset.
 */
package app.settings2;

import app.core.UnitValue;

public final class AiGenerationAction implements app.callbacks.ValueSupplier {
    /**
     * 0 picks the Android AI preset; any other value picks the second preset.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState modelState;
    public final androidx.compose.runtime.MutableState stepState;
    public final androidx.compose.runtime.MutableState detailState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Called after the states are set, with the query, the options and a TRUE flag.
     */
    public final app.callbacks.TernaryFunction launcher;

    public AiGenerationAction(app.callbacks.TernaryFunction ternaryFunction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, int i) {
        this.mode = i;
        this.launcher = ternaryFunction;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.modelState = mutableState3;
        this.stepState = mutableState4;
        this.detailState = mutableState5;
        this.filterState = mutableState6;
        this.sortState = mutableState7;
        this.errorState = mutableState8;
        this.loadingState = mutableState9;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // The boolean passed to applyPreset matches the one given to presetOptions, and
                // both are false for this preset.
                ResearchPresets.applyPreset(this.titleState, this.subtitleState, this.modelState, this.stepState, this.detailState, this.filterState, this.sortState, this.errorState, this.loadingState, "Android AI", false);
                this.launcher.apply("Android AI", ResearchPresets.presetOptions(false), Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                // The same query literal goes to applyPreset and to the launcher, with true for
                // both the preset and its options; edit both copies together to keep the two calls
                // on the same query.
                ResearchPresets.applyPreset(this.titleState, this.subtitleState, this.modelState, this.stepState, this.detailState, this.filterState, this.sortState, this.errorState, this.loadingState, "手机端本地 AI 生图方案优缺点 生态 可行性 最新评测", true);
                this.launcher.apply("手机端本地 AI 生图方案优缺点 生态 可行性 最新评测", ResearchPresets.presetOptions(true), Boolean.TRUE);
                return UnitValue.INSTANCE;
        }
    }
}
