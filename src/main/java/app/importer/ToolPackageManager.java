/*
 * Adapts an optional host tool-package manager to PackageToolHandler. Static helpers turn host
 * outcomes into UI results with Chinese display text: archive formats, third-party installs,
 * previews, lifecycle statuses and action outcomes. Each helper throws on any outcome subtype it
 * does not recognise. Query and lifecycle methods pass ioDispatcher, a task object and the
 * caller's continuation to dh.c0_2.t. When host is null, buildImportResult returns null and each
 * lifecycle action returns a not-supported rejection without dispatching.
 */
package app.importer;

import androidx.media3.exoplayer.q0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.agent4.AgentExecutablePackageItem;
import app.agent4.AgentStateContinuation;
import app.agent4.AgentToolPackagePreviewItem;
import app.agent4.AgentToolPackagePreviewToolItem;
import app.agent4.AppliedResult;
import app.agent4.ExecutableActionRejection;
import app.agent4.ExecutableActionResult;
import app.agent4.LoadPreviewContinuation;
import app.agent4.PackageToolHandler;
import app.agent4.PreviewOutcome;
import app.agent4.PreviewRejection;
import app.agent4.PreviewedState;
import app.agent4.RunPlanContinuation;
import app.agent4.HandleResultContinuation;
import app.agent4.SuspendingCall;

import agent.toolpackage.PackageError;
import agent.toolpackage.PackageErrorCode;
import app.packagepreview.PreviewResult;
import agent.toolpackage.PreviewedResult;
import agent.toolpackage.RejectedResult;
import agent.toolpackage.ToolPackagePreview;
import agent.toolpackage.ToolPackagePreviewTool;

import app.bridge2.BackgroundTaskLambda;
import app.tasks.ResultQueryLambda;
import app.bridge2.TaskCoroutine;
import app.bridge2.UsageQueryLambda;

import app.elrevo.ActionOutcome;
import app.elrevo.AppliedOutcome;
import app.elrevo.BaselineArchive;
import app.elrevo.ExecutableToolPackageManifest;
import app.elrevo.HostApiAccess;
import app.elrevo.HostApiCatalog;
import app.elrevo.ToolPackageHostApi;
import app.elrevo.InstallOutcome;
import app.elrevo.LegacyInert;
import app.elrevo.PackageOutcome;
import app.elrevo.RejectedActionOutcome;
import app.elrevo.Rejected;
import app.elrevo.ThirdPartyInstallResult;
import app.elrevo.TranslationOutcome;
import app.elrevo.TranslationRefusal;
import app.elrevo.ThirdPartyRepackaged;
import app.elrevo.Translated;
import app.elrevo.ThirdPartyTranslation;
import app.elrevo.ToolPackageLifecycleStatus;
import app.elrevo.TranslationRejected;

public final class ToolPackageManager implements PackageToolHandler {
    public static final int $stable = 0;
    /** $stable under the name lazy.layout.l1_2's default kind reads (a class-initialisation read; the value is unused). */
    public static final int INITIAL_STATE = $stable;
    public final androidx.media3.common.util.h0_2 clock;
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
    /**
     * This field may be null, meaning executable package management is not connected;
     * buildImportResult and runPackageAction test for that before using it.
     */
    public final app.elrevo.ToolPackageManager host;
    public final File packageDir;
    public final AppStateStore store;

    /**
     * Only ioDispatcher goes through ee.l_2.i. The other arguments are stored as given, so host
     * can be null.
     */
    public ToolPackageManager(androidx.media3.common.util.h0_2 clock, kotlinx.coroutines.CoroutineDispatcher ioDispatcher, File packageDir, AppStateStore store, app.elrevo.ToolPackageManager host) {
        ee.l_2.i("ioDispatcher", ioDispatcher);
        this.clock = clock;
        this.ioDispatcher = ioDispatcher;
        this.host = host;
        this.packageDir = packageDir;
        this.store = store;
    }

