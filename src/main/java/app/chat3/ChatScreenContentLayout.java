package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The image workspace screen's parts as ImageWorkspaceScreenContent (built by nobody) calls them: the job detail panel, the
 * library content list, the bottom input bar (stand-ins through ChatUiSupport like ComponentFactory's other parts; no
 * text for them is in the first commit), and whether a job still runs.
 */
public final class ChatScreenContentLayout {
    private ChatScreenContentLayout() {
    }

    /** A job is active until it reaches its terminal state (ImageGenerationJob.terminal). */
    public static boolean isActiveJob(ImageGenerationJob job) {
        return !job.terminal;
    }

    /** Composable; callers pass (String,ImageGenerationJob,ImageAssetUiItem,ArrayList,List,boolean,String,String,boolean,Function0,Function1,Function0,Function0,Function1,Composer,int). */
    public static void DetailPanel(String title, Object job, Object selectedItem, Object pendingItems, Object attachments, boolean showHeader,
            String headerTitle, String headerSubtitle, boolean showFooter, Object onClose, Object onRetry, Object onCancelJob, Object onDismiss,
            Object onCopy, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass the library list's ~170 values and callbacks, then (Composer,int). */
    public static void ContentList(Object... arguments) {
        ChatUiSupport.texts(arguments[arguments.length - 2], null);
    }

    /** Composable; callers pass (String,Function1,String,Function3,Function0,Function0,boolean,Function0,Function2,String,Function1,Function2,Modifier,Composer,int). */
    public static void InputBar(String subtitle, Object onColor, String hint, Object bottomBar, Object onModeChange, Object onSubmit, boolean scrolled,
            Object onDismiss, Object onFooterClick, String fileName, Object onShare, Object onFooterLongPress, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
