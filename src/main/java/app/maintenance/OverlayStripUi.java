/*
 * Immutable settings for a caption overlay strip: on/off, surface, opacity percent, line count and
 * safe-area use. copy derives a changed strip from an existing one, and the remaining methods give
 * value equality and a readable form.
 */
package app.maintenance;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import ee.l_2;

public final class OverlayStripUi {
public final boolean enabled;

public final app.overlay.CaptionSurface surface;

public final int opacityPercent;
public final int lines;
public final boolean safeArea;

/**
 * The surface is passed to a check before any field is assigned.
 */
public OverlayStripUi(boolean enabled, app.overlay.CaptionSurface surface, int opacityPercent, int lines, boolean safeArea) {
    l_2.i("surface", surface);
    this.enabled = enabled;
    this.surface = surface;
    this.opacityPercent = opacityPercent;
    this.lines = lines;
    this.safeArea = safeArea;
}

// Each set bit in i3 takes that field from overlayStripUi instead of the argument; enabled is always taken.
public static OverlayStripUi copy(OverlayStripUi overlayStripUi, app.overlay.CaptionSurface checkSpec, int i, int i2, boolean z, int i3) {
    // Enabled comes from the source strip whatever is passed in, so a copy cannot switch a strip
    // on or off.
    boolean z2 = overlayStripUi.enabled;
    if ((i3 & 2) != 0) {
        checkSpec = overlayStripUi.surface;
    }
    app.overlay.CaptionSurface checkSpec2 = checkSpec;
    if ((i3 & 4) != 0) {
        i = overlayStripUi.opacityPercent;
    }
    int i4 = i;
    if ((i3 & 8) != 0) {
        i2 = overlayStripUi.lines;
    }
    int i5 = i2;
    if ((i3 & 16) != 0) {
        z = overlayStripUi.safeArea;
    }
    // For example, copy(s, x, 50, 0, false, 8 | 16) takes x and 50 from the arguments and lines
    // and safeArea from s. The surface chosen is checked again before the constructor runs.
    overlayStripUi.getClass();
    l_2.i("surface", checkSpec2);
    return new OverlayStripUi(z2, checkSpec2, i4, i5, z);
}

@Override // java.lang.Object
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof OverlayStripUi)) {
        return false;
    }
    OverlayStripUi overlayStripUi = (OverlayStripUi) obj;
    if (this.enabled != overlayStripUi.enabled) {
        return false;
    }
    // Surfaces are compared by reference, not with equals.
    if (this.surface != overlayStripUi.surface) {
        return false;
    }
    if (this.opacityPercent != overlayStripUi.opacityPercent) {
        return false;
    }
    if (this.lines != overlayStripUi.lines) {
        return false;
    }
    return this.safeArea == overlayStripUi.safeArea;
}

@Override // java.lang.Object
public final int hashCode() {
    // Folds the fields into one 31-based hash in declaration order, with safeArea added last, so
    // it stays consistent with equals over all five fields.
    return Boolean.hashCode(this.safeArea) + ComposeUtilsKt.hashCombine(this.lines, ComposeUtilsKt.hashCombine(this.opacityPercent, (this.surface.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31, 31), 31);
}

@Override // java.lang.Object
public final String toString() {
    StringBuilder sb = new StringBuilder("DshOverlayStripUi(enabled=");
    sb.append(this.enabled);
    sb.append(", surface=");
    sb.append(this.surface);
    sb.append(", opacityPercent=");
    // The two integers and the text that joins them are appended in one helper call. The safeArea
    // value and the closing parenthesis are then added.
    StringFormatter.appendInts(sb, this.opacityPercent, ", lines=", this.lines, ", safeArea=");
    return Formatter.appendAndClose(")", sb, this.safeArea);
}
}
