/*
 * Builds an updated WebSearchFields value for one of two cases chosen by kind, and picks its
 * message text by whether the shared WebSearchPlan has any direct URLs. Each call passes the
 * incoming fields to WebSearchFields.copy with the boolean argument false and the same mask 223.
 */
package com.ralbetro.mca;

import java.util.Collection;
import app.callbacks.Function1;
import ee.Intrinsics;

public final class ClosedLoopCheckHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the first case, and any other value falls through to the
     * second.
     */
    public final int kind;
    public final WebSearchPlan state;

    public ClosedLoopCheckHandler(WebSearchPlan webSearchPlan, int n) {
        this.kind = n;
        this.state = webSearchPlan;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                WebSearchFields webSearchFields = (WebSearchFields)object;
                Intrinsics.i("it", webSearchFields);
                // A non-empty directUrls list picks the first message and an empty one picks the
                // second; the status text passed below is fixed for this case.
                String string = !this.state.directUrls.isEmpty() ? "\u8bf7\u5148\u542f\u7528\u8054\u7f51\u68c0\u7d22\uff0c\u518d\u8fdb\u884c\u95ed\u73af\u81ea\u68c0" : "\u8bf7\u5148\u586b\u5199\u53ef\u7528\u641c\u7d22\u670d\u52a1\uff0c\u518d\u8fdb\u884c\u95ed\u73af\u81ea\u68c0";
                return WebSearchFields.copy(webSearchFields, null, null, null, false, string, null, null, "\u8054\u7f51\u95ed\u73af\u81ea\u68c0\u672a\u5f00\u59cb", 223);
            }
            default: 
        }
        // Reached for every kind other than 0, because the default label leaves the switch without
        // returning.
        WebSearchFields webSearchFields = (WebSearchFields)object;
        Intrinsics.i("it", webSearchFields);
        Collection collection = this.state.directUrls;
        // isEmpty() ^ true is the negation of isEmpty, so both strings here take their first
        // option when directUrls has at least one entry.
        String string = collection.isEmpty() ^ true ? "\u8bf7\u5148\u542f\u7528\u8054\u7f51\u68c0\u7d22\uff0c\u518d\u6d4b\u8bd5\u7f51\u9875\u94fe\u63a5\u8bfb\u53d6" : "\u8bf7\u5148\u4fdd\u5b58\u53ef\u7528\u7684\u8054\u7f51\u68c0\u7d22\u914d\u7f6e";
        String string2 = collection.isEmpty() ^ true ? "\u8bf7\u5148\u542f\u7528\u8054\u7f51\u68c0\u7d22" : "\u8bf7\u5148\u4fdd\u5b58\u53ef\u7528\u7684\u8054\u7f51\u68c0\u7d22\u914d\u7f6e";
        // Unlike kind 0, both the message and the status text here depend on directUrls.
        return WebSearchFields.copy(webSearchFields, null, null, null, false, string, null, null, string2, 223);
    }
}
