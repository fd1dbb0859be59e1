/*
 * Immutable snapshot of a scrolling list layout: item count, viewport start and end offsets,
 * padding after the content, whether forward scrolling is possible, the visible items, and whether
 * a scroll is in progress. equals checks all seven fields, comparing visibleItems with the list's
 * own equals, so two snapshots match only when every field agrees. hashCode folds the fields in
 * declaration order with factor 31, and toString prints them in the same order.
 */
package app.chat3;

import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import hashing.HashUtils;
import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;

public final class ChatScrollLayoutObservation {
    public final int totalItemsCount;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int afterContentPadding;
    public final boolean canScrollForward;
    public final ArrayList visibleItems;
    public final boolean isScrollInProgress;

    /**
     * Arguments map to the fields in order. The given list is stored as is, so later changes to it
     * also change what equals, hashCode and toString see.
     */
    public ChatScrollLayoutObservation(int i, int i2, int i3, int i4, boolean z, ArrayList arrayList, boolean z2) {
        this.totalItemsCount = i;
        this.viewportStartOffset = i2;
        this.viewportEndOffset = i3;
        this.afterContentPadding = i4;
        this.canScrollForward = z;
        this.visibleItems = arrayList;
        this.isScrollInProgress = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChatScrollLayoutObservation)) {
                return false;
            }
            ChatScrollLayoutObservation chatScrollLayoutObservation = (ChatScrollLayoutObservation) obj;
            if (this.totalItemsCount == chatScrollLayoutObservation.totalItemsCount && this.viewportStartOffset == chatScrollLayoutObservation.viewportStartOffset && this.viewportEndOffset == chatScrollLayoutObservation.viewportEndOffset && this.afterContentPadding == chatScrollLayoutObservation.afterContentPadding && this.canScrollForward == chatScrollLayoutObservation.canScrollForward && this.visibleItems.equals(chatScrollLayoutObservation.visibleItems) && this.isScrollInProgress == chatScrollLayoutObservation.isScrollInProgress) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from totalItemsCount's hash times 31. Each following field is passed
        // with 31 to the helpers in declaration order, and isScrollInProgress's hash is added last
        // without a multiplier.
        return Boolean.hashCode(this.isScrollInProgress) + StringBuilderUtils.combineHash(this.visibleItems, HashUtils.combineHash(ComposeUtilsKt.hashCombine(this.afterContentPadding, ComposeUtilsKt.hashCombine(this.viewportEndOffset, ComposeUtilsKt.hashCombine(this.viewportStartOffset, Integer.hashCode(this.totalItemsCount) * 31, 31), 31), 31), 31, this.canScrollForward), 31);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder(this.totalItemsCount, "ChatScrollLayoutObservation(totalItemsCount=", ", viewportStartOffset=", ", viewportEndOffset=", this.viewportStartOffset);
        StringFormatter.appendFields(sb, this.viewportEndOffset, ", afterContentPadding=", this.afterContentPadding, ", canScrollForward=");
        return Formatter.appendAndClose(")", sb.append(this.canScrollForward).append(", visibleItems=").append(this.visibleItems).append(", isScrollInProgress="), this.isScrollInProgress);
    }
}
