package com.ralbetro.mca;

/**
 * The generation preset import references GenerationSettingsContent builds (kind 28 importGenerationPreset(vm, String),
 * kind 29 importGenerationPresets(vm, List)): MainViewModelActionReference's 8-argument shape, whose kind 28 takes one
 * string and its default kind (29 and up) a list, both starting the same import with the view model's uiStateWriter
 * (stateHolder) and presetStore (fileStore), the pair ChatTaskCoroutine's preset delete works on. That class does the
 * work.
 */
public final class PresetFunctionReference extends MainViewModelActionReference {
    public PresetFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra, kind);
    }
}
