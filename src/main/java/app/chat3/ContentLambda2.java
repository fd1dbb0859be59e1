/*
 * Provides one three-argument callback whose behaviour is picked by switchId, fixed at
 * construction, with captured as the single object each branch reads. apply runs a chain of
 * if/else tests on switchId. Most branches cast obj to a button or scope receiver, obj2 to the
 * composer and obj3 to Integer flags, then emit a label string chosen from fields of captured. The
 * other branches do non-UI work: case 3 forwards a scroll value, case 4 measures a subcomposition,
 * cases 16 to 20 forward backend, model and params calls, and case 21 starts a database task. save
 * and invoke both just call apply.
 */
package app.chat3;

import com.ralbetro.mca.AppDatabase;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.FlowInvokeFunction;
import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.SchedulePrefixCacheClearReference;

import java.util.Set;

import kotlin.Pair;

import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import ah.StringUtils;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import app.metadata.MetadataUtils;
import app.video.TaskInfo;
import g3.SizeUtils;
import h2.MeasureContext;
import video.model.ModelAssetState;
import video.model.ModelStatus;
import video.model.RunState;
import video.model.VideoOutputPortDecl;
import video.model.VideoRunProjection;
import app.localapi.Utils;
import k1.ModifierCompanion;
import l.StringJoin;
import app.task.MapCapacity;
import app.download.ConsoleSurfaceUi;
import app.download.FailureProjection;
import app.container.InstallUiState;
import qd.ModelPageHolder;
import app.runtime3.StringFormatter;
import app.terminal.TabState;
import app.terminal.TerminalTab;
import app.maintenance.DshDeviceAccessUiState;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaIcons;
import app.ui2.LocalImageModelUiItem;
import app.ui2.ModelFiltersKt;
import app.ui2.ModelImportTask;
import app.ui2.ModelSets;
import app.ui2.DeviceScope;
import app.ui2.RecommendedCardState;
import vk.StringConcat;
import w.McaButtonScope;
import w.CardScope;
import w.ModifierKt;
import w.Spacers;
import app.settings2.ContentRenderer;
import app.settings2.WebSearchSettingsUiState;
import app.chat4.AppServiceContainer;
import app.imageengine.ModelScopeRecommendedModel;
import app.inference.GenerationParams;
import app.animation.TextComposables;
import app.animation.AnimationContainer;
import app.animation.ChatIcon;
import app.animation.AppColors;
import app.animation.ContentKeys;
import app.animation.LazyLayoutParams;

public class ContentLambda2 implements TernaryFunction {

    /**
     * Selects the branch of apply. Values 0 to 23 each have an explicit branch, and any other
     * value, negatives included, falls to the final else, which expects a VideoRunProjection.
     */
    public final int switchId;

    /**
     * Its runtime type must match the cast in the branch that switchId selects. The constructor
     * checks nothing, so a mismatch only shows up as a ClassCastException on the first apply.
     */
    public final Object captured;

