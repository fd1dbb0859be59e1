/*
 * Computes a logging tag once, when the class loads, by applying tagWithPrefix to "Data".
 */
package app.tasks;

import app.runtime.Intrinsics;

public abstract class DataTag {
    public static final String TAG;

    static {
        String tag = DiscardPopupTask.tagWithPrefix("Data");
        Intrinsics.checkNotNullExpressionValue("tagWithPrefix(...)", tag);
        TAG = tag;
    }
}
