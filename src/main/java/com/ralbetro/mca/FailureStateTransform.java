/*
 * Turns a caught failure into an updated UI state. c receives the current state object, casts it
 * to the type that the stage number selects, and returns a copy whose status or error text reports
 * the failure. That text is a fixed Chinese prefix naming the failed operation, followed by the
 * failure's message, or by a per-case fallback phrase when getMessage returns null. Stages 1 to 4
 * also set the app update status to ERROR, and all other unlisted stages fall to a runtime-profile
 * recovery branch.
 */
package com.ralbetro.mca;

import app.agent3.FailureKind;
import de.k_2;
import ee.l_2;
import od.y_2;
import app.runtime3.StringFormatter;
import app.localapi.Utils;

public class FailureStateTransform implements k_2 {
    /**
     * Picks the branch in c: 0 to 23 each have a case, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int stage;
    /**
     * Read through getMessage in every branch, so it must not be null; the constructor does not
     * check it.
     */
    public final Throwable failure;

    /**
     * Arguments arrive as (failure, stage), the reverse of the field order.
     */
    public FailureStateTransform(Throwable failure, int stage) {
        this.stage = stage;
        this.failure = failure;
    }

    @Override
    public final Object c(Object obj) {
        // Each branch casts obj to its own state type, so a state of the wrong type for the stage
        // throws ClassCastException; only some branches also pass it to l_2.i first.
        switch (stage) {
            case 0: {
                RuntimeProfileFields state = (RuntimeProfileFields) obj;
                String message = failure.getMessage();
                // Copies the runtime profile state with text reporting that an undo failed, plus
                // the message or an unknown-error fallback.
                return RuntimeProfileFields.copy(state,
                        null, null, null, null, null,
                        false, false, null, null, null,
                        false, null, null, null, null,
                        null, null, null, false,
                        null, null, null, null,
                        null, null, null,
                        "撤销修改失败：" + (message == null ? "未知错误" : message),
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null,
                        Integer.MAX_VALUE, 8191
                );
            }
            // Cases 1 to 4 share one shape: the update state is copied with false first, status
            // ERROR, three 0L values, and the message or a fallback as its text; only the fallback
            // phrase and the last number differ.
            case 1: {
                AppUpdateFields appUpdateFields = (AppUpdateFields) obj;
                l_2.i("state", appUpdateFields);
                AppUpdateState appUpdateState = appUpdateFields.appUpdate;
                AppUpdateStatus updateStatus = AppUpdateStatus.ERROR;
                String message = failure.getMessage();
                // The fallback says the release page could not be opened.
                return AppUpdateFields.withAppUpdate(appUpdateFields, AppUpdateState.copy(appUpdateState,
                        false, updateStatus, null, 0L, 0L, 0L, null,
                        message == null ? "无法打开 GitHub Release 页面。" : message,
                        65527
                ));
            }
            case 2: {
                AppUpdateFields appUpdateFields = (AppUpdateFields) obj;
                AppUpdateState appUpdateState = appUpdateFields.appUpdate;
                AppUpdateStatus updateStatus = AppUpdateStatus.ERROR;
                String message = failure.getMessage();
                // The fallback says the update check failed; unlike case 1, there is no l_2.i call
                // on the state.
                return AppUpdateFields.withAppUpdate(appUpdateFields, AppUpdateState.copy(appUpdateState,
                        false, updateStatus, null, 0L, 0L, 0L, null,
                        message == null ? "更新检查失败。" : message,
                        64503
                ));
            }
            case 3: {
                AppUpdateFields appUpdateFields = (AppUpdateFields) obj;
                AppUpdateState appUpdateState = appUpdateFields.appUpdate;
                AppUpdateStatus updateStatus = AppUpdateStatus.ERROR;
                String message = failure.getMessage();
                // The fallback says the update download failed.
                return AppUpdateFields.withAppUpdate(appUpdateFields, AppUpdateState.copy(appUpdateState,
                        false, updateStatus, null, 0L, 0L, 0L, null,
                        message == null ? "更新下载失败。" : message,
                        40951
                ));
            }
            case 4: {
                AppUpdateFields appUpdateFields = (AppUpdateFields) obj;
                AppUpdateState appUpdateState = appUpdateFields.appUpdate;
                AppUpdateStatus updateStatus = AppUpdateStatus.ERROR;
                String message = failure.getMessage();
                // The fallback says the update APK could not be installed.
                return AppUpdateFields.withAppUpdate(appUpdateFields, AppUpdateState.copy(appUpdateState,
                        false, updateStatus, null, 0L, 0L, 0L, null,
                        message == null ? "无法安装更新 APK。" : message,
                        65527
                ));
            }
            case 5: {
                AssistantProfileFields state = (AssistantProfileFields) obj;
                String message = failure.getMessage();
                // Cases 5 to 9 copy the assistant profile with false in the seventh slot and 2047
                // last, differing only in the status text; here it reports that saving the
                // assistant failed, with a please-retry fallback.
                return AssistantProfileFields.copy(state, null, null, null, null, null, null, false, null,
                        "助手保存失败：" + (message == null ? "请重试" : message),
                        2047);
            }
            case 6: {
                AssistantProfileFields state = (AssistantProfileFields) obj;
                l_2.i("it", state);
                String statusMessage = state.statusMessage;
                // A null status becomes empty text, so the existing status is kept and the new
                // note is appended after it instead of replacing it.
                String safeStatus = statusMessage == null ? "" : statusMessage;
                String message = failure.getMessage();
                // Passes the old status, a note that the character card was saved but the new
                // session was not, and the message or a storage-error fallback to
                // StringFormatter.concatThree.
                return AssistantProfileFields.copy(state, null, null, null, null, null, null, false, null,
                        StringFormatter.concatThree(safeStatus,
                                "；角色卡已保存，但新会话保存失败：",
                                message == null ? "存储错误" : message),
                        2047);
            }
            case 7: {
                AssistantProfileFields state = (AssistantProfileFields) obj;
                l_2.i("it", state);
                String message = failure.getMessage();
                // Reports that deleting the assistant failed and that neither the assistant nor
                // its linked world book was changed.
                return AssistantProfileFields.copy(state, null, null, null, null, null, null, false, null,
                        "删除助手失败，助手和关联世界书均未修改：" +
                                (message == null ? "存储错误" : message),
                        2047);
            }
            case 8: {
                AssistantProfileFields state = (AssistantProfileFields) obj;
                l_2.i("it", state);
                String message = failure.getMessage();
                // Reports a character card import failure, with a could-not-save-character
                // fallback.
                return AssistantProfileFields.copy(state, null, null, null, null, null, null, false, null,
                        "角色卡导入失败：" + (message == null ? "无法保存角色" : message),
                        2047);
            }
            case 9: {
                AssistantProfileFields state = (AssistantProfileFields) obj;
                String message = failure.getMessage();
                // Reports that the assistant was deleted but cleaning up its linked memory failed.
                return AssistantProfileFields.copy(state, null, null, null, null, null, null, false, null,
                        "助手已删除，但关联记忆清理失败：" +
                                (message == null ? "存储错误" : message),
                        2047);
            }
            case 10: {
                AssistantProfileFields state = (AssistantProfileFields) obj;
                String message = failure.getMessage();
                // Unlike cases 5 to 9, this passes true in the seventh slot and 1663 last; the
                // text reports that building the custom parameter candidates failed.
                return AssistantProfileFields.copy(state, null, null, null, null, null, null, true, null,
                        "自定义参数候选建立失败：" +
                                (message == null ? "未知错误" : message),
                        1663);
            }
            case 11: {
                ChatAppearanceFields chatAppearanceFields = (ChatAppearanceFields) obj;
                String message = failure.getMessage();
                // Reports that setting the background image failed; this case passes 57 last,
                // while case 12 passes 59.
                return ChatAppearanceFields.copy(chatAppearanceFields, false,
                        "背景图片设置失败：" + (message == null ? "无法处理图片" : message),
                        null, null, null, 57);
            }
            case 12: {
                ChatAppearanceFields chatAppearanceFields = (ChatAppearanceFields) obj;
                String message = failure.getMessage();
                // Reports that saving the chat appearance failed, with a storage-error fallback.
                return ChatAppearanceFields.copy(chatAppearanceFields, false,
                        "保存聊天外观失败：" + (message == null ? "存储错误" : message),
                        null, null, null, 59);
            }
            case 13: {
                ConversationPersistenceFields conversationPersistenceFields = (ConversationPersistenceFields) obj;
                // The only case without a null fallback: getMessage goes straight to
                // Utils.concatTwo, after a note that the chat history was not saved but the linked
                // world book was kept.
                return ConversationPersistenceFields.copy(conversationPersistenceFields,
                        null, null, null, null, null,
                        false, null, null, null,
                        Utils.concatTwo("聊天历史保存失败，关联世界书已保留：",
                                failure.getMessage()),
                        1023);
            }
            case 14: {
                ConversationPersistenceFields conversationPersistenceFields = (ConversationPersistenceFields) obj;
                String message = failure.getMessage();
                // Reports the chat as saved but the context reset as failed and due for retry
                // before the next local generation; the fallback is native runtime error.
                return ConversationPersistenceFields.copy(conversationPersistenceFields, null, null, null, null, null, false, null,
                        null, null,
                        "聊天已保存；上下文重置失败，下次本地生成前将重试：" +
                                (message == null ? "native runtime error" : message),
                        1023);
            }
            case 15: {
                KnowledgeLibraryFields knowledgeLibraryFields = (KnowledgeLibraryFields) obj;
                l_2.i("it", knowledgeLibraryFields);
                String message = failure.getMessage();
                // Reports that the main data was saved but linked world book cleanup failed, so
                // the original data was kept.
                return KnowledgeLibraryFields.copy(knowledgeLibraryFields, null, null, null, null, null,
                        "主体数据已保存，但关联世界书清理失败，原数据已保留：" +
                                (message == null ? "存储错误" : message),
                        63);
            }
            case 16: {
                ImageAssetCreationFields imageAssetCreationFields = (ImageAssetCreationFields) obj;
                l_2.i("it", imageAssetCreationFields);
                String message = failure.getMessage();
                // Reports that a LoRA needed by a history task is missing, with a
                // re-import-and-retry fallback.
                return ImageAssetCreationFields.copy$default(imageAssetCreationFields, null, null,
                        "历史任务需要的 LoRA 已缺失：" +
                                (message == null ? "请重新导入后再试" : message),
                        127);
            }
            case 17: {
                ImageAssetDeletionFields imageAssetDeletionFields = (ImageAssetDeletionFields) obj;
                String message = failure.getMessage();
                // Reports that updating the favourite status failed, with a database-commit-failed
                // fallback.
                return ImageAssetDeletionFields.copy(imageAssetDeletionFields, null, null,
                        "收藏状态更新失败：" +
                                (message == null ? "数据库提交失败" : message),
                        7);
            }
            case 18: {
                ImageGenerationFields imageGenerationFields = (ImageGenerationFields) obj;
                l_2.i("it", imageGenerationFields);
                // Reports that the image task's LoRA is unavailable, with a please-reselect
                // fallback.
                String message = failure.getMessage();
                String errorMessage =
                        "图片任务的 LoRA 不可用：" + (message == null ? "请重新选择" : message);
                // Cases 18 and 19 put y_2.a in both the second and third slots of the copy and
                // false in the fourth; only the text differs.
                y_2 capabilities = y_2.a;
                return ImageGenerationFields.copy(imageGenerationFields,
                        null, capabilities, capabilities, false,
                        null, null, errorMessage, 115);
            }
            case 19: {
                ImageGenerationFields imageGenerationFields = (ImageGenerationFields) obj;
                l_2.i("it", imageGenerationFields);
                String message = failure.getMessage();
                // Reports invalid batch parameters, with a fallback asking to check the count and
                // seed.
                String errorMessage = "图片批次参数无效：" +
                        (message == null ? "请检查数量和 seed" : message);
                y_2 capabilities = y_2.a;
                return ImageGenerationFields.copy(imageGenerationFields,
                        null, capabilities, capabilities, false,
                        null, null, errorMessage, 115);
            }
            case 20: {
                LocalImageAdapterFields localImageAdapterFields = (LocalImageAdapterFields) obj;
                String message = failure.getMessage();
                // Cases 20 and 21 share the same copy call with 249 last; this one reports a LoRA
                // import failure with an invalid-file fallback.
                return LocalImageAdapterFields.copy$default(localImageAdapterFields, false,
                        "LoRA 导入失败：" + (message == null ? "文件无效" : message),
                        null, null, false, null, null, 249);
            }
            case 21: {
                LocalImageAdapterFields localImageAdapterFields = (LocalImageAdapterFields) obj;
                String message = failure.getMessage();
                // Reports a LoRA download failure, with a network-or-file-verification fallback.
                return LocalImageAdapterFields.copy$default(localImageAdapterFields, false,
                        "Viggle LoRA 下载失败：" + (message == null ? "网络或文件校验错误" : message),
                        null, null, false, null, null, 249);
            }
            case 22: {
                ImageUpscalerCatalogFields imageUpscalerCatalogFields = (ImageUpscalerCatalogFields) obj;
                String message = failure.getMessage();
                // Reports that importing an upscaling model failed, with an invalid-file fallback.
                return ImageUpscalerCatalogFields.copy(imageUpscalerCatalogFields, null, false,
                        "放大模型导入失败：" + (message == null ? "文件无效" : message),
                        null, null, 51);
            }
            case 23: {
                GenerationLifecycleFields generationLifecycleFields = (GenerationLifecycleFields) obj;
                l_2.i("it", generationLifecycleFields);
                String message = failure.getMessage();
                // Reports that the local context could not be reset, so the current generation
                // round was cancelled; the fallback is native runtime error.
                return GenerationLifecycleFields.copy$default(generationLifecycleFields, false,
                        null, null,
                        "无法重置本地上下文，已取消本轮生成：" +
                                (message == null ? "native runtime error" : message),
                        225);
            }
            default: {
                RuntimeProfileFields state = (RuntimeProfileFields) obj;
                l_2.i("state", state);
                // Marks the profile FAILED and sets two texts: a short label saying the startup
                // recovery check failed, and a longer runtime configuration recovery message
                // carrying the failure's message or unknown error.
                FailureKind failureKind = FailureKind.FAILED;
                String message = failure.getMessage();
                return RuntimeProfileFields.copy(state,
                        null, null, null, null, null,
                        false, false, null, null, null,
                        false, null, null, null, null,
                        null, null, failureKind, false,
                        null, null, null, "启动恢复检查失败",
                        null, null, null,
                        "运行配置恢复检查失败：" + (message == null ? "未知错误" : message),
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null,
                        2009071615, 8191);
            }
        }
    }
}
