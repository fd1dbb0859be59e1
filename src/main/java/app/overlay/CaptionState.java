package app.overlay;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s_2;

/**
 * What the caption bar draws, as observable holders: the current line (null draws nothing), the
 * caption settings, when the streaming line started (0 = not recorded; the bar's progress runs
 * over 30 s from it) and the bar's height in dp.
 */
public final class CaptionState {
    public final e1_2 line;
    public final e1_2 settings;
    public final e1_2 lineStartedAt;
    public final e1_2 barHeight;

    public CaptionState() {
        this(null, new CaptionSettings(), 0L, 40);
    }

    /** Holders that start at the given values (OverlayPanels.stripBar draws the caption strip's line this way). */
    public CaptionState(CaptionLine line, CaptionSettings settings, long lineStartedAt, int barHeight) {
        this.line = s_2.F(line);
        this.settings = s_2.F(settings);
        this.lineStartedAt = s_2.F(lineStartedAt);
        this.barHeight = s_2.F(barHeight);
    }
}