    /**
     * Returns an import hint for an archive. The result is null when host is absent or the archive
     * parses as LegacyInert. Otherwise it is a PreviewRejection whose code and detail lines
     * explain the format. Any PackageOutcome subtype other than the four handled ones throws.
     */
    public static final PreviewRejection buildImportResult(ToolPackageManager manager, File file) {
        app.elrevo.ToolPackageManager toolPackageManager = manager.host;
        if (toolPackageManager == null) {
            return null;
        }
        PackageOutcome format = toolPackageManager.parseArchive(zd.k_2.J(file));
        // Native packages need no import hint.
        if (format instanceof LegacyInert) {
            return null;
        }
        // A host-level parse rejection surfaces the enum code's name and the safeMessage, with no
        // detail lines.
        if (format instanceof Rejected) {
            Rejected rejected = (Rejected) format;
            return new PreviewRejection(rejected.code.name(), rejected.safeMessage);
        }
        if (format instanceof ThirdPartyTranslation) {
            TranslationOutcome translation = ((ThirdPartyTranslation) format).translation;
            // The translation is tested once here and branched on again for the detail lines. Each
            // branch accepts only TranslationRefusal or Translated, and any other
            // translation type throws.
            boolean translationRejected = translation instanceof TranslationRefusal;
            String message;
            if (translationRejected) {
                TranslationRefusal rejection = (TranslationRefusal) translation;
                // The refusal text embeds fieldPath and the code name and says nothing will be
                // installed. The translated text instead says installation follows the restricted
                // CommonJS main(input) contract and is disabled by default.
                message = "识别为第三方工具包，但当前不支持其 " + rejection.fieldPath + "（" + rejection.code.name() + "）：不会安装任何内容。";
            } else {
                if (!(translation instanceof Translated)) {
                    throw new q0(false);
                }
                message = "识别为第三方工具包：仅支持受限 CommonJS main(input)，可用安装操作按该受限契约安装（默认停用）。";
            }
            // Three fixed lines about supported and unsupported features come first, then exactly
            // one branch line. A third-party hint therefore always carries four details in this
            // order.
            pd.b_2 details = SharedHelpers.newBuilderList();
            details.add("格式：第三方工具包");
            details.add("支持的执行上下文：受限 CommonJS main(input)");
            details.add("未支持：UI、WASM、sandbox/provider、main 注册与 hooks");
            if (translationRejected) {
                TranslationRefusal rejection = (TranslationRefusal) translation;
                details.add("拒绝位置：" + rejection.fieldPath + " · 代码 " + rejection.code.name());
            } else {
                if (!(translation instanceof Translated)) {
                    throw new q0(false);
                }
                details.add("该包可翻译为受限 main(input)；翻译成功不等于生产兼容");
            }
            // Refusal and successful translation share this code, so only the message and details
            // tell them apart.
            return new PreviewRejection("TOOL_PACKAGE_IMPORT_FORMAT_THIRD_PARTY", message, SharedHelpers.freezeBuilder(details));
        }
        if (format instanceof BaselineArchive) {
            ExecutableToolPackageManifest manifest = ((BaselineArchive) format).manifest;
            ArrayList hostApis = manifest.hostApis;
            List dependencies = manifest.dependencies;
            ArrayList writeHostApis = new ArrayList();
            // A name unknown to HostApiCatalog yields a null descriptor and stays out of
            // writeHostApis while remaining in hostApis. For example, hostApis [a, b] with a WRITE
            // and b unknown gives writeHostApis [a].
            for (Object element : hostApis) {
                ToolPackageHostApi descriptor = HostApiCatalog.findHostApi((String) element);
                if ((descriptor != null ? descriptor.access : null) == HostApiAccess.WRITE) {
                    writeHostApis.add(element);
                }
            }
            pd.b_2 details = SharedHelpers.newBuilderList();
            // The header for formatVersion 2, hostApiVersion 1 and three tools reads 格式：可执行工具包 v2
            // · host API v1 · 工具 3 个.
            StringBuilder sb = new StringBuilder();
            sb.append("格式：可执行工具包 v");
            sb.append(manifest.formatVersion);
            sb.append(" · host API v");
            sb.append(manifest.hostApiVersion);
            sb.append(" · 工具 ");
            sb.append(manifest.tools.size());
            sb.append(" 个");
            details.add(sb.toString());
            details.add("包 " + manifest.packageId + " · 版本 " + manifest.packageVersion);
            details.add("声明 host API：" + od.p_2.T0(hostApis, "、", null, null, null, 62));
            // The write-API and dependency lines appear only when their lists are non-empty, so
            // this branch yields three to five details.
            if (!writeHostApis.isEmpty()) {
                details.add("写入型 host API：" + od.p_2.T0(writeHostApis, "、", null, null, null, 62) + " · 生产默认拒绝，逐次审批未接线");
            }
            if (!dependencies.isEmpty()) {
                details.add("依赖 " + dependencies.size() + " 个");
            }
            // Even a well-formed v2 archive comes back as a PreviewRejection with this code, whose
            // message points the user to the executable-package install action.
            return new PreviewRejection("TOOL_PACKAGE_IMPORT_FORMAT_V2", "这是可执行工具包（v2），请使用可执行包的安装操作。", SharedHelpers.freezeBuilder(details));
        }
        throw new q0(false);
    }

