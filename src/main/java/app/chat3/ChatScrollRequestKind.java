package app.chat3;

/**
 * The kind of scroll a ChatScrollIntentTransition asks for; FollowGrowth keeps the end in view,
 * RestoreTail brings a conversation's list back to its tail when it is (re)opened (ScrollController
 * and ScriptCoroutine.restoreTail send it; the code also names it ChatScrollCommand / ScrollCommand).
 */
public enum ChatScrollRequestKind {
    FollowGrowth,
    RestoreTail
}
