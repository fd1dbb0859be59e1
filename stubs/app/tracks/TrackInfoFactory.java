/** Stands for media3's DefaultTrackSelector.TrackInfo.Factory under the name app.tracks.TrackInfoFactory (stand-in interface: one candidate per track of a group). */
package app.tracks;

import app.collect.RegularImmutableList;
import app.media.TrackSet;

public interface TrackInfoFactory {
    RegularImmutableList create(int rendererIndex, TrackSet trackSet, int[] formatSupports);
}
