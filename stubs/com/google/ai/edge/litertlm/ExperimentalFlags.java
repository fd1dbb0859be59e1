/** Stands for com.google.ai.edge.litertlm.ExperimentalFlags (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.ai.edge.litertlm;

public class ExperimentalFlags {
    public ExperimentalFlags() {
    }

    public static Object INSTANCE;
}
