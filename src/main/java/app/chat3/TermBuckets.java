package app.chat3;

import java.util.ArrayList;

/** The tag index's length buckets (TagIndexBuilder): a term goes into the bucket of its normalized length, 1 to 72. */
public final class TermBuckets {
    private TermBuckets() {
    }

    /** Adds term to the bucket of its normalized length; a longer term gets no bucket, as with translations. */
    public static void add(ArrayList[] buckets, SearchTerm term) {
        int length = term.normalized.length();
        if (1 <= length && length < buckets.length) {
            ArrayList bucket = buckets[length];
            if (bucket == null) {
                bucket = new ArrayList();
                buckets[length] = bucket;
            }
            bucket.add(term);
        }
    }
}
