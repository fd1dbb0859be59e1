/*
 * Turns the outcome of a library clear or an item removal into a status message, and returns a
 * copy of the incoming ImageAssetDeletionFields carrying that message, so the caller swaps in new
 * state and does not mutate the old one. The mode chooses between a total-count message and a
 * per-item message. A nonzero failedCount adds a note about local files that were left behind.
 * invoke must receive an ImageAssetDeletionFields, because it casts its argument unchecked.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.tasks.Formatter;
import java.util.List;

/**
 * Builds the status text after images are removed or the library is cleared. Returns a copy of the
 * given ImageAssetDeletionFields with the new message.
 */
public final class ClearMessageFunction implements UnaryFunction {
    // 0: whole library cleared; otherwise the listed items were removed
    public final int mode;
    public final List items;
    public final int failedCount;

    /**
     * The parameter order differs from the field order: the first int is failedCount and the
     * second is mode.
     */
    public ClearMessageFunction(int i, int i1, List list) {
        this.mode = i1;
        this.items = list;
        this.failedCount = i;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        String str;
        switch (this.mode) {
            case 0:
                int iSize = this.items.size();
                StringBuilder sb = new StringBuilder("已清空图片库：");
                sb.append(iSize);
                sb.append(" 张图片");
                int i = this.failedCount;
                // Only a positive count adds the note here, while the removal branch below adds it
                // for any nonzero count.
                if (i > 0) {
                    sb.append("；");
                    sb.append(i);
                    sb.append(" 个本地文件未能清理");
                }
                return ImageAssetDeletionFields.copy((ImageAssetDeletionFields) obj, null, null, sb.toString(), 7);
            default:
                List list = this.items;
                // A single removed item is shown by its record's name, so the list must then hold
                // an ImageAssetRecord. Zero or several items get a count instead, so three
                // removals read as "removed 3 images".
                if (list.size() != 1) {
                    str = Formatter.formatCount(list.size(), "已从图片库移除 ", " 张图片");
                } else {
                    str = Utils.concatTwo("已从图片库移除：", ((ImageAssetRecord) CollectionUtils.firstElement(list)).name);
                }
                int i2 = this.failedCount;
                if (i2 != 0) {
                    str = StringFormatter.formatCountWithLabel(i2, str, "；", " 个本地文件未能清理");
                }
                return ImageAssetDeletionFields.copy((ImageAssetDeletionFields) obj, null, null, str, 7);
        }
    }
}
