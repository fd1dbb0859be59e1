/*
 * Holds the outcome of reading an image library backup manifest: the parsed items, a count of
 * invalid items, and the entry paths the manifest declared, kept in insertion order by a
 * LinkedHashSet. Value equality, hash and text form cover all three fields.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import app.chat3.i_2;

public final class ParsedImageLibraryBackupManifest {
    public final LinkedHashSet declaredEntryPaths;
    public final ArrayList items;
    public final int invalidItems;

    /**
     * Stores the given collections by reference without copying, so later changes by the caller
     * show through this object.
     */
    public ParsedImageLibraryBackupManifest(ArrayList arrayList, int i, LinkedHashSet linkedHashSet) {
        this.items = arrayList;
        this.invalidItems = i;
        this.declaredEntryPaths = linkedHashSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedImageLibraryBackupManifest)) {
            return false;
        }
        ParsedImageLibraryBackupManifest parsedImageLibraryBackupManifest = (ParsedImageLibraryBackupManifest) obj;
        // The item list compares in order, while the LinkedHashSet compares as a set, so two
        // manifests whose declared paths were inserted in different orders are still equal.
        if (this.items.equals(parsedImageLibraryBackupManifest.items) && this.invalidItems == parsedImageLibraryBackupManifest.invalidItems && this.declaredEntryPaths.equals(parsedImageLibraryBackupManifest.declaredEntryPaths)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.items.hashCode();
        // The hash draws on all three fields that equals compares, so equal manifests hash alike.
        return this.declaredEntryPaths.hashCode() + i_2.a(this.invalidItems, hash * 31, 31);
    }

    public final String toString() {
        return "ParsedImageLibraryBackupManifest(items=" + this.items + ", invalidItems=" + this.invalidItems + ", declaredEntryPaths=" + this.declaredEntryPaths + ")";
    }
}
