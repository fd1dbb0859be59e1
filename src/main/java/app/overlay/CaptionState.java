package app.overlay;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.s_2;

/**
 * What the caption bar draws, as observable holders: the current line (null draws nothing), the
 * caption settings, when the streaming line started (0 = not recorded; the bar's progress runs
 * over 30 s from it) and the bar's height in dp.
 */
public final class CaptionState {
    public final e1_2 line = s_2.F(null);
    public final e1_2 settings = s_2.F(new CaptionSettings());
    public final e1_2 lineStartedAt = s_2.F(0L);
    public final e1_2 barHeight = s_2.F(40);
}
