/*
 * Immutable pairing of a WorldBook with a WorldBookEntry offered as a candidate. Both parts go
 * through ee.l_2.i in the constructor, and together they define equality, the hash and the printed
 * form.
 */
package com.ralbetro.mca;

public final class WorldBookCandidate {
    public final WorldBook book;
    public final WorldBookEntry entry;

    public WorldBookCandidate(WorldBook worldBook, WorldBookEntry worldBookEntry) {
        ee.l_2.i("book", worldBook);
        ee.l_2.i("entry", worldBookEntry);
        this.book = worldBook;
        this.entry = worldBookEntry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBookCandidate)) {
            return false;
        }
        WorldBookCandidate worldBookCandidate = (WorldBookCandidate) obj;
        return ee.l_2.e(this.book, worldBookCandidate.book) && ee.l_2.e(this.entry, worldBookCandidate.entry);
    }

    public final int hashCode() {
        // The book is weighted by 31 and the entry is added to it, so the same two hash values in
        // swapped roles usually give a different result.
        return this.entry.hashCode() + (this.book.hashCode() * 31);
    }

    public final String toString() {
        return "WorldBookCandidate(book=" + this.book + ", entry=" + this.entry + ")";
    }
}
