package app.feedback.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The mark ChatModelListContent draws beside the current choice: the check icon. */
public abstract class FeedbackIcons {
    public static final ImageVector currentIcon = Icons.check;
}