    /**
     * Repackaged installs become AppliedResult. Translation refusals and other InstallOutcome
     * values become ExecutableActionRejection, and any other subtype throws.
     */
    public static final ExecutableActionResult toThirdPartyActionResult(ToolPackageManager manager, ThirdPartyInstallResult result) {
        if (result instanceof ThirdPartyRepackaged) {
            ThirdPartyRepackaged repackaged = (ThirdPartyRepackaged) result;
            ToolPackageLifecycleStatus status = repackaged.status;
            String packageId;
            // The assignment inside the condition takes the status's packageId. The manifest's
            // packageId is used only when the status or its packageId is null.
            if (status == null || (packageId = status.packageId) == null) {
                packageId = repackaged.manifest.packageId;
            }
            return new AppliedResult(packageId, "已按受限 main(input) 翻译安装；默认未启用。");
        }
        if (result instanceof TranslationRejected) {
            TranslationRefusal rejection = ((TranslationRejected) result).rejection;
            return new ExecutableActionRejection(rejection.code.name(), "该第三方工具包不被支持（" + rejection.fieldPath + "）：" + rejection.safeMessage);
        }
        if (!(result instanceof InstallOutcome)) {
            throw new q0(false);
        }
        InstallOutcome installOutcome = (InstallOutcome) result;
        // The code is passed on as-is, unlike the refusal branch, which uses the enum's name().
        return new ExecutableActionRejection(installOutcome.code, installOutcome.safeMessage);
    }

    public static final AgentExecutablePackageItem toExecutablePackageItem(ToolPackageManager manager, ToolPackageLifecycleStatus toolPackageLifecycleStatus) {
        String packageId = toolPackageLifecycleStatus.packageId;
        String displayName = toolPackageLifecycleStatus.displayName;
        // displayName falls back to packageId when it is null. The argument after revoked is true
        // exactly when previousContentHash is set. The status itself must be non-null because its
        // fields are read directly.
        return new AgentExecutablePackageItem(packageId, displayName == null ? packageId : displayName, toolPackageLifecycleStatus.packageVersion, toolPackageLifecycleStatus.enabled, toolPackageLifecycleStatus.revoked, toolPackageLifecycleStatus.previousContentHash != null, toolPackageLifecycleStatus.toolCount, toolPackageLifecycleStatus.contentVerified, toolPackageLifecycleStatus.problemCode);
    }

