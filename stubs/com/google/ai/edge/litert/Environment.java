/** Stands for com.google.ai.edge.litert.Environment, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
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

    public static int X;
}
