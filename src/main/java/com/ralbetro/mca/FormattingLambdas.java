package com.ralbetro.mca;

import app.models.BundleDiagnostic;

/**
 * One-argument formatters picked by kind. The tree builds only kind 21: a bundle diagnostic as its message
 * (AssetFileOps kind 13 joins the first three of a readiness report's issues with it).
 */
public final class FormattingLambdas implements app.callbacks.UnaryFunction {
    public final int kind;

    public FormattingLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object input) {
        if (this.kind == 21) {
            return ((BundleDiagnostic) input).message;
        }
        throw new IllegalArgumentException("FormattingLambdas kind " + this.kind + " is not built anywhere");
    }
}