    /**
     * Rejected previews yield the code name plus the describeValidationError text. A stored
     * preview yields a PreviewedState summary, and any other PreviewResult subtype throws.
     */
    public static final PreviewOutcome toPreviewResult(ToolPackageManager manager, PreviewResult previewResult) {
        if (!(previewResult instanceof PreviewedResult)) {
            if (!(previewResult instanceof RejectedResult)) {
                throw new q0(false);
            }
            PackageError packageError = ((RejectedResult) previewResult).error;
            return new PreviewRejection(packageError.code.name(), describeValidationError(packageError.code));
        }
        ToolPackagePreview toolPackagePreview = ((PreviewedResult) previewResult).stored.preview;
        ArrayList tools = toolPackagePreview.tools;
        ArrayList toolItems = new ArrayList(od.q_2.t0(tools, 10));
        for (Object obj : tools) {
            ToolPackagePreviewTool toolPackagePreviewTool = (ToolPackagePreviewTool) obj;
            String toolId = toolPackagePreviewTool.ref.toolName;
            String displayName = toolPackagePreviewTool.displayName;
            String hostOperation = toolPackagePreviewTool.hostOperation;
            String sideEffectLabel;
            // Labels follow enum declaration order: ordinals 0–3 are read-only, workspace write,
            // external side effect and network access. Reordering the constants changes the
            // labels, and a fifth constant throws.
            switch (toolPackagePreviewTool.sideEffect.ordinal()) {
                case 0:
                    sideEffectLabel = "只读";
                    break;
                case 1:
                    sideEffectLabel = "写入工作区";
                    break;
                case 2:
                    sideEffectLabel = "外部副作用";
                    break;
                case 3:
                    sideEffectLabel = "网络访问";
                    break;
                default:
                    throw new q0(false);
            }
            String dataClassLabel;
            // Data class uses the same scheme: public, private, device-only and confidential.
            switch (toolPackagePreviewTool.dataClass.ordinal()) {
                case 0:
                    dataClassLabel = "公开";
                    break;
                case 1:
                    dataClassLabel = "私有";
                    break;
                case 2:
                    dataClassLabel = "仅本机";
                    break;
                case 3:
                    dataClassLabel = "机密";
                    break;
                default:
                    throw new q0(false);
            }
            toolItems.add(new AgentToolPackagePreviewToolItem(toolId, displayName, hostOperation, sideEffectLabel, dataClassLabel, toolPackagePreviewTool.exposedParameters, toolPackagePreviewTool.timeoutMillis));
        }
        // Side-effect labels are gathered in tool order and passed through od.p_2.H0, m1 and T0
        // with the separator 、 to form the summary text. When ah.q_2.J0 holds for that text, the
        // summary falls back to 只读宿主操作.
        ArrayList sideEffectLabels = new ArrayList(od.q_2.t0(toolItems, 10));
        for (Object obj : toolItems) {
            sideEffectLabels.add(((AgentToolPackagePreviewToolItem) obj).sideEffectLabel);
        }
        List distinctLabels = od.p_2.m1(od.p_2.H0(sideEffectLabels));
        String joinedSideEffects = od.p_2.T0(distinctLabels, "、", null, null, null, 62);
        if (ah.q_2.J0(joinedSideEffects)) {
            joinedSideEffects = "只读宿主操作";
        }
        // The tool count equals tools.size(), because each tool either adds exactly one item or
        // throws.
        return new PreviewedState(new AgentToolPackagePreviewItem(toolPackagePreview.packageId, toolPackagePreview.displayName, toolPackagePreview.packageVersion, toolItems.size(), joinedSideEffects, toolItems, toolPackagePreview.resources.size(), toolPackagePreview.totalExpandedBytes));
    }

    /**
     * AppliedOutcome uses the status's packageId, falling back to fallbackPackageId only when the
     * status itself is null; a non-null status with a null packageId passes null through.
     * RejectedActionOutcome keeps its code and safeMessage, and anything else throws.
     */
    public static ExecutableActionResult toInstallOutcome(ActionOutcome actionOutcome, String successMessage, String fallbackPackageId) {
        if (actionOutcome instanceof AppliedOutcome) {
            ToolPackageLifecycleStatus toolPackageLifecycleStatus = ((AppliedOutcome) actionOutcome).status;
            return new AppliedResult(toolPackageLifecycleStatus != null ? toolPackageLifecycleStatus.packageId : fallbackPackageId, successMessage);
        }
        if (!(actionOutcome instanceof RejectedActionOutcome)) {
            throw new q0(false);
        }
        return new ExecutableActionRejection(((RejectedActionOutcome) actionOutcome).code, ((RejectedActionOutcome) actionOutcome).safeMessage);
    }

