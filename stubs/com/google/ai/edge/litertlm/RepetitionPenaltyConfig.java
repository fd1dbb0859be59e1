/** Stands for com.google.ai.edge.litertlm.RepetitionPenaltyConfig, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class RepetitionPenaltyConfig {
    public final float repetitionPenalty;
    public final float presencePenalty;
    public final float frequencyPenalty;

    public RepetitionPenaltyConfig(float repetitionPenalty, float presencePenalty, float frequencyPenalty) {
        this.repetitionPenalty = repetitionPenalty;
        this.presencePenalty = presencePenalty;
        this.frequencyPenalty = frequencyPenalty;
    }
}
