/** Stands for media3's CuesResolver (a store of timed cues) under the name app.bridge.TimedSource; it iterates its cues. */
package app.bridge;

import app.collect.AdmissionDefaults;

public interface TimedSource extends Iterable {
    /** addCues: true when the cue changes what is shown at currentTimeUs. */
    boolean insertCue(cues.Cue cue, long currentTimeUs);

    /** getCuesAtTimeUs. */
    AdmissionDefaults cuesAt(long timeUs);

    /** discardCuesBeforeTimeUs. */
    void discardBefore(long timeUs);

    /** getPreviousCueChangeTimeUs (C.TIME_UNSET when none). */
    long nextTime(long timeUs);

    /** getNextCueChangeTimeUs (C.TIME_END_OF_SOURCE when none). */
    long nextStart(long timeUs);

    void clear();
}
