/*
 * One Comparator class serving many sort orders: the mode picks how the delegate is cast and which
 * field of the compared objects breaks a tie when the delegate returns 0. Modes 1, 2, 3, 6, 10 and
 * 12 expect another ChainedComparator as delegate, so instances are stacked to build multi-key
 * orders, each layer adding one key after those beneath it. Mode 4 uses no inner comparator and
 * compares selector output alone. Any mode without its own branch falls to the default one.
 */
package agent.memory;

import ah.q_2;
import app.download.SortComparator;
import app.imageengine.DownloadRequest;
import app.imageengine.GalaxySuffixComparator;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.RecommendedFileComparator;
import app.elrevo.ThirdPartyComparator;
import app.elrevo.ThirdPartyListedEntry;
import app.tools.KeyComparator;
import agent.ToolDescriptor;
import app.ui2.ModelPreferenceComparator;
import codec2.SortKey;
import com.ralbetro.mca.OrderedComparator;
import de.k_2;
import dsh.model.GatewayModel;
import ee.l_2;
import sorting.SortedEntry;
import values.TypedValue;
import wl.b_2;

import java.util.Comparator;

// Breaks ties of the wrapped comparator by one more key; the mode selects the wrapped type and the key.
public final class ChainedComparator implements Comparator {
  /**
   * Its runtime type must match what the mode casts it to; a mismatch shows up as
   * ClassCastException only when compare runs, not at construction.
   */
  public final Object delegate;
  /**
   * Values 0 to 14 have their own branches; every other value, negatives included, takes the
   * default branch.
   */
  public final int mode;

