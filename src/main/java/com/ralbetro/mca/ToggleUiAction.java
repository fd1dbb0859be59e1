package com.ralbetro.mca;

/**
 * The shrinker's flag lambda class (Assistant) under the name MainViewModelActionAdapter 1 builds its web search
 * toggle by: kind 15 moves the WebSearchFields slice's turn mode on (the captured flag = the active assistant has web
 * search on by default) with its label and status line; a UnaryFunction, as the slice store's dispatch takes it.
 */
public final class ToggleUiAction extends Assistant implements app.callbacks.UnaryFunction {
    public ToggleUiAction(boolean enabled, int caseIndex) {
        super(enabled, caseIndex);
    }
}
