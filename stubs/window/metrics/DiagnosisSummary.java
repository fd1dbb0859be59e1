/** Stands for Compose's window-bounds helper base under the name window.metrics.DiagnosisSummary (stand-in). */
package window.metrics;

import android.graphics.Rect;
import android.view.View;

public abstract class DiagnosisSummary {
    public DiagnosisSummary() {}

    /** Writes the bounds of the window that holds view into rect. */
    public abstract void readBounds(Rect rect, View view);
}
