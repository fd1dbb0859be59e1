/** Stands for com.google.ai.edge.litert.CompiledModel, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litert;

public class CompiledModel {
    public CompiledModel() {
    }

    public static int Z;

    /** Releases the compiled model (the stand-in holds no native resources). */
    public void close() {
    }
}
