/*
 * Computes a logging tag once, when the class loads, by applying tagWithPrefix to "InputMerger".
 */
package app.tasks;

import app.runtime.Intrinsics;

public abstract class InputMergerTag {
    public static final String TAG;

    static {
        String tag = DiscardPopupTask.tagWithPrefix("InputMerger");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(...)", tag);
        TAG = tag;
    }
}