    /**
     * The text is chosen by the code's ordinal, so it depends on PackageErrorCode's declaration
     * order. The mapping is: 0 size limit, 16 missing manifest at the ZIP root, 33 resource hash
     * mismatch, 44 differing preview already stored, 46 corrupt preview snapshot, 47 invalid file
     * source, 48 preview storage failure. Every other ordinal gets the generic failure text with
     * code.name() in brackets.
     */
    public static String describeValidationError(PackageErrorCode code) {
        int ordinal = code.ordinal();
        if (ordinal != 0) {
            if (ordinal == 16) {
                return "ZIP 根目录缺少 mca-tool-package.json。";
            }
            if (ordinal == 33) {
                return "工具包资源与清单哈希不一致。";
            }
            if (ordinal == 44) {
                return "已存在同一 ID 且内容不同的预览，未覆盖。";
            }
            if (ordinal != 46) {
                // For example, ordinal 48 is not 0, 16, 33, 44, 46 or 47, so it reaches the
                // storage-failure text.
                return ordinal != 47 ? ordinal != 48 ? "工具包未通过校验（" + code.name() + "）。" : "工具包预览存储失败。" : "所选文件来源无效。";
            }
            return "工具包预览快照已损坏。";
        }
        return "工具包 ZIP 超过大小上限。";
    }

    @Override
    public final Object handleCall(String packageId, LoadPreviewContinuation continuation) {
        // Returns whatever dh.c0_2.t returns for ioDispatcher, a BackgroundTaskLambda bound to
        // this manager and packageId, and the continuation. Unlike the lifecycle actions, this
        // does not check host.
        return dh.c0_2.t(this.ioDispatcher, new BackgroundTaskLambda(this, packageId, null, 2), continuation);
    }

    @Override
    public final Object handleResult(HandleResultContinuation continuation) {
        // Same dispatch shape as handleCall, but with a ResultQueryLambda and no package id.
        return dh.c0_2.t(this.ioDispatcher, new ResultQueryLambda(this, null, 1), continuation);
    }

    @Override
    public final Object queryPackage(String packageId, AgentStateContinuation continuation) {
        return dh.c0_2.t(this.ioDispatcher, new TaskCoroutine(this, packageId, null, 3), continuation);
    }

    @Override
    public final Object disablePackage(String packageId, RunPlanContinuation continuation) {
        // The six lifecycle actions differ only in their success text and the first
        // PermissionActionJob argument: unrevoke 0, disable 1, enable 2, revoke 3, rollback 4 and
        // uninstall 5.
        return runPackageAction(packageId, "已停用", new PermissionActionJob(1, packageId, null), continuation);
    }

    @Override
    public final Object enablePackage(String packageId, RunPlanContinuation continuation) {
        return runPackageAction(packageId, "已启用", new PermissionActionJob(2, packageId, null), continuation);
    }

    @Override
    public final Object rollbackPackage(String packageId, RunPlanContinuation continuation) {
        return runPackageAction(packageId, "已回滚到上一版本", new PermissionActionJob(4, packageId, null), continuation);
    }

    @Override
    public final Object uninstallPackage(String packageId, RunPlanContinuation continuation) {
        return runPackageAction(packageId, "已卸载并清理未引用内容", new PermissionActionJob(5, packageId, null), continuation);
    }

    @Override
    public final Object unrevokePackage(String packageId, RunPlanContinuation continuation) {
        // As its success text says, unrevoking leaves the package disabled, so enabling it is a
        // separate call.
        return runPackageAction(packageId, "已解除撤销；包仍保持停用", new PermissionActionJob(0, packageId, null), continuation);
    }

    @Override
    public final Object revokePackage(String packageId, RunPlanContinuation continuation) {
        return runPackageAction(packageId, "已撤销；需要手动解除撤销才能再次启用", new PermissionActionJob(3, packageId, null), continuation);
    }

    @Override
    public final Object runPackageExecutable(SuspendingCall continuation) {
        return dh.c0_2.t(this.ioDispatcher, new UsageQueryLambda(this, null, 2), continuation);
    }

    /**
     * With no host, this returns an ExecutableActionRejection directly instead of dispatching.
     * Otherwise it runs a TaskCoroutine built from the action, host, this manager, successMessage
     * and packageId on ioDispatcher.
     */
    public final Object runPackageAction(String packageId, String successMessage, de.n_2 action, RunPlanContinuation continuation) {
        app.elrevo.ToolPackageManager toolPackageManager = this.host;
        return toolPackageManager == null ? new ExecutableActionRejection("TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED", "可执行工具包管理尚未接入。") : dh.c0_2.t(this.ioDispatcher, new TaskCoroutine(action, toolPackageManager, this, successMessage, packageId, null), continuation);
    }
}
