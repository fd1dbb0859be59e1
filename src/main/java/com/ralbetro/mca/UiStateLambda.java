package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.inference.GenerationParams;
import java.util.ArrayList;

/**
 * A state update of the generation preset slice, picked by kind. Kind 19 (app.importer.AgentSuspendTask kind 4: a
 * preset saved while the active model is bound to it) publishes the preset list together with the live params
 * reloaded for that model, as app.ui.NodeLambda kind 2 publishes the list alone, with the same status text.
 */
public final class UiStateLambda implements UnaryFunction {
    public final int kind;
    public final ArrayList presets;
    public final GenerationParams params;

    public UiStateLambda(int kind, ArrayList presets, GenerationParams params) {
        this.kind = kind;
        this.presets = presets;
        this.params = params;
    }

    @Override
    public Object c(Object value) {
        GenerationPresetFields state = (GenerationPresetFields) value;
        ee.l_2.i("it", state);
        return GenerationPresetFields.copy(state, this.presets, this.params, "已保存预设绑定并应用到选中模型；角色卡覆盖仍然优先。", 1);
    }
}
