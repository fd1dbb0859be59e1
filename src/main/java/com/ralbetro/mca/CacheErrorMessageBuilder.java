/*
 * A callback that maps the current image-asset deletion fields to a copy carrying an error
 * message: `kind` 0 picks the library-clear wording and any other value the single-delete wording,
 * and both read the shared staging object's rollback-failure count at call time.
 */
package com.ralbetro.mca;

// Produces a copy of the deletion state carrying the failure message for a clear (0) or delete operation.
public final class CacheErrorMessageBuilder implements app.callbacks.UnaryFunction {
    public final int kind;
    public final ImageAssetDeletionStaging context;

    public CacheErrorMessageBuilder(ImageAssetDeletionStaging context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object c(Object obj) {
        ImageAssetDeletionFields fields = (ImageAssetDeletionFields) obj;
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder("图片库清空失败：无法安全暂存本地文件");
                int failures = context.rollbackFailures;
                // Only a positive count is appended, so with 3 failures the text gains "；3
                // 个文件等待启动恢复", and with 0 it stays the base message.
                if (failures > 0) {
                    sb.append("；").append(failures).append(" 个文件等待启动恢复");
                }
                return ImageAssetDeletionFields.copy(fields, null, null, sb.toString(), 7);
            }
            default: {
                StringBuilder sb = new StringBuilder("图片删除失败：无法安全暂存本地文件");
                int failures = context.rollbackFailures;
                if (failures > 0) {
                    sb.append("；").append(failures).append(" 个文件等待启动恢复");
                }
                return ImageAssetDeletionFields.copy(fields, null, null, sb.toString(), 7);
            }
        }
    }
}
