/*
 * Composable menu body with two shapes chosen by kind. For kind 0, it forwards an agent state, an
 * item-content function and seven navigation callbacks to CheckSpec.MenuSection. For kind 1, it
 * draws eight menu cards with AppComponents.ItemCard, and the first card's subtitle names the
 * selected assistant. The fields state and content are reused: state holds an AgentUiState or a
 * ChatUiState, and content holds a BinaryFunction or the quick-start ValueSupplier. apply casts
 * them by kind, so the constructor used decides which branch is valid. Each branch derives two
 * flags from the third argument, then either renders or calls composerImpl.X().
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import lambdas.Callback;
import app.base.UnitValue;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.AppComponents;
import app.chat3.AssistantUiItem;
import app.chat3.ChatUiState;
import app.chat3.MenuIcons;
import vector.VectorIcon;
import app.lang.Checks;
import w.CardScope;
import app.util.HashUtils;
import app.vscreen.LazyItemScope;

import java.util.Iterator;

public final class AppMenuContent implements TernaryFunction {

    /**
     * Set to 0 by the two AgentUiState constructors and to 1 by the ChatUiState constructor; apply
     * treats every value other than 0 like 1.
     */
    public final int kind;
    public final Object state;
    /**
     * Typed as Callback because it holds two kinds of value: a BinaryFunction for kind 0 and the
     * quick-start ValueSupplier for kind 1.
     */
    public final Callback content;
    public final ValueSupplier onAssistant;
    public final ValueSupplier onModels;
    public final ValueSupplier onPresets;
    public final ValueSupplier onTuning;
    public final ValueSupplier onApi;
    public final ValueSupplier onSettings;
    public final ValueSupplier onBackground;

    public AppMenuContent(AgentUiState state, BinaryFunction content, ValueSupplier onAssistant, ValueSupplier onModels, ValueSupplier onPresets, ValueSupplier onTuning, ValueSupplier onApi, ValueSupplier onSettings, ValueSupplier onBackground) {
        super();
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.onAssistant = onAssistant;
        this.onModels = onModels;
        this.onPresets = onPresets;
        this.onTuning = onTuning;
        this.onApi = onApi;
        this.onSettings = onSettings;
        this.onBackground = onBackground;
    }

    /**
     * Kind 0 from plain function values (AgentDiagnosticsContent holds them as de.n_2 / de.a_2):
     * each is wrapped as the BinaryFunction / ValueSupplier the fields hold, calling it unchanged.
     */
    public AppMenuContent(AgentUiState state, de.n_2 content, de.a_2 onAssistant, de.a_2 onModels, de.a_2 onPresets, de.a_2 onTuning, de.a_2 onApi, de.a_2 onSettings, de.a_2 onBackground) {
        this(state, (BinaryFunction) (one, two) -> content.invoke(one, two), ValueSupplier.of(onAssistant::b), ValueSupplier.of(onModels::b), ValueSupplier.of(onPresets::b), ValueSupplier.of(onTuning::b), ValueSupplier.of(onApi::b), ValueSupplier.of(onSettings::b), ValueSupplier.of(onBackground::b));
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AgentUiState agentState = (AgentUiState) this.state;
                BinaryFunction itemContent = (BinaryFunction) this.content;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Checks.checkParameter("$this$item", lazyItemScope);
                // Checks bits 0 and 4 together: 16 gives 16, so changedParams is false and
                // forceFlag is 0; 17 gives 17, so changedParams is true and forceFlag is 1; 0 also
                // gives changedParams true.
                boolean changedParams = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    // The seven callbacks go through in field order, followed by the composer and
                    // a fixed 0.
                    CheckSpec.MenuSection(
                            agentState,
                            itemContent,
                            this.onAssistant,
                            this.onModels,
                            this.onPresets,
                            this.onTuning,
                            this.onApi,
                            this.onSettings,
                            this.onBackground,
                            composer,
                            0
                    );
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ChatUiState chatUiState = (ChatUiState) this.state;
                ValueSupplier onQuickStart = (ValueSupplier) this.content;
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Checks.checkParameter("$this$AppMenuCard", cardScope);
                boolean changedParams = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    VectorIcon assistantIcon = MenuIcons.ASSISTANT;

                    // find the currently selected assistant, if any
                    Iterator iterator = chatUiState.assistants.iterator();
                    Object candidate;
                    // Stops at the first item whose selected flag is true. When the list is empty
                    // or no item is selected, the loop leaves candidate null, and each element is
                    // cast to AssistantUiItem as it is tested.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((AssistantUiItem) candidate).selected);
                    AssistantUiItem selectedAssistant = (AssistantUiItem) candidate;
                    String subtitle;
                    // Falls back to the generic subtitle when no assistant is selected or when the
                    // concatenation returns null; otherwise the subtitle is the selected name
                    // followed by the fixed suffix.
                    if (selectedAssistant == null || (subtitle = HashUtils.concat(selectedAssistant.name, " · 角色卡与能力")) == null) {
                        subtitle = "当前助手、角色卡、提示词与能力";
                    }

                    // The cards appear in this fixed order: assistant, models, presets, tuning,
                    // local API, settings, background, quick start. Only the first card passes 54
                    // in place of 438.
                    AppComponents.ItemCard(assistantIcon, "助手与角色", subtitle, null, false, this.onAssistant, composer, 54, 24);
                    AppComponents.ItemCard(MenuIcons.MODELS, "模型管理", "本地高速/兼容引擎与魔塔下载", null, false, this.onModels, composer, 438, 24);
                    AppComponents.ItemCard(MenuIcons.PRESETS, "预设管理", "酒馆预设导入与本地/云端对话模型绑定", null, false, this.onPresets, composer, 438, 24);
                    AppComponents.ItemCard(MenuIcons.TUNING, "智能调参", "测速、推荐与高级参数", null, false, this.onTuning, composer, 438, 24);
                    AppComponents.ItemCard(MenuIcons.LOCAL_API, "本地 API", "接口地址、Key、API 使用文档", null, false, this.onApi, composer, 438, 24);
                    AppComponents.ItemCard(MenuIcons.SETTINGS, "系统设置", "运行、日志、诊断与高级设置", null, false, this.onSettings, composer, 438, 24);
                    AppComponents.ItemCard(MenuIcons.BACKGROUND, "聊天背景", "设置全局、助手或当前会话背景图片", null, false, this.onBackground, composer, 438, 24);
                    // The quick-start handler comes from the content field, because this shape has
                    // no dedicated field for it.
                    AppComponents.ItemCard(MenuIcons.QUICK_START, "快速开始", "聊天、生图与常见问题", null, false, onQuickStart, composer, 438, 24);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Stores onQuickStart in content, so for kind 1 content must be read as a ValueSupplier and
     * never as a BinaryFunction.
     */
    public AppMenuContent(ChatUiState chatUiState, ValueSupplier onAssistant, ValueSupplier onModels, ValueSupplier onPresets, ValueSupplier onTuning, ValueSupplier onApi, ValueSupplier onSettings, ValueSupplier onBackground, ValueSupplier onQuickStart) {
        super();
        this.kind = 1;
        this.state = chatUiState;
        this.onAssistant = onAssistant;
        this.onModels = onModels;
        this.onPresets = onPresets;
        this.onTuning = onTuning;
        this.onApi = onApi;
        this.onSettings = onSettings;
        this.onBackground = onBackground;
        this.content = onQuickStart;
    }

}
