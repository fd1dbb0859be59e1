/*
 * Builds multi-key orderings by wrapping an earlier comparator: compare asks the wrapped one first
 * and, only on a tie, applies a second key chosen by kind, with state as extra data. Kinds 0 to 2
 * order Map.Entry elements whose Integer key indexes ContextSummarySourceHit entries in an
 * AppServiceHub's primary list, by message id, offset and creation time. Kinds 3 and 4 order
 * DownloadRequest elements for a ModelScopeRecommendedModel, and the default kind orders Pair
 * elements holding a File by whether each shares a directory with a reference file. Because kinds
 * 0, 1 and 4 wrap another OrderedComparator, instances can be stacked into longer chains.
 */
package com.ralbetro.mca;

import app.service.AppServiceHub;
import app.agent6.AgentUtils;
import app.imageengine.DownloadRequest;
import app.imageengine.Modality;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.RecommendedFileComparator;
import inference.CandidateFileComparator;
import ee.Intrinsics;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

// Chained comparators: when comparator reports a tie, kind selects the secondary ordering.
public final class OrderedComparator implements Comparator {
    /**
     * Picks the tie-breaker in compare; any value outside 0..4 uses the file-directory branch.
     */
    public final int kind;
    /**
     * Consulted first on every call; its concrete type must match the cast the kind uses
     * (CandidateFileComparator, RecommendedFileComparator, CacheRequest or OrderedComparator), or
     * a ClassCastException follows.
     */
    public final Comparator comparator;
    /**
     * Extra data for the tie-breaker: a reference File, a ModelScopeRecommendedModel or an
     * AppServiceHub, depending on kind.
     */
    public final Object state;

