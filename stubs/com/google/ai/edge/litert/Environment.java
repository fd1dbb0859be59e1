/** Stands for com.google.ai.edge.litert.Environment (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.ai.edge.litert;

public class Environment {
    public Environment() {
    }

    public <R> R close() {
        throw new UnsupportedOperationException("stand-in: Environment.close");
    }

    public <R> R m() {
        throw new UnsupportedOperationException("stand-in: Environment.m");
    }

    public static Object X;
}
