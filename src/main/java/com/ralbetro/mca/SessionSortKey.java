package com.ralbetro.mca;

/**
 * The first order of the main scaffold's session numbering (MainScaffoldContent: an assistant's sessions
 * numbered in order; SortKeyComparator kind 3 breaks ties by id). Kind 1 (the only one built): by
 * updatedAt, oldest first - the one time a ChatSessionRecord holds.
 */
public final class SessionSortKey implements java.util.Comparator {
    public final int kind;

    public SessionSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ChatSessionRecord) a).updatedAt, ((ChatSessionRecord) b).updatedAt);
    }
}
