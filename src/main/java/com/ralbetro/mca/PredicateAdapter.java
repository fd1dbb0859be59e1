package com.ralbetro.mca;

/**
 * FilterPredicate under the name ChatActionHandler builds it by (kind 0: a StoreOperation, there
 * the KeyedLambda that matches a pending image turn to the deleted session).
 */
public final class PredicateAdapter extends FilterPredicate {
    public PredicateAdapter(int kind, de.k_2 delegate) {
        super(kind, delegate);
    }
}
