/** Stands for LiteRT-LM's ReflectionTool (the reflected Kotlin-function tool; stand-in: only the helper the code names). */
package com.google.ai.edge.litertlm;

import app.runtime2.FunctionDescriptor;

public final class ReflectionTool {
    private ReflectionTool() {
    }

    /** The name a supported parameter type is listed under in the "Unsupported type" message ("" when it has none). */
    public static String a(FunctionDescriptor type) {
        String name = type.getName();
        return name == null ? "" : name;
    }
}
