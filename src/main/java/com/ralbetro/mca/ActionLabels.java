package com.ralbetro.mca;

import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

/**
 * The label slots of ActionContentLambda's two plain text buttons (kinds 0 and 1, the primary and
 * the secondary action). Nothing in the first commit builds those two kinds or names their text,
 * so both labels are empty slots (no text is invented); they draw as DownloadComposables' labels.
 */
public final class ActionLabels {
    public static final ComposableHolder primaryLabel = DownloadComposables.label(0x414C0000, "");

    public static final ComposableHolder secondaryLabel = DownloadComposables.label(0x414C0001, "");

    private ActionLabels() {
    }
}
