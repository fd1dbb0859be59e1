package app.chat3;

import app.composables.ComposableHolder;

/**
 * Composable contents of the image tile (androidx.compose.foundation.lazy.layout.l0_2 kind 19): u1 the label of the
 * text button under "图片加载失败", which puts the image back to loading: 重试, the app's first-commit retry word.
 */
public final class fk_2 {
    private fk_2() {
    }

    public static final ComposableHolder u1 = app.ui2.DownloadComposables.label(0x666b0001, "重试");
}
