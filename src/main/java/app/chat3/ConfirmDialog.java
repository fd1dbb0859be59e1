package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The chat screen's quick start dialog (ChatScreenContent shows it while its expanded state holds, as the app menu's
 * 快速开始 sets it): 查看 runs the header action (the recommended models) and collapses, 取消 collapses.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    /** Composable; callers pass (a_2,a_2,m_2,int). */
    public static void confirmDialog(Object onDismiss, Object onConfirm, m_2 composer, int changed) {
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.bold(composer, "快速开始");
            app.ui2.DownloadComposables.hint(composer, "第一次使用？查看 3 步快速开始");
            app.ui2.DownloadComposables.row(composer, null, () -> {
                app.ui2.DownloadComposables.button(composer, "查看", onConfirm, true);
                app.ui2.DownloadComposables.button(composer, "取消", onDismiss, true);
            });
        });
    }
}
