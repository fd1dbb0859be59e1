package com.ralbetro.mca;

import app.agent2.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that maps each value of its source before passing it on, as Kotlin's map gives it. kind
 * picks the mapping: 0 turns the main UI state into the model switcher's state (MappingCollector's
 * kind 2: loaded model, loading stage, the model choices, switching). Worked out from
 * UiStateHolder, which keeps it as a state flow starting from an empty ModelSwitchState (the
 * decompiled UiStateHolder named it GenerationMode, the name the Kotlin sources give the image
 * generation mode, so it stands here under its own name).
 */
public final class MappedUiStateFlow implements Flow<Object> {
    public final Flow<?> source;
    public final int kind;

    public MappedUiStateFlow(Flow<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        switch (this.kind) {
            case 0:
                return ((Flow) this.source).collect(new MappingCollector((FlowCollector) collector, 2), continuation);
            default:
                throw new IllegalStateException("MappedUiStateFlow: no mapping for kind " + this.kind);
        }
    }
}
