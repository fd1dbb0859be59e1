package app.tuning;

import app.diagnostics.ExecutionProfile;
import app.diagnostics.RecommendedParams;

/**
 * The agent's recommendation for a user preference as app.ui.ModelActionDispatcher 18 applies it:
 * the params it proposes. It is handed on to com.ralbetro.mca.StateUpdateLambda kind 0 as the
 * profile's recommendation, which reads it as a model.ModelInfo (its message becomes the status),
 * so it is one.
 */
public class ModelRecommendation extends model.ModelInfo {
    public final RecommendedParams recommendedParams;

    public ModelRecommendation(ExecutionProfile executionProfile, String message, RecommendedParams recommendedParams) {
        super(executionProfile, message);
        ee.l_2.i("recommendedParams", recommendedParams);
        this.recommendedParams = recommendedParams;
    }
}
