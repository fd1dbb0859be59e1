package app.feedback.ui;

/**
 * Another name of ColorRoles (ChatModelListContent): the current-choice mark's slot, whose
 * iconSize the check icon and the blank in its place share.
 */
public abstract class FeedbackDimens extends ColorRoles {
}
