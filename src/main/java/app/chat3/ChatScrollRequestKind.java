package app.chat3;

/** The kind of scroll a ChatScrollIntentTransition asks for; FollowGrowth keeps the end in view. */
public enum ChatScrollRequestKind {
    FollowGrowth
}
