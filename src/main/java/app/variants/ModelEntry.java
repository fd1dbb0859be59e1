package app.variants;

/** A model whose variant is being chosen (LambdaDispatcher branch 12 hands it with the variant id). */
public class ModelEntry {
}
