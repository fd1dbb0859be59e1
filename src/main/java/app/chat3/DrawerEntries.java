package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The drawer's workspace shortcut (ModalDrawerContent: 图片 / Agent / DSH / 视频, each with its
 * test tag and its 打开…工作区 description). Its own body is not in the first commit; it is drawn
 * as the app's tappable row, AppComponents.ItemCard (icon, label, enabled, onClick). The test tag
 * and the description are not shown by that row.
 */
public final class DrawerEntries {
    private DrawerEntries() {
    }

    /** Composable; ModalDrawerContent passes (icon, label, onClick, testTag, description, composer, changed). */
    public static void workspaceEntry(Object icon, String label, de.a_2 onClick, String testTag, String description,
            m_2 composer, int changed) {
        // 8 | 16: textColors and enabled take their defaults (none, enabled).
        AppComponents.ItemCard(icon, label, null, null, true, onClick, composer, 0, 24);
    }
}