    public OrderedComparator(final Comparator comparator, final Object state, final int kind) {
        this.kind = kind;
        this.comparator = comparator;
        this.state = state;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        try {
            switch (this.kind) {
                default: {
                    final File file = (File)this.state;
                    int result;
                    // On a tie, the File in each Pair has its canonical parent compared with the
                    // canonical parent of the reference file in state. The two same-directory
                    // flags go to wl.b_2.j, the first element's flag first. A file without a
                    // parent gives a null parent, and canonical lookups may throw IOException,
                    // which passes out through rethrow.
                    if ((result = ((CandidateFileComparator)this.comparator).compare(o, o2)) == 0) {
                        final File firstParent = ((File)((Pair)o).getFirst()).getParentFile();
                        File firstCanonicalParent;
                        if (firstParent != null) {
                            firstCanonicalParent = firstParent.getCanonicalFile();
                        }
                        else {
                            firstCanonicalParent = null;
                        }
                        final File parent = file.getParentFile();
                        File canonicalParent;
                        if (parent != null) {
                            canonicalParent = parent.getCanonicalFile();
                        }
                        else {
                            canonicalParent = null;
                        }
                        final Boolean firstSameDirectory = Intrinsics.e((Object)firstCanonicalParent, (Object)canonicalParent);
                        final File secondParent = ((File)((Pair)o2).getFirst()).getParentFile();
                        File secondCanonicalParent;
                        if (secondParent != null) {
                            secondCanonicalParent = secondParent.getCanonicalFile();
                        }
                        else {
                            secondCanonicalParent = null;
                        }
                        final File referenceParent = file.getParentFile();
                        File referenceCanonicalParent;
                        if (referenceParent != null) {
                            referenceCanonicalParent = referenceParent.getCanonicalFile();
                        }
                        else {
                            referenceCanonicalParent = null;
                        }
                        result = wl.b_2.j((Comparable)firstSameDirectory, (Comparable)Intrinsics.e((Object)secondCanonicalParent, (Object)referenceCanonicalParent));
                    }
                    return result;
                }
                case 4: {
                    final ModelScopeRecommendedModel model = (ModelScopeRecommendedModel)this.state;
                    int result;
                    if ((result = ((OrderedComparator)this.comparator).compare(o, o2)) == 0) {
                        // Breaks the tie on ah.q_2.s0 applied to each file name with model.quant
                        // and true; the two results are passed second element first, the reverse
                        // of kinds 0 and 1.
                        result = wl.b_2.j((Comparable)ah.q_2.s0(((DownloadRequest)o2).fileName, model.quant, true), (Comparable)ah.q_2.s0(((DownloadRequest)o).fileName, model.quant, true));
                    }
                    return result;
                }
                case 3: {
                    final ModelScopeRecommendedModel model = (ModelScopeRecommendedModel)this.state;
                    int result;
                    if ((result = ((RecommendedFileComparator)this.comparator).compare(o, o2)) == 0) {
                        final DownloadRequest secondRequest = (DownloadRequest)o2;
                        // The candidate test depends on the model: AgentUtils.isImageCandidate for
                        // IMAGE models and isGeneralCandidate for any other Modality. The flags
                        // are again passed second element first.
                        final Modality kind = model.kind;
                        final Modality image = Modality.IMAGE;
                        Boolean secondMatches;
                        if (kind == image) {
                            secondMatches = AgentUtils.isImageCandidate(secondRequest);
                        }
                        else {
                            secondMatches = AgentUtils.isGeneralCandidate(secondRequest);
                        }
                        final DownloadRequest firstRequest = (DownloadRequest)o;
                        Boolean firstMatches;
                        if (model.kind == image) {
                            firstMatches = AgentUtils.isImageCandidate(firstRequest);
                        }
                        else {
                            firstMatches = AgentUtils.isGeneralCandidate(firstRequest);
                        }
                        result = wl.b_2.j((Comparable)secondMatches, (Comparable)firstMatches);
                    }
                    return result;
                }
                case 2: {
                    final CacheRequest comparator = (CacheRequest)this.comparator;
                    int result;
                    if ((result = comparator.compare(o, o2)) == 0) {
                        // Each entry's key is an index into the hub's primary list, so keys must
                        // lie within that list or get throws IndexOutOfBoundsException. Creation
                        // times are passed with o2 first, the reverse of kinds 0 and 1.
                        final Object hits = ((AppServiceHub)this.state).primary;
                        result = wl.b_2.j((Comparable)((ContextSummarySourceHit)((List)hits).get(((Number)((Map.Entry)o2).getKey()).intValue())).sourceCreatedAt, (Comparable)((ContextSummarySourceHit)((List)hits).get(((Number)((Map.Entry)o).getKey()).intValue())).sourceCreatedAt);
                    }
                    return result;
                }
                case 1: {
                    final OrderedComparator orderedComparator = (OrderedComparator)this.comparator;
                    final Object state = this.state;
                    int result;
                    if ((result = orderedComparator.compare(o, o2)) == 0) {
                        final Object hits = ((AppServiceHub)state).primary;
                        // The offsets of the two hits go to wl.b_2.j in argument order o, then o2.
                        result = wl.b_2.j((Comparable)((ContextSummarySourceHit)((List)hits).get(((Number)((Map.Entry)o).getKey()).intValue())).sourceOffset, (Comparable)((ContextSummarySourceHit)((List)hits).get(((Number)((Map.Entry)o2).getKey()).intValue())).sourceOffset);
                    }
                    return result;
                }
                case 0: {
                    final OrderedComparator orderedComparator = (OrderedComparator)this.comparator;
                    final Object state = this.state;
                    int result;
                    if ((result = orderedComparator.compare(o, o2)) == 0) {
                        final Object hits = ((AppServiceHub)state).primary;
                        // Message ids decide only after every wrapped key has tied; they are
                        // passed o, then o2, with the same index rule as kind 2.
                        result = wl.b_2.j((Comparable)((ContextSummarySourceHit)((List)hits).get(((Number)((Map.Entry)o).getKey()).intValue())).sourceMessageId, (Comparable)((ContextSummarySourceHit)((List)hits).get(((Number)((Map.Entry)o2).getKey()).intValue())).sourceMessageId);
                    }
                    return result;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Same helper as in ActionDispatcher: the generic cast throws the original throwable
        // unchanged, while the RuntimeException return type lets compare write throw
        // rethrow(thrown).
        throw (T)thrown;
    }
}
