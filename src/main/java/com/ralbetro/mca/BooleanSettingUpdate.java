package com.ralbetro.mca;

/**
 * The shrinker's flag lambda class (Assistant) under the name MainViewModelActionReference builds its
 * cloud setting toggles by (kinds 2 to 6: the cloud API config's flags in CloudModelConfigFields, the
 * state its settings dispatcher's store reduces); a UnaryFunction, as ReducerStore.dispatch takes it.
 */
public final class BooleanSettingUpdate extends Assistant implements app.callbacks.UnaryFunction {
    public BooleanSettingUpdate(boolean enabled, int caseIndex) {
        super(enabled, caseIndex);
    }
}
