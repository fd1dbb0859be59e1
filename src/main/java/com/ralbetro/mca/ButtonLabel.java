package com.ralbetro.mca;

/**
 * TextContentLambda (a button label showing one captured text) under the name AgentRecipe builds its three
 * action buttons' labels by (kinds 0 to 2, each with the button's own text).
 */
public final class ButtonLabel extends TextContentLambda {
    public ButtonLabel(String text, int kind) {
        super(text, kind);
    }
}
