package com.ralbetro.mca;

/**
 * LambdaDispatcher2 (the one-argument function object chosen by caseId) under the name MainViewModelActionAdapter 1
 * builds it by: kind 9 is the web search toggle while web search is off in the settings (turn mode back to FOLLOW,
 * with the notice to enable web search first), as ChatActionHandler2 18 dispatches kind 8 in the same case.
 */
public final class UiAction extends LambdaDispatcher2 {
    public UiAction(int caseId) {
        super(caseId);
    }
}
