package ui2;

import app.ui2.DownloadComposables;

/**
 * Small composables the screens share, drawn with the Compose stand-in through the model hub's drawing helpers.
 * Worked out from the workflow run screen (WorkflowRunScreensKt's ErrorNoticeContent and SectionHeaderContent): an
 * error notice shows the message and, when dismissible, a close button running the screen's dismiss action; a section
 * header shows the section title with its count after it.
 */
public final class CommonComponentsKt {
    private CommonComponentsKt() {
    }

    /** The error message in a card; when dismissible, a "关闭" button runs onDismiss. */
    public static void ErrorNotice(String message, Object modifier, boolean dismissible, Object onDismiss, Object composer,
            int changed, int defaults) {
        DownloadComposables.card(composer, modifier, null, () -> {
            DownloadComposables.text(composer, message);
            if (dismissible && onDismiss != null) {
                DownloadComposables.button(composer, "关闭", onDismiss, true);
            }
        });
    }

    /** The section title, followed by the trailing text (a count) when there is one. */
    public static void SectionHeader(String title, Object modifier, String trailing, Object composer, int changed, int defaults) {
        DownloadComposables.row(composer, modifier, () -> {
            DownloadComposables.title(composer, null, title);
            if (trailing != null) {
                DownloadComposables.hint(composer, trailing);
            }
        });
    }
}
