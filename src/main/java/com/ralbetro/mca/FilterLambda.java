package com.ralbetro.mca;

/**
 * A filter predicate by kind, as ViewModelActionHandler's assistant save filters its trimmed stop sequences with
 * kind 26: a non-blank string passes. No other kind is built in this code.
 */
public final class FilterLambda implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final int kind;

    public FilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("FilterLambda has no kind " + kind);
        }
        return value != null && !value.toString().trim().isEmpty();
    }
}
