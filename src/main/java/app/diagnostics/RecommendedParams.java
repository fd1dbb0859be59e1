package app.diagnostics;

/**
 * The generation params an agent recommendation proposes, as app.ui.ModelActionDispatcher 18
 * copies them onto the current params (GenerationParams.copy$default's slots: a context length,
 * b tokens to predict, c threads, d temperature, f top-p, h repeat penalty, j frequency penalty),
 * and the runtime options JSON merged over the current ones.
 */
public final class RecommendedParams {
    public final int a;
    public final int b;
    public final int c;
    public final float d;
    public final float f;
    public final float h;
    public final float j;
    public final String runtimeOptions;

    public RecommendedParams(int contextLength, int nPredict, int threads, float temperature, float topP, float repeatPenalty,
            float frequencyPenalty, String runtimeOptions) {
        this.a = contextLength;
        this.b = nPredict;
        this.c = threads;
        this.d = temperature;
        this.f = topP;
        this.h = repeatPenalty;
        this.j = frequencyPenalty;
        this.runtimeOptions = runtimeOptions;
    }
}