    public ContentLambda2(Object captured, int switchId) {
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * apply under the name LocalAiRuntimeController's users save a backend's model params by (its
     * notificationCenter, kind 18: the FlowInvokeFunction that stores them; ViewModelActionDispatcher 19).
     */
    public final void save(ChatBackend backend, String modelId, GenerationParams params) {
        // The result of apply is discarded, so save is only useful for the side effects of the
        // chosen branch.
        apply(backend, modelId, params);
    }

    /** apply under the name ChatActionHandler3 calls it by (the model manager's loadParams / saveParams). */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Returns exactly what apply returns for the same switchId and arguments.
        return apply(obj, obj2, obj3);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        if (i == 0) {
            ImageUpscaleUiJob job = (ImageUpscaleUiJob) this.captured;
            McaButtonScope $this$McaButton = (McaButtonScope) obj;
            m_2 $composer = (m_2) obj2;
            int $changed = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$McaButton);
            // The second argument is false only when ($changed & 17) equals 16. For example, a
            // changed value of 16 gives false, while 17 or 0 gives true. When U returns false, the
            // else branch calls X and emits no text.
            if (((l0_2) $composer).U($changed & 1, ($changed & 17) != 16)) {
                // job may be null. Null or a job that has not failed gets the "start upscaling"
                // label, and only a failed job gets "retry upscaling".
                TextComposables.text(job != null && job.failed ? "重试放大" : "开始放大", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            } else {
                ((l0_2) $composer).X();
            }
        } else if (i == 1) {
            s0.z2_2 androidSwitch = (s0.z2_2) this.captured;
            CardScope $this$McaAlertDialog = (CardScope) obj;
            m_2 $composer2 = (m_2) obj2;
            int $changed2 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$DatePickerDialog", $this$McaAlertDialog);
            if (((l0_2) $composer2).U($changed2 & 1, ($changed2 & 17) != 16)) {
                // The content receives a modifier that fills the full width (fraction 1.0f) and is
                // then passed through boundedWidth with 0.0f and 560.
                AnimationContainer.show(androidSwitch, ModifierKt.boundedWidth(ModifierKt.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 560, 1), null, null, null, null, false, null, $composer2, 1572912);
            } else {
                ((l0_2) $composer2).X();
            }
        } else if (i == 2) {
            UserNotice assistiveNotice = (UserNotice) this.captured;
            McaButtonScope $this$McaButton2 = (McaButtonScope) obj;
            m_2 $composer3 = (m_2) obj2;
            int $changed3 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$McaButton2);
            if (((l0_2) $composer3).U($changed3 & 1, ($changed3 & 17) != 16)) {
                // Shows assistiveNotice.action.label unchanged, so the notice must carry a
                // non-null action.
                TextComposables.text(assistiveNotice.action.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262142);
            } else {
                ((l0_2) $composer3).X();
            }
        } else if (i == 3) {
            UnaryFunction function1 = (UnaryFunction) this.captured;
            d2.w_2 oldScrollState = (d2.w_2) obj;
            d2.w_2 newScrollState = (d2.w_2) obj2;
            q1.b_2 scrollState = (q1.b_2) obj3;
            // Only field c of the new state is used: it is wrapped in a fresh q1.b_2 and passed to
            // function1. The old state and the third argument are ignored, and function1's result
            // is dropped.
            function1.invoke(new q1.b_2(newScrollState.c));
        } else if (i == 4) {
            LazyLayoutParams params = (LazyLayoutParams) this.captured;
            h2.u0_2 $this$SubcomposeLayout = (h2.u0_2) obj;
            // obj2 is measured with field a of the constraints passed in obj3, and the measured
            // result supplies the size and the value stored for the alignment line.
            h2.i1_2 constraints = ((MeasureContext) obj2).measure(((g3.a_2) obj3).a);
            // Both arguments to isUnspecified are the constant NaN, so which arm runs does not
            // depend on input. If it reports unspecified, the value is half of a for Vertical
            // orientation or half of s otherwise, using integer division (101 gives 50). If not,
            // NaN is converted through p0. This branch returns the layout result directly instead
            // of the shared return.
            return $this$SubcomposeLayout.i(constraints.a, constraints.s, MapCapacity.of(new Pair(ContentKeys.alignmentLine, Integer.valueOf(SizeUtils.isUnspecified(Float.NaN, Float.NaN) ? params.orientation == s.o2_2.Vertical ? constraints.a / 2 : constraints.s / 2 : $this$SubcomposeLayout.p0(Float.NaN)))), new androidx.compose.foundation.lazy.layout.q_2(constraints, 6));
        } else if (i == 5) {
            TerminalTab this_with = (TerminalTab) this.captured;
            McaButtonScope $this$TextButton = (McaButtonScope) obj;
            m_2 $composer4 = (m_2) obj2;
            int $changed4 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$TextButton);
            if (((l0_2) $composer4).U($changed4 & 1, ($changed4 & 17) != 16)) {
                // While the tab is OPENING, an ellipsis is appended to the title, so "bash" shows
                // as "bash…". Every other state shows the bare title.
                TextComposables.text(this_with.state == TabState.OPENING ? StringJoin.concat(this_with.title, "…") : this_with.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
            } else {
                ((l0_2) $composer4).X();
            }
        } else if (i == 6) {
            ConsoleSurfaceUi surface = (ConsoleSurfaceUi) this.captured;
            McaButtonScope $this$TextButton2 = (McaButtonScope) obj;
            m_2 $composer5 = (m_2) obj2;
            int $changed5 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$TextButton2);
            if (((l0_2) $composer5).U($changed5 & 1, ($changed5 & 17) != 16)) {
                TextComposables.text(surface.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
            } else {
                ((l0_2) $composer5).X();
            }
        } else if (i == 7) {
            InstallUiState installUiState = (InstallUiState) this.captured;
            McaButtonScope $this$Button = (McaButtonScope) obj;
            m_2 $composer6 = (m_2) obj2;
            int $changed6 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$Button);
            if (((l0_2) $composer6).U($changed6 & 1, ($changed6 & 17) != 16)) {
                // done chooses the "reinstall" label, otherwise the "install built-in Ubuntu"
                // label.
                TextComposables.text(installUiState.done ? "重新安装" : "安装内置 Ubuntu", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 0, 0, 262142);
            } else {
                ((l0_2) $composer6).X();
            }
        } else if (i == 8) {
            DshDeviceAccessUiState dshAccessUiState = (DshDeviceAccessUiState) this.captured;
            McaButtonScope $this$OutlinedButton = (McaButtonScope) obj;
            m_2 $composer7 = (m_2) obj2;
            int $changed7 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$OutlinedButton);
            if (((l0_2) $composer7).U($changed7 & 1, ($changed7 & 17) != 16)) {
                // The label reflects pairingExpanded: it offers to collapse wireless-debugging
                // pairing when expanded and to open it when not.
                TextComposables.text(dshAccessUiState.pairingExpanded ? "收起：配对无线调试" : "配对无线调试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 0, 0, 262142);
            } else {
                ((l0_2) $composer7).X();
            }
        } else if (i == 9) {
            FailureProjection failure = (FailureProjection) this.captured;
            McaButtonScope $this$McaButton3 = (McaButtonScope) obj;
            m_2 $composer8 = (m_2) obj2;
            int $changed8 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$McaButton3);
            if (((l0_2) $composer8).U($changed8 & 1, ($changed8 & 17) != 16)) {
                TextComposables.text(failure.primaryActionLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 0, 0, 262142);
            } else {
                ((l0_2) $composer8).X();
            }
        } else if (i == 10) {
            LocalImageModelUiItem localModel = (LocalImageModelUiItem) this.captured;
            McaButtonScope $this$Button2 = (McaButtonScope) obj;
            m_2 $composer9 = (m_2) obj2;
            int $changed9 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$Button2);
            if (((l0_2) $composer9).U($changed9 & 1, ($changed9 & 17) != 16)) {
                // An image-model icon and a 6-unit spacer come before the label inside the same
                // button.
                ChatIcon.icon(McaIcons.imageModel, null, ModifierKt.ofSize(ModifierCompanion.INSTANCE, IconPlateSizes.buttonIcon), 0L, $composer9, 48, 8);
                Spacers.spacer($composer9, ModifierKt.ofWidth(ModifierCompanion.INSTANCE, 6));
                String cs;
                // Precedence is selected first, so a selected model shows "current" even if it is
                // not ready. Next, a model that is not ready shows its readinessMessage. Only a
                // ready, unselected model shows "set as image generator".
                if (localModel.selected) {
                    cs = "当前";
                } else if (!localModel.readyForGeneration) {
                    cs = localModel.readinessMessage;
                    // A readinessMessage that isBlank reports blank is replaced by "unavailable",
                    // so the button never shows an empty label for an unready model.
                    if (StringUtils.isBlank(cs)) {
                        cs = "不可用";
                    }
                } else {
                    cs = "设为生图";
                }
                TextComposables.text(cs, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, $composer9, 0, 24576, 245758);
            } else {
                ((l0_2) $composer9).X();
            }
        } else if (i == 11) {
            ModelImportTask task = (ModelImportTask) this.captured;
            McaButtonScope $this$OutlinedButton2 = (McaButtonScope) obj;
            m_2 $composer10 = (m_2) obj2;
            int $changed10 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$OutlinedButton2);
            if (((l0_2) $composer10).U($changed10 & 1, ($changed10 & 17) != 16)) {
                // An active import offers "pause", and an inactive one offers "continue / retry".
                TextComposables.text(task.active ? "暂停导入" : "继续 / 重试导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 0, 0, 262142);
            } else {
                ((l0_2) $composer10).X();
            }
        } else if (i == 12) {
            DeviceScope mode = (DeviceScope) this.captured;
            McaButtonScope $this$PrimaryTab = (McaButtonScope) obj;
            m_2 $composer11 = (m_2) obj2;
            int $changed11 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$PrimaryTab);
            if (((l0_2) $composer11).U($changed11 & 1, ($changed11 & 17) != 16)) {
                ModelPageHolder holder = ModelFiltersKt.localSorter;
                ee.l_2.i("mode", mode);
                // Ordinal 0 maps to "detailed" and ordinal 1 to "compact". Any further ordinal
                // throws instead of showing a label.
                int ordinal = mode.ordinal();
                String str;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    str = "紧凑";
                } else {
                    str = "详细";
                }
                // The text style is buttonTextStyle from the AppColors value obtained through the
                // composer.
                TextComposables.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((AppColors) ((l0_2) $composer11).k(s0.nb_2.a)).buttonTextStyle, $composer11, 0, 24576, 114686);
            } else {
                ((l0_2) $composer11).X();
            }
        } else if (i == 13) {
            RecommendedCardState card = (RecommendedCardState) this.captured;
            McaButtonScope $this$McaButton4 = (McaButtonScope) obj;
            m_2 $composer12 = (m_2) obj2;
            int $changed12 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$McaButton4);
            if (((l0_2) $composer12).U($changed12 & 1, ($changed12 & 17) != 16)) {
                ChatIcon.icon(McaIcons.download, null, ModifierKt.ofSize(ModifierCompanion.INSTANCE, IconPlateSizes.buttonIcon), 0L, $composer12, 48, 8);
                Spacers.spacer($composer12, ModifierKt.ofWidth(ModifierCompanion.INSTANCE, 6));
                boolean downloadable = card.canDownload;
                Set ids = ModelSets.ids;
                // canDownload false gives "not downloadable yet", and true gives "download".
                TextComposables.text(!downloadable ? "暂不可下载" : "下载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 0, 0, 262142);
            } else {
                ((l0_2) $composer12).X();
            }
        } else if (i == 14) {
            ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) this.captured;
            n.a0_2 $this$AnimatedVisibility = (n.a0_2) obj;
            m_2 $composer13 = (m_2) obj2;
            int $changed13 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$AnimatedVisibility", $this$AnimatedVisibility);
            // Unlike the button branches, this one does not test the changed flags and always
            // emits the description in hintTextStyle.
            TextComposables.text(model.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((l0_2) $composer13).k(s0.nb_2.a)).hintTextStyle, $composer13, 0, 0, 131070);
        } else if (i == 15) {
            WebSearchSettingsUiState webState = (WebSearchSettingsUiState) this.captured;
            y.b_2 $this$item = (y.b_2) obj;
            m_2 $composer14 = (m_2) obj2;
            int $changed14 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$item", $this$item);
            if (((l0_2) $composer14).U($changed14 & 1, ($changed14 & 17) != 16)) {
                // The first matching case wins: real search configured (using
                // realSearchProviderLabel unless blank, else providerLabel), then the public JSON
                // self-test source, then configured, then enabled, else a prompt to enable or
                // configure. The second text is always "trigger: <triggerMode> · research:
                // <researchMode>".
                ContentRenderer.row("工作方式", webState.realSearchConfigured ? StringConcat.concat("已配置真实搜索：", !StringUtils.isBlank(webState.realSearchProviderLabel) ? webState.realSearchProviderLabel : webState.providerLabel) : ContentRenderer.isPublicJsonSource(webState.provider, webState.endpoint) ? "已配置：公开 JSON 自检源（仅用于自检）" : webState.configured ? Utils.concat("已配置：", webState.providerLabel) : webState.enabled ? "已启用：可读取网页链接" : "需要启用或配置搜索服务", MetadataUtils.concatStrings("触发：", webState.triggerMode, " · 研究：", webState.researchMode), $composer14, 6);
            } else {
                ((l0_2) $composer14).X();
            }
        } else if (i == 16) {
            ChatFunctionAdapter adapter = (ChatFunctionAdapter) this.captured;
            ChatBackend backend = (ChatBackend) obj;
            String modelId = (String) obj2;
            GenerationParams defaults = (GenerationParams) obj3;
            ee.l_2.i("backend", backend);
            ee.l_2.i("defaults", defaults);
            // Cases 16 and 17 are identical. They forward all three arguments to the adapter and
            // return its result cast to GenerationParams. modelId is not among the values passed
            // to ee.l_2.i, unlike backend and defaults.
            return (GenerationParams) adapter.apply(backend, modelId, defaults);
        } else if (i == 17) {
            ChatFunctionAdapter adapter2 = (ChatFunctionAdapter) this.captured;
            ChatBackend backend2 = (ChatBackend) obj;
            String modelId2 = (String) obj2;
            GenerationParams defaults2 = (GenerationParams) obj3;
            ee.l_2.i("backend", backend2);
            ee.l_2.i("defaults", defaults2);
            return (GenerationParams) adapter2.apply(backend2, modelId2, defaults2);
        } else if (i == 18) {
            FlowInvokeFunction function3 = (FlowInvokeFunction) this.captured;
            ChatBackend backend3 = (ChatBackend) obj;
            String modelId3 = (String) obj2;
            GenerationParams params2 = (GenerationParams) obj3;
            ee.l_2.i("backend", backend3);
            ee.l_2.i("modelId", modelId3);
            ee.l_2.i("params", params2);
            // Forwards all three values to function3 and drops its result. Case 20 does the same
            // but does not pass modelId to ee.l_2.i.
            function3.invoke(backend3, modelId3, params2);
        } else if (i == 19) {
            SchedulePrefixCacheClearReference this_apply = (SchedulePrefixCacheClearReference) this.captured;
            Long timeout = (Long) obj;
            // The unboxed value is discarded, but the call still throws NullPointerException when
            // timeout is null, before succ and fail are examined.
            timeout.longValue();
            String succ = (String) obj2;
            String fail = (String) obj3;
            ee.l_2.i("succ", succ);
            ee.l_2.i("fail", fail);
            // The boxed Long is passed on as is, together with the success and failure strings.
            this_apply.f(timeout, succ, fail);
        } else if (i == 20) {
            FlowInvokeFunction function32 = (FlowInvokeFunction) this.captured;
            ChatBackend backend4 = (ChatBackend) obj;
            String modelId4 = (String) obj2;
            GenerationParams params22 = (GenerationParams) obj3;
            ee.l_2.i("backend", backend4);
            ee.l_2.i("params", params22);
            function32.invoke(backend4, modelId4, params22);
        } else if (i == 21) {
            AppServiceContainer this_with2 = (AppServiceContainer) this.captured;
            String runId = (String) obj;
            String attemptId = (String) obj2;
            String promptId = (String) obj3;
            ee.l_2.i("runId", runId);
            ee.l_2.i("attemptId", attemptId);
            ee.l_2.i("promptId", promptId);
            AppDatabase database = this_with2.database;
            // The timestamp is taken at call time and passed to TaskInfo ahead of the database and
            // the three ids, and AppDatabase.runTask is then called statically with it.
            long currentTimeMillis = System.currentTimeMillis();
            AppDatabase.runTask(new TaskInfo(currentTimeMillis, database, runId, attemptId, promptId));
        } else if (i == 22) {
            VideoOutputPortDecl port = (VideoOutputPortDecl) this.captured;
            McaButtonScope $this$FilterChip = (McaButtonScope) obj;
            m_2 $composer15 = (m_2) obj2;
            int $changed15 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$FilterChip);
            if (((l0_2) $composer15).U($changed15 & 1, ($changed15 & 17) != 16)) {
                // The label reads "from <port name> connect out", built from the three parts in
                // order.
                TextComposables.text(StringFormatter.format("从 ", port.name, " 连出"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 0, 0, 262142);
            } else {
                ((l0_2) $composer15).X();
            }
        } else if (i == 23) {
            ModelAssetState modelState = (ModelAssetState) this.captured;
            McaButtonScope $this$TextButton3 = (McaButtonScope) obj;
            m_2 $composer16 = (m_2) obj2;
            int $changed16 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$TextButton3);
            if (((l0_2) $composer16).U($changed16 & 1, ($changed16 & 17) != 16)) {
                // Only CANCELLED offers "continue download". Every other status offers "download
                // missing components".
                TextComposables.text(modelState.status == ModelStatus.CANCELLED ? "继续下载" : "下载缺失组件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 262142);
            } else {
                ((l0_2) $composer16).X();
            }
        } else {
            // This branch also handles every switchId outside 0 to 23, so an unexpected id casts
            // captured to VideoRunProjection.
            VideoRunProjection run = (VideoRunProjection) this.captured;
            McaButtonScope $this$TextButton4 = (McaButtonScope) obj;
            m_2 $composer17 = (m_2) obj2;
            int $changed17 = ((Integer) obj3).intValue();
            ee.l_2.i("$this$McaButton", $this$TextButton4);
            if (((l0_2) $composer17).U($changed17 & 1, ($changed17 & 17) != 16)) {
                // A COMPLETED run offers "run again", and any other state offers "retry".
                TextComposables.text(run.state == RunState.COMPLETED ? "重新运行" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 0, 0, 262142);
            } else {
                ((l0_2) $composer17).X();
            }
        }
        // The shared return for every branch except 4, 16 and 17, which return their own values.
        return nd.a0_2.a;
    }
}
