/*
 * Adapts one of two function types to java.util.function.Predicate, choosing the type by kind and
 * unboxing the Boolean the function returns.
 */
package com.ralbetro.mca;

import app.mapping.MappingFunction;
import java.util.function.Predicate;

public class FilterPredicate implements Predicate {
    public final int kind;
    public final de.k_2 delegate;

    public FilterPredicate(int i, de.k_2 unaryFunction) {
        this.kind = i;
        this.delegate = unaryFunction;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 needs a StoreOperation delegate and any other kind needs a MappingFunction. A
        // mismatch throws ClassCastException, and a null result throws on unboxing.
        switch (this.kind) {
            case 0:
                return ((Boolean) ((StoreOperation) this.delegate).c(obj)).booleanValue();
            default:
                return ((Boolean) ((MappingFunction) this.delegate).invoke(obj)).booleanValue();
        }
    }
}
