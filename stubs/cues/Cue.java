/** Stands for media3's CuesWithTiming (cues with a start and end in microseconds) under the name cues.Cue. */
package cues;

import app.collect.AdmissionDefaults;

public final class Cue {
    /** C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final AdmissionDefaults cues;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    public Cue(AdmissionDefaults cues, long startUs, long durationUs) {
        this.cues = cues;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.endUs = (startUs == TIME_UNSET || durationUs == TIME_UNSET) ? TIME_UNSET : startUs + durationUs;
    }
}
