package app.lists;

import java.util.List;

/**
 * Another name of util.HashUtils: the toString piece AgentTimelineRow appends its two list fields with.
 */
public class ListAppender extends util.HashUtils {
    protected ListAppender() {
    }

    /** Appends list1, text1, list2 and text2. */
    public static void appendLists(StringBuilder builder, List list1, String text1, List list2, String text2) {
        builder.append(list1).append(text1).append(list2).append(text2);
    }
}
