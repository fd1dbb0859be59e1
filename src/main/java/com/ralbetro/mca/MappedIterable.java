/*
 * Pairs a source Iterable with one of four element mappings chosen by switching: f always hands
 * out the source's own iterator, and a converts one element. Mode 0 turns a ProtectedPromptSpan
 * into an nd.q_2 of branch, kind and rawText; 1 casts to String; 2 reads BackedUpTable.table; any
 * other value reads TableRowCount.table.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import app.taldanex.BackedUpTable;
import app.taldanex.TableRowCount;

public final class MappedIterable implements od.z_2 {
    public final int switching;
    public final Iterable source;

    public MappedIterable(Iterable iterable, int i) {
        this.switching = i;
        this.source = iterable;
    }

    @Override
    public final Object a(Object v) {
        // An element of the wrong type for the current mode throws ClassCastException at the cast.
        switch (this.switching) {
            case 0:
                {
                    ProtectedPromptSpan span = (ProtectedPromptSpan) v;
                    return new nd.q_2(span.branch, span.kind, span.rawText);
                }
            case 1:
                return (String) v;
            case 2:
                return ((BackedUpTable) v).table;
            default:
                return ((TableRowCount) v).table;
        }
    }

    @Override
    public final Iterator f() {
        switch (this.switching) {
            case 0:
                return this.source.iterator();
            case 1:
                return this.source.iterator();
            case 2:
                return this.source.iterator();
            default:
                return this.source.iterator();
        }
    }
}
