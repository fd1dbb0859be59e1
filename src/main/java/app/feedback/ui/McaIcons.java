package app.feedback.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's icons under the names ContentLambda2's buttons read: the image model and download icons of Icons; StarDialogContent's star prompt reads PROMPT_ICON (the star). */
public abstract class McaIcons {
    public static final ImageVector imageModel = Icons.imageIcon;
    public static final ImageVector download = Icons.downloadIcon;
    public static final ImageVector PROMPT_ICON = Icons.starIcon;
}
