/*
 * A single function class whose behaviour is picked by the constructor's integer. 0 passes a
 * FunctionDescriptor to ReflectionTool.a, 1 passes a MatchResult to ToolKt.a, and any other value
 * goes to ToolKt.b.
 */
package com.google.ai.edge.litertlm;

import app.callbacks.UnaryFunction;

import app.runtime2.FunctionDescriptor;

import kotlin.text.MatchResult;

public final class b_2 implements UnaryFunction {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    @Override
    public final Object apply(Object value) {
        Object o;
        // The argument is cast unchecked, so a value of the wrong type throws ClassCastException.
        switch (this.a) {
            case 0:
                o = ReflectionTool.a((FunctionDescriptor) value);
                break;
            case 1:
                o = ToolKt.a((MatchResult) value);
                break;
            default:
                o = ToolKt.b((MatchResult) value);
                break;
        }

        return o;
    }
}
