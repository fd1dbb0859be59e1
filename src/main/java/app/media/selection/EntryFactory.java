package app.media.selection;

import app.collect.RegularImmutableList;
import app.media.common.TrackGroup;

/**
 * Builds the selection entries of one track group: one entry per track, from the renderer index,
 * the group and each track's support flags. Worked out from DispatchWrapper's buildEntries.
 */
public interface EntryFactory {
    RegularImmutableList buildEntries(int index, TrackGroup group, int[] supportedTypes);
}
