package com.ralbetro.mca;

/**
 * The shrinker's one-argument lambda class under the name some callers give it: the same kinds
 * with the same two captures as ModelFileUpdate (2 imports a character card for an owner, 3 and 4
 * import model files picked in the activity, 13 and 14 write tuning rows on a connection, 16 lists
 * a hub model's files, 19 tells a retained lock digest, 25 clears a finished cached session ...),
 * so it is one. It is also a UnaryFunction, as ModelManagerPage keeps it.
 */
public final class BranchLambda extends ModelFileUpdate implements app.callbacks.UnaryFunction {
    public BranchLambda(int kind, Object firstCapture, Object secondCapture) {
        super(kind, firstCapture, secondCapture);
    }

    @Override
    public Object invoke(Object value) {
        return c(value);
    }
}
