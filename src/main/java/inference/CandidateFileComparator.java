package inference;

import java.util.Comparator;

/**
 * The first ordering of candidate files that OrderedComparator's default kind chains after: it
 * compares (File, ...) pairs, and OrderedComparator breaks its ties by whether each file sits in
 * the same canonical directory as the reference file. OrderedComparator only calls compare, so
 * any candidate ordering implements this name.
 */
public interface CandidateFileComparator extends Comparator {
}
