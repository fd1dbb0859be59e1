/** Stands for com.google.ai.edge.litertlm.ThinkingConfig, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class ThinkingConfig {
    public final boolean enableThinking;
    public final int thinkingTokenBudget;

    public ThinkingConfig(boolean enableThinking, int thinkingTokenBudget) {
        this.enableThinking = enableThinking;
        this.thinkingTokenBudget = thinkingTokenBudget;
    }
}
