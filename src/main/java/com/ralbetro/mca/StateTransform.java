package com.ralbetro.mca;

/**
 * The shrinker's flag lambda class under the name some callers give it: the same kinds with the
 * same captured flag as Assistant (8 sets the image grant release deferral, 14 the rich block
 * display, 20 the crop canvas semantics, 21 the disabled overlay draw), so it is one. It is also a
 * UnaryFunction, as the semantics modifier takes it.
 */
public final class StateTransform extends Assistant implements app.callbacks.UnaryFunction {
    public StateTransform(boolean enabled, int caseIndex) {
        super(enabled, caseIndex);
    }
}
