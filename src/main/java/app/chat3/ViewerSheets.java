package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The image viewer's sheet form (worked out from ImageViewerContent's kind 0): the same viewer
 * panel that kinds 1 and 2 show, hosted as a sheet.
 */
public final class ViewerSheets {
    private ViewerSheets() {
    }

    /** Composable; callers pass (int,Composer,a_2,k_2,String,BrowserTask). */
    public static void ViewerSheet(int changed, m_2 composer, Object onDismiss, Object content, String title, Object viewerState) {
        ComponentFactory.ViewerPanel(changed, composer, onDismiss, content, title, viewerState);
    }
}
