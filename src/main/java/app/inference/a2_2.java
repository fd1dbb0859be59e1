package app.inference;

/**
 * The parameters the params dialog (androidx.compose.foundation.lazy.layout.l0_2 kind 21) edits,
 * as far as they are read: a is the context length (app.bridge2.ContinuationTask sends it as n_ctx
 * in the loopback self-test request).
 */
public final class a2_2 {
    public final int a;

    public a2_2(int contextLength) {
        this.a = contextLength;
    }
}
