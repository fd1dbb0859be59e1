package com.ralbetro.mca;

/**
 * A panel row's item as app.ui.ScreenLambda opcode 1 casts it (built nowhere); no member is read.
 */
public final class PanelItem {
    private PanelItem() {
    }
}
