/*
 * Implements a one-argument callback whose behaviour is fixed per instance. The constructor sets a
 * case index and a boolean, and invoke casts its argument to the type that case expects and acts
 * on it. Cases 0–16 return either a copy of an immutable state or record with one flag, mode or
 * status message derived from the boolean, or a Boolean test result. The remaining cases write
 * accessibility semantics or act on a draw scope and return Unit.
 */
package com.ralbetro.mca;

import app.agent4.AgentWorkflowScheduleDraftUi;

// One class backs several lambdas; caseIndex selects which body runs.
public class Assistant implements app.callbacks.Function1 {
    /**
     * Selects the branch of invoke; values 0–24 pick a named case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Every branch reads this value, whether as a flag written into a copied state, as the choice
     * between two message texts, or as the condition for acting at all.
     */
    public final boolean enabled;

    /**
     * Takes the flag first and the index second, the reverse of the field order, so call sites
     * must pass them in that order.
     */
    public Assistant(boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    /**
     * The argument must have the type the selected case casts to; a mismatched item throws
     * ClassCastException before that case does any work.
     */
    @Override
    public final Object invoke(Object item) {
        // Only case 9 reads or changes this; it starts true so records pass unless that case's
        // condition clears it.
        boolean result = true;
        // Returned by the semantics and draw cases, which have no value to hand back.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                AppUpdateFields guideStep = (AppUpdateFields) item;
                ee.Intrinsics.i("state", guideStep);
                // this.enabled goes in as the first argument of the app update copy, and
                // withAppUpdate places that rebuilt value back into the state it returns.
                return AppUpdateFields.withAppUpdate(guideStep, AppUpdateState.copy(guideStep.appUpdate, this.enabled, null, null, 0L, 0L, 0L, null, null, 131067));
            }
            case 1: {
                CacheSettingsFields inventoryHost = (CacheSettingsFields) item;
                ee.Intrinsics.i("it", inventoryHost);
                // The same flag drives both the stored value and the status text: true gives the
                // text saying the persistent prefix cache is enabled, false the text saying it is
                // off and the local cache is being cleared.
                boolean cacheEnabled = this.enabled;
                return CacheSettingsFields.copy(inventoryHost, cacheEnabled, 0, 0L, null, cacheEnabled ? "已启用持久化前缀缓存" : "已关闭持久化前缀缓存，正在清理本机缓存", 29);
            }
            case 2: {
                CloudModelConfigFields chatState = (CloudModelConfigFields) item;
                ee.Intrinsics.i("state", chatState);
                // Cases 2–6 all rebuild the cloud API config inside an outer copy with the same
                // trailing int, and differ only in which argument of the inner copy receives the
                // flag: here the first.
                return CloudModelConfigFields.copy(chatState, CloudApiConfig.copy(chatState.cloudApiConfig, this.enabled, null, null, null, null, null, null, false, false, false, false, null, null, null, null, 65534), null, null, null, null, null, null, null, null, false, null, 8189);
            }
            case 3: {
                CloudModelConfigFields chatState = (CloudModelConfigFields) item;
                ee.Intrinsics.i("it", chatState);
                // Here the flag goes into the tenth argument of the inner copy.
                return CloudModelConfigFields.copy(chatState, CloudApiConfig.copy(chatState.cloudApiConfig, false, null, null, null, null, null, null, false, false, this.enabled, false, null, null, null, null, 65023), null, null, null, null, null, null, null, null, false, null, 8189);
            }
            case 4: {
                CloudModelConfigFields chatState = (CloudModelConfigFields) item;
                ee.Intrinsics.i("state", chatState);
                // Here the flag goes into the eighth argument of the inner copy.
                return CloudModelConfigFields.copy(chatState, CloudApiConfig.copy(chatState.cloudApiConfig, false, null, null, null, null, null, null, this.enabled, false, false, false, null, null, null, null, 65407), null, null, null, null, null, null, null, null, false, null, 8189);
            }
            case 5: {
                CloudModelConfigFields chatState = (CloudModelConfigFields) item;
                ee.Intrinsics.i("state", chatState);
                // The ninth argument is true only when the flag is set and the current API format
                // is OPENAI_RESPONSES; with enabled true and any other format it is still false.
                return CloudModelConfigFields.copy(chatState, CloudApiConfig.copy(chatState.cloudApiConfig, false, null, null, null, null, null, null, false, this.enabled && chatState.cloudApiConfig.apiFormat == ApiProtocol.OPENAI_RESPONSES, false, false, null, null, null, null, 65279), null, null, null, null, null, null, null, null, false, null, 8189);
            }
            case 6: {
                CloudModelConfigFields chatState = (CloudModelConfigFields) item;
                ee.Intrinsics.i("state", chatState);
                // Here the flag goes into the eleventh argument of the inner copy.
                return CloudModelConfigFields.copy(chatState, CloudApiConfig.copy(chatState.cloudApiConfig, false, null, null, null, null, null, null, false, false, false, this.enabled, null, null, null, null, 64511), null, null, null, null, null, null, null, null, false, null, 8189);
            }
            case 7: {
                String path = (String) item;
                ee.Intrinsics.i("path", path);
                // Returns true for every path when the flag is off; when it is on, the result is
                // whatever ah.x_2.b0 returns for the path with ".part" and false.
                return Boolean.valueOf(!this.enabled || ah.x_2.b0(path, ".part", false));
            }
            case 8: {
                ImageGenerationFields state = (ImageGenerationFields) item;
                ee.Intrinsics.i("state", state);
                // Copies only when the stored defer flag differs from this.enabled and otherwise
                // returns the same instance, so a call with an unchanged value creates no new
                // object.
                return state.deferGenerationImageGrantRelease != this.enabled ? ImageGenerationFields.copy(state, null, null, null, this.enabled, null, null, null, 239) : state;
            }
            case 9: {
                ImageAssetRecord assetRecord = (ImageAssetRecord) item;
                // Works as a filter: with the flag on, only favourite records yield true, and with
                // it off every record does; for example, enabled with favorite false gives false.
                if (this.enabled && !assetRecord.favorite) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 10: {
                ImageLibraryBackupFields backupFields = (ImageLibraryBackupFields) item;
                // When the flag is true, the message only reports the cancelled export and the
                // last state argument is false; when it is false, the message adds that the
                // incomplete backup file could not be deleted and the last argument is true.
                return ImageLibraryBackupFields.copy(backupFields, new ImageLibraryBackupState(15, this.enabled ? "已取消导出" : "已取消导出；未能删除不完整的备份文件", false, !this.enabled), null, null, 13);
            }
            case 11: {
                ImageGenerationFields imageFields = (ImageGenerationFields) item;
                ee.Intrinsics.i("it", imageFields);
                // Unlike case 8, cases 11 and 12 always copy, even when the stored value already
                // matches the flag.
                return ImageGenerationFields.copy(imageFields, null, null, null, this.enabled, null, null, null, 239);
            }
            case 12: {
                ImageGenerationFields imageFields = (ImageGenerationFields) item;
                ee.Intrinsics.i("it", imageFields);
                return ImageGenerationFields.copy(imageFields, null, null, null, this.enabled, null, null, null, 239);
            }
            case 13: {
                ContextTrace contextTrace = (ContextTrace) item;
                ee.Intrinsics.i("it", contextTrace);
                // The flag fills the first copied field and selects between a message naming the
                // enabled local tools (time, calculation and dice) and one saying they are off.
                return ContextTrace.copy$default(contextTrace, this.enabled, false, this.enabled ? "已开启本地工具：时间、计算与掷骰" : "已关闭本地工具", 5);
            }
            case 14: {
                ContextTrace contextTrace = (ContextTrace) item;
                ee.Intrinsics.i("it", contextTrace);
                // Here the flag fills the second field instead, with messages about rich text
                // block display.
                return ContextTrace.copy$default(contextTrace, false, this.enabled, this.enabled ? "已开启富文本块显示" : "已关闭富文本块显示", 3);
            }
            case 15: {
                WebSearchFields searchFields = (WebSearchFields) item;
                ee.Intrinsics.i("it", searchFields);
                // The config is read only to build the label for the new mode with ordinal 1.
                WebSearchConfig webSearchConfig = searchFields.webSearchConfig;
                // The current mode's ordinal picks the next mode: ordinal 0 becomes OFF when the
                // flag is set and ON otherwise, ordinal 1 becomes OFF, and ordinal 2 becomes
                // FOLLOW.
                int ordinal = searchFields.webSearchTurnMode.ordinal();
                WebSearchTurnMode webSearchTurnMode;
                if (ordinal == 0) {
                    if (this.enabled) {
                        webSearchTurnMode = WebSearchTurnMode.OFF;
                    } else {
                        webSearchTurnMode = WebSearchTurnMode.ON;
                    }
                } else if (ordinal == 1) {
                    webSearchTurnMode = WebSearchTurnMode.OFF;
                } else {
                    if (ordinal != 2) {
                        // Reached only for an ordinal outside 0–2.
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    webSearchTurnMode = WebSearchTurnMode.FOLLOW;
                }
                // The boolean is derived from the chosen mode and stored with it, so the copy's
                // flag and mode agree.
                boolean searchOn = webSearchTurnMode == WebSearchTurnMode.ON;
                int nextOrdinal = webSearchTurnMode.ordinal();
                String modeLabel;
                // Label and status texts are both keyed by the new mode's ordinal, not the old
                // one; for ordinal 0 the flag changes only the label wording.
                if (nextOrdinal == 0) {
                    modeLabel = this.enabled ? "跟随助手默认联网" : "跟随智能联网策略";
                } else if (nextOrdinal == 1) {
                    // For ordinal 1 the config decides the label: needsBackup is checked first,
                    // then the default-endpoint check, and otherwise the plain text says only web
                    // links can be read.
                    modeLabel = webSearchConfig.needsBackup() ? "本轮将联网检索" : webSearchConfig.isDefaultEndpoint() ? "当前是协议自检源；本轮仅可读取网页链接" : "本轮仅可读取网页链接";
                } else {
                    if (nextOrdinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    modeLabel = "本轮不使用联网检索";
                }
                String statusMessage;
                if (nextOrdinal == 0) {
                    statusMessage = "联网检索跟随默认策略";
                } else if (nextOrdinal == 1) {
                    statusMessage = "本轮已开启联网检索";
                } else {
                    if (nextOrdinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    statusMessage = "本轮已关闭联网检索";
                }
                // The new mode, boolean, label and status text replace the old values; the
                // remaining arguments are null, and the trailing int goes to copy.
                return WebSearchFields.copy(searchFields, null, webSearchTurnMode, null, searchOn, modeLabel, null, null, statusMessage, 203);
            }
            case 16: {
                AgentWorkflowScheduleDraftUi scheduleDraft = (AgentWorkflowScheduleDraftUi) item;
                ee.Intrinsics.i("it", scheduleDraft);
                // Writes the flag into the fifth argument of the schedule draft copy.
                return AgentWorkflowScheduleDraftUi.copy$default(scheduleDraft, null, null, null, null, this.enabled, null, 31);
            }
            case 17: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                // The flag chooses between a text about the task being created and a start-task
                // text, which is passed to d.
                r2.SemanticsPropertiesKt.d(semantics, this.enabled ? "正在创建任务" : "开始任务");
                return unit;
            }
            case 18: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                // The flag chooses between a network-allowed policy text for new tasks and a
                // local-only text.
                r2.SemanticsPropertiesKt.d(semantics, this.enabled ? "联网策略：允许联网，用于新任务" : "联网策略：仅本地运行");
                return unit;
            }
            case 19: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                // Only a disabled state writes SemanticsProperties.j; an enabled one leaves the
                // receiver as it was.
                if (!this.enabled) {
                    kotlin.reflect.KProperty[] delegatedProperties = r2.SemanticsPropertiesKt.$$delegatedProperties;
                    semantics.set(r2.SemanticsProperties.j, unit);
                }
                return unit;
            }
            case 20: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                r2.SemanticsPropertiesKt.d(semantics, "裁剪画布。拖动手指选择要保留的图片区域。");
                // The description above is fixed; only this second text depends on the flag,
                // telling whether the fixed-ratio crop area has been adjusted.
                r2.SemanticsPropertiesKt.k(semantics, this.enabled ? "已调整固定比例裁剪区域" : "当前为默认固定比例裁剪区域");
                return unit;
            }
            case 21: {
                codec2.ContentDrawScope drawScope = (codec2.ContentDrawScope) item;
                // drawScope.a() runs only when the flag is off; with it on, this callback does
                // nothing.
                if (!this.enabled) {
                    drawScope.a();
                }
                return unit;
            }
            case 22: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                r2.SemanticsPropertiesKt.h(semantics, 0);
                // h receives 0 first, then k receives the collapse text when the flag is true and
                // the expand text when it is false.
                r2.SemanticsPropertiesKt.k(semantics, this.enabled ? "收起" : "展开");
                return unit;
            }
            case 23: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                // The flag chooses between a text saying the workflow can run and one saying it
                // can be saved but will not execute.
                r2.SemanticsPropertiesKt.d(semantics, this.enabled ? "此工作流可运行" : "此工作流不可运行，可保存但不会执行");
                return unit;
            }
            case 24: {
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                // Case 24 and the default branch share this shape and differ only in the fixed
                // description text.
                r2.SemanticsPropertiesKt.d(semantics, "完整 Wan VAE 解码（空间分块）");
                r2.SemanticsPropertiesKt.k(semantics, this.enabled ? "已启用（默认）" : "已关闭");
                return unit;
            }
            default: {
                // Handles any index other than 0–24.
                r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) item;
                ee.Intrinsics.i("$this$semantics", semantics);
                r2.SemanticsPropertiesKt.d(semantics, "高性能视频引擎（sdcpp_external）");
                r2.SemanticsPropertiesKt.k(semantics, this.enabled ? "已启用（默认）" : "已关闭");
                return unit;
            }
        }
    }
}