  @Override
  public final int compare(Object p1, Object p2) {
    switch (this.mode) {
      case 0: {
        // With ScoreDescending here and modes 1, 2 and 3 stacked on top in that order, chunks sort
        // by the delegate's score order, then space id, memory id, position and chunk id.
        int compare = ((ScoreDescending) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j(((RankedChunk) p1).chunk.spaceId, ((RankedChunk) p2).chunk.spaceId) : compare;
      }
      case 1: {
        int compare = ((ChainedComparator) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j(((RankedChunk) p1).chunk.memoryId, ((RankedChunk) p2).chunk.memoryId) : compare;
      }
      case 2: {
        int compare = ((ChainedComparator) this.delegate).compare(p1, p2);
        return compare == 0
            ? b_2.j(Integer.valueOf(((RankedChunk) p1).chunk.position), Integer.valueOf(((RankedChunk) p2).chunk.position))
            : compare;
      }
      case 3: {
        int compare = ((ChainedComparator) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j(((RankedChunk) p1).chunk.chunkId, ((RankedChunk) p2).chunk.chunkId) : compare;
      }
      case 4: {
        // Compares the string forms of the selector's results.
        TypedValue first = (TypedValue) p1;
        k_2 selector = (k_2) this.delegate;
        l_2.f(first);
        String firstKey = selector.c(first).toString();
        TypedValue second = (TypedValue) p2;
        l_2.f(second);
        return b_2.j(firstKey, selector.c(second).toString());
      }
      case 5: {
        // The delegate may be any Comparator; the one-argument constructor selects this mode.
        int compare = ((Comparator) this.delegate).compare(p1, p2);
        if (compare == 0) {
          SortKey firstKey = ((SortedEntry) p1).key;
          SortKey secondKey = ((SortedEntry) p2).key;
          compare = SortKey.COMPARATOR.compare(firstKey, secondKey);
        }
        return compare;
      }
      case 6: {
        int compare = ((ChainedComparator) this.delegate).compare(p1, p2);
        return compare == 0
            ? b_2.j(Integer.valueOf(((SortedEntry) p1).rank), Integer.valueOf(((SortedEntry) p2).rank))
            : compare;
      }
      case 7: {
        int compare = ((ThirdPartyComparator) this.delegate).compare(p1, p2);
        return compare == 0
            ? b_2.j(Boolean.valueOf(((ThirdPartyListedEntry) p1).isDirectory), Boolean.valueOf(((ThirdPartyListedEntry) p2).isDirectory))
            : compare;
      }
      case 8: {
        int compare = ((KeyComparator) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j(((ToolDescriptor) p1).sortKey(), ((ToolDescriptor) p2).sortKey()) : compare;
      }
      case 9: {
        int compare = ((ModelPreferenceComparator) this.delegate).compare(p1, p2);
        return compare == 0
            ? b_2.j(Integer.valueOf(((ModelScopeRecommendedModel) p1).priority), Integer.valueOf(((ModelScopeRecommendedModel) p2).priority))
            : compare;
      }
      case 10: {
        int compare = ((ChainedComparator) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j(((ModelScopeRecommendedModel) p1).id, ((ModelScopeRecommendedModel) p2).id) : compare;
      }
      case 11: {
        // Ranks names containing "elite-gen5" above "elite" above the rest.
        Integer eliteRank = 1;
        Integer eliteGen5Rank = 2;
        Integer otherRank = 0;
        int compare = ((GalaxySuffixComparator) this.delegate).compare(p1, p2);
        if (compare == 0) {
          String first = (String) p1;
          // The "elite-gen5" test runs before the "elite" test, so a name passing both gets 2, not
          // 1; a name passing neither gets 0.
          Integer firstRank = q_2.s0(first, "elite-gen5", false) ? eliteGen5Rank
              : q_2.s0(first, "elite", false) ? eliteRank : otherRank;
          String second = (String) p2;
          // Starts at eliteRank and is overwritten, giving the same mapping as firstRank by a
          // different path.
          Integer secondRank = eliteRank;
          if (q_2.s0(second, "elite-gen5", false)) {
            secondRank = eliteGen5Rank;
          } else if (!q_2.s0(second, "elite", false)) {
            secondRank = otherRank;
          }
          compare = b_2.j(firstRank, secondRank);
        }
        return compare;
      }
      case 12: {
        int compare = ((ChainedComparator) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j((String) p1, (String) p2) : compare;
      }
      case 13: {
        // Requests without a size hint sort last.
        Long noSize = Long.MAX_VALUE;
        int compare = ((RecommendedFileComparator) this.delegate).compare(p1, p2);
        if (compare == 0) {
          Long firstSize = ((DownloadRequest) p1).sizeHint;
          // Example: hints null and 500 become keys Long.MAX_VALUE and 500; two null hints tie at
          // Long.MAX_VALUE.
          Long firstKey = firstSize == null ? noSize : firstSize;
          Long secondSize = ((DownloadRequest) p2).sizeHint;
          compare = b_2.j(firstKey, secondSize != null ? secondSize : noSize);
        }
        return compare;
      }
      case 14: {
        // Requests without a size hint sort last.
        Long noSize = Long.MAX_VALUE;
        // Same size tie-break as mode 13, behind a different delegate type.
        int compare = ((OrderedComparator) this.delegate).compare(p1, p2);
        if (compare == 0) {
          Long firstSize = ((DownloadRequest) p1).sizeHint;
          Long firstKey = firstSize == null ? noSize : firstSize;
          Long secondSize = ((DownloadRequest) p2).sizeHint;
          compare = b_2.j(firstKey, secondSize != null ? secondSize : noSize);
        }
        return compare;
      }
      default: {
        int compare = ((SortComparator) this.delegate).compare(p1, p2);
        return compare == 0 ? b_2.j(((GatewayModel) p1).id, ((GatewayModel) p2).id) : compare;
      }
    }
  }

  /**
   * Nothing ties delegate to mode here; the caller must pass a matching pair.
   */
  public ChainedComparator(Object delegate, int mode) {
    this.mode = mode;
    this.delegate = delegate;
  }

  /**
   * Shorthand for mode 5: the delegate's order first, then SortKey.COMPARATOR on each SortedEntry
   * key.
   */
  public ChainedComparator(Comparator delegate) {
    this.mode = 5;
    this.delegate = delegate;
  }
}
