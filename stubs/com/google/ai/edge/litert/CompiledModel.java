/** Stands for com.google.ai.edge.litert.CompiledModel (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.ai.edge.litert;

public class CompiledModel {
    public CompiledModel() {
    }

    public static Object Z;
}
