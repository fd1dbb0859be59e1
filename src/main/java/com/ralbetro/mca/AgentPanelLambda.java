/*
 * Implements one TernaryFunction that renders a Compose UI body for many screens: agent sheets,
 * chat menus, runtime parameter cards, node editors and about-page pieces. The int kind picks the
 * branch in apply. The five Object slots carry that branch's captured inputs, and each slot's type
 * depends on kind. apply receives a scope or visibility value, the composer and an int of change
 * flags. Each branch casts the slots back, calls U with the low flag bit and a derived boolean,
 * and calls X() when U returns false. Simple branches stay inline in the switch; larger ones go to
 * private render methods that read the same fields.
 */
package com.ralbetro.mca;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.o0;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z2_2;
import androidx.media3.common.audio.k_2;
import androidx.media3.exoplayer.q0;

import about.AboutContent;
import app.settings2.AboutImageIds;
import app.settings2.BooleanStateAction;
import about.ChatSessionState;
import about.ContextAction;
import about.CopyStateAction;
import about.CopyTextAction;
import affix.AffixFormatter;
import app.agent4.AgentModelOption;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent.ui2.ContentLambda;
import app.agent.ui2.LaunchAction;
import app.agent.ui2.StateSetter;
import alignment.TextAlignment;
import builders.TextBuilder;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.AssistantUiItem;
import chat.ChatIcons;
import app.chat3.ChatStateAction;
import app.chat3.ChatUiState;
import chat.ChatWidgets;
import app.chat3.ComposableTextLambda;
import app.chat3.ContextSummaryModelOption;
import app.chat3.DeleteNodeDialog;
import app.chat3.ImageGenerationJob;
import chat.MenuRows;
import chat.SourcePanels;
import collections.CollectionSizes;
import collections.EmptyItems;
import collections.MapBuilders;
import concat.StringConcat;
import app.inference.ChatSourceReference;
import app.inference.GenerationParams;
import app.inference.ModelConfig;
import config.RuntimeNotice;
import config.RuntimeNotices;
import app.inference.RuntimeStats;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControls;
import core.UnitValue;
import holders.ValueHolder;
import app.ui.compose.TaskScope;
import app.ui.DispatchingLambda;
import errors.ErrorReporter;
import fonts.FontWeights;
import foundation.FoundationKit;
import helpers.ComposeHelpers;
import app.interaction.InteractionTracker;
import ranges.FloatInterval;
import composables.ComposableLambdas;
import lang.ObjectUtils;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import layout.WeightModifier;
import lazylists.LazyKit;
import listutil.ListBuilders;
import app.animation.AppColors2;
import s0.n3_2;
import material.FieldKit;
import material.LocalColorSet;
import material.LocalTypeScale;
import material.MaterialKit;
import material.SurfaceKit;
import material.TextKit;
import app.animation.AppColors;
import agent.LoadState;
import ui.Alignments;
import ui.HorizontalAlign;
import modifiers.Materializer;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlign;
import nodeeditor.FieldKind;
import app.video3.FieldSpec;
import nodeeditor.NodeEditorComponents;
import nodeeditor.NodeFieldSwitch;
import app.video3.NodeLabels;
import node.NodeApplier;
import codec2.NodeFactory;
import codec2.NodeInit;
import nodes.NodeOps;
import codec2.NodeSetter;
import ranges.RangeBuilders;
import app.chat.ContentSlot;
import app.adb.ClipboardAccess;
import semantics.TestTags;
import app.bridge2.ImportSession;
import app.agent3.OverrideUpdater;
import settings.SettingsControls;
import app.agent3.SettingsUpdater;
import settings.ToggleLabel;
import shapes.RoundedShape;
import shapes.ShapeDefaults;
import text.TextStyleSpec;
import textbuild.IntTextBuilder;
import textutil.StringOps;
import video.model.NodeType;
import video.model.VideoEdge;
import video.model.VideoNode;
import videotypes.NodeTypes;
import app.loader.DalveBexViewModel;
import weights.WeightDefaults;
import workflow.CardState;
import app.ui2.ComposeSwitchLambda;
import app.ui2.RenderLambda;
import workflow.SectionHeaderTexts;
import app.ui2.TextLabel;
import app.ui2.ValueCallbackAction;
import app.ui2.VideoScreenContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Slot meaning is positional per kind, not per name. For example, state is a ChatUiState for kinds
 * 5 and 6, a Context for kind 13 and a VideoNode for kind 14, and first is a ValueSupplier in some
 * branches and a ModelConfig in kind 1. A new kind needs a constructor or call site that fills the
 * slots in the order its branch casts them.
 */
public final class AgentPanelLambda implements TernaryFunction {
  /**
   * Branch selector for apply. Values 0 to 13 have their own cases. Any other value, including the
   * 14 set by the VideoNode constructor, reaches the default node-editor branch, which casts state
   * to VideoNode.
   */
  public final int kind;
  /**
   * First captured input. Kind 1 reads it as a ModelConfig, kind 13 as the web-page supplier, and
   * kind 11 as the subtitle string.
   */
  public final Object first;
  /**
   * Second captured input. Kind 14 reads it as the DalveBexViewModel, kind 11 as a TaskScope, and
   * kind 1 as the RuntimeNotices list.
   */
  public final Object second;
  /**
   * Main subject of the branch, such as the UI state, node or context; its cast type differs in
   * every kind.
   */
  public final Object state;
  /**
   * Third captured input. It is often a label, a list or an extra callback, such as the onChange
   * UnaryFunction in kind 1 or the issue list in kind 14.
   */
  public final Object third;
  /**
   * Fourth captured input. Several branches read it as an e1_2 visibility or dialog flag, for
   * example in kinds 1, 8 and 14.
   */
  public final Object fourth;

  /**
   * Generic constructor whose parameter order equals field order, with kind supplied by the
   * caller. The typed parameters only narrow what a caller can pass; apply still casts each slot
   * to what its branch expects.
   */
  public AgentPanelLambda(ValueSupplier first, ValueSupplier second, Object state, ValueHolder third, ValueSupplier fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.state = state;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Node-editor constructor. It fixes kind at 14, so apply always takes the default branch for it.
   * The issue list goes to third, the view model to second, the delete-dialog flag to fourth and
   * the extra supplier to first.
   */
  public AgentPanelLambda(VideoNode state, ArrayList third, DalveBexViewModel second, e1_2 fourth, ValueSupplier first) {
    this.kind = 14;
    this.state = state;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
    this.first = first;
  }

  /**
   * Caller-chosen kind with the slots given as state, third, first, second, fourth. Callers must
   * match this order, which differs from the declared field order.
   */
  public AgentPanelLambda(Object state, Object third, Object first, Object second, Object fourth, int kind) {
    this.kind = kind;
    this.state = state;
    this.third = third;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
  }

  /**
   * Same slot order as the Object constructor, but first must be a ValueHolder. Kinds built here
   * cast first themselves in apply.
   */
  public AgentPanelLambda(Object state, ValueHolder first, Object third, Object second, Object fourth, int kind) {
    this.kind = kind;
    this.state = state;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }

  /**
   * About-card constructor with kind fixed at 12. The three strings fill third, state and fourth
   * in that order, which is the order renderAboutCard reads as latest version, current version and
   * footer status.
   */
  public AgentPanelLambda(String third, String state, String fourth, ValueSupplier first, ValueSupplier second) {
    this.kind = 12;
    this.third = third;
    this.state = state;
    this.fourth = fourth;
    this.first = first;
    this.second = second;
  }

  /**
   * Model-picker constructor with kind fixed at 3. The list callbacks go to third and second, the
   * supplier to first, and the network toggle callback to fourth, matching the casts in case 3.
   */
  public AgentPanelLambda(AgentModelPickerUiState state, UnaryFunction third, UnaryFunction second, ValueSupplier first, UnaryFunction fourth) {
    this.kind = 3;
    this.state = state;
    this.third = third;
    this.second = second;
    this.first = first;
    this.fourth = fourth;
  }

  /**
   * Chat menu constructor with kind fixed at 5. The four suppliers become the click actions of the
   * model, API, image and assistant rows in slot order first, second, third, fourth.
   */
  public AgentPanelLambda(ChatUiState state, ValueSupplier first, ValueSupplier second, ValueSupplier third, ValueSupplier fourth) {
    this.kind = 5;
    this.state = state;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Card constructor with kind fixed at 9. renderNodeHeaderCard passes fourth and third to
   * SectionHeaderTexts.header and uses first and second as footer actions.
   */
  public AgentPanelLambda(CardState state, ArrayList fourth, String third, ValueSupplier first, ValueSupplier second) {
    this.kind = 9;
    this.state = state;
    this.fourth = fourth;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  /**
   * Entry point called by the framework with a scope value, the composer and the change flags as
   * boxed Integers. Every branch returns the shared Unit value, so callers get no result beyond
   * the UI emitted.
   */
  @Override
  public final Object apply(Object scope, Object composer, Object changed) {
    int kind = this.kind;
    ModifierRoot modifier2 = ModifierRoot.INSTANCE;
    // Every cached-callback check below compares the value returned by R against this marker. A
    // new callback is built and handed to n0 only when it matches or when one of the inputs
    // compared with g or i reports a change.
    e_2 emptySlot = l_2.a;
    kotlin.Unit unit = UnitValue.INSTANCE;
    Object firstValue = this.first;
    Object fourthValue = this.fourth;
    Object secondValue = this.second;
    Object thirdValue = this.third;
    Object stateValue = this.state;
    switch (kind) {
      case 0: {
        // Flag value ORed in when h reports no difference for visible, instead of 4.
        int unchangedBits = 2;
        ContentSlot contentSlot = (ContentSlot) stateValue;
        String label = (String) thirdValue;
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        ValueSupplier valueSupplier2 = (ValueSupplier) secondValue;
        app.composables.ComposableHolder statusCallback = (app.composables.ComposableHolder) fourthValue;
        // In this branch the scope argument is a Boolean that decides whether the slot content is
        // provided at all.
        boolean visible = (Boolean) scope;
        m_2 composer2 = (m_2) composer;
        int flags = (Integer) changed;
        // Flag bits are filled in only when the caller left the bits under mask 6 clear. For
        // example, flags 16 with h returning false becomes 18, and 18 & 0x13 is 18, so
        // shouldExecute turns false. Flags 17 keeps the low bit and gives true.
        if ((flags & 6) == 0) {
          flags |= ((l0_2) composer2).h(visible) ? 4 : unchangedBits;
        }
        boolean shouldExecute = (flags & 0x13) != 18;
        l0_2 composerImpl = (l0_2) composer2;
        if (composerImpl.U(flags & 1, shouldExecute)) {
          // Each side of this if calls d0 with its own constant before calling q(false). When
          // visible is false, nothing is passed to contentSlot.
          if (visible) {
            composerImpl.d0(-284797797);
            // The slot is given label plus a remembered SlotContentLambda that wraps the two
            // suppliers from first and second and the status callback from fourth. The constant is
            // the key passed to ComposableLambdas.remember.
            contentSlot.provide(label, ComposableLambdas.remember(1011942260, new SlotContentLambda(valueSupplier, valueSupplier2, statusCallback), composer2), composer2, 48);
            composerImpl.q(false);
          } else {
            composerImpl.d0(-284508536);
            composerImpl.q(false);
          }
        } else {
          composerImpl.X();
        }
        return unit;
      }
      case 1: {
        return renderRuntimeConfigCard(scope, composer, changed);
      }
      case 2: {
        // All five slots are click suppliers here. They feed the five action rows in the order
        // first, second, state, third, fourth.
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        ValueSupplier valueSupplier2 = (ValueSupplier) secondValue;
        ValueSupplier valueSupplier3 = (ValueSupplier) stateValue;
        ValueSupplier valueSupplier4 = (ValueSupplier) thirdValue;
        ValueSupplier valueSupplier5 = (ValueSupplier) fourthValue;
        m_2 composer3 = (m_2) composer;
        int flags = (Integer) changed;
        // shouldExecute is false only when flags & 0x11 is exactly 16. For example, 16 gives false
        // and 17 or 0 give true.
        boolean shouldExecute = (flags & 0x11) != 16;
        l0_2 composerImpl = (l0_2) composer3;
        if (composerImpl.U(flags & 1, shouldExecute)) {
          // Column filling the full width, with 20 passed to paddingSides; the trailing 7 is the
          // mask argument paddingSides takes.
          UiModifier m2 = LayoutHelpers.paddingSides(SizeModifiers.fillWidth(modifier2, 1.0F), 0.0F, 0.0F, 0.0F, 20, 7);
          ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer3, 0);
          int compositionKey = Long.hashCode(composerImpl.T);
          n1_2 currentLocals = composerImpl.m();
          UiModifier materialized2 = Materializer.materialize(composer3, m2);
          NodeFactory constructor = NodeOps.constructor;
          composerImpl.g0();
          if (composerImpl.S) {
            composerImpl.l(constructor);
          } else {
            composerImpl.q0();
          }
          s_2.P(composer3, NodeOps.setMeasurePolicy, measurePolicy);
          s_2.P(composer3, NodeOps.setLocals, currentLocals);
          Integer key = compositionKey;
          s_2.P(composer3, NodeOps.setHash, key);
          s_2.L(composer3, NodeOps.init);
          s_2.P(composer3, NodeOps.setModifier, materialized2);
          // Two titled groups of rows follow, with an 8-unit spacer between them. Rows appear in
          // the order listed, so moving a supplier to another slot changes which row it serves.
          AgentScreens.sectionTitle("添加", composer3, 6);
          AgentScreens.actionRow(54, composer3, valueSupplier, "文件", "导入任务包");
          AgentScreens.actionRow(54, composer3, valueSupplier2, "目标", "聚焦到输入框");
          AgentScreens.actionRow(54, composer3, valueSupplier3, "权限", "网络与运行授权说明");
          LayoutHelpers.spacer(composer3, SizeModifiers.height(modifier2, 8));
          AgentScreens.sectionTitle("指令", composer3, 6);
          AgentScreens.actionRow(54, composer3, valueSupplier4, "模型", "选择本次运行使用的模型");
          AgentScreens.actionRow(54, composer3, valueSupplier5, "任务历史", "打开左侧抽屉");
          composerImpl.q(true);
        } else {
          composerImpl.X();
        }
        return unit;
      }
      case 3: {
        AgentModelPickerUiState agentModelPickerUiState = (AgentModelPickerUiState) stateValue;
        UnaryFunction unaryFunction = (UnaryFunction) thirdValue;
        UnaryFunction unaryFunction2 = (UnaryFunction) secondValue;
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        UnaryFunction unaryFunction3 = (UnaryFunction) fourthValue;
        m_2 composer4 = (m_2) composer;
        int flags = (Integer) changed;
        boolean boolean2 = (flags & 0x11) != 16;
        l0_2 composerImpl2 = (l0_2) composer4;
        NodeApplier applier2 = composerImpl2.a;
        if (composerImpl2.U(flags & 1, boolean2)) {
          ModifierRoot modifier5 = ModifierRoot.INSTANCE;
          // Sheet root fills the width and 0.85 of the height, with 20 passed as the horizontal
          // padding. The test tag agent.model.sheet identifies it in UI tests.
          UiModifier materialized3 = TestTags.tag(LayoutHelpers.paddingSymmetricMasked(SizeModifiers.fillHeight(SizeModifiers.fillWidth(modifier5, 1.0F), 0.85F), 20, 0.0F, 2), "agent.model.sheet");
          VerticalArrangement arrangementTop = Arrangements.top;
          HorizontalAlign alignStart = Alignments.start;
          ColumnPolicy measurePolicy2 = ColumnPolicies.measurePolicy(arrangementTop, alignStart, composer4, 0);
          int sheetHash = Long.hashCode(composerImpl2.T);
          n1_2 sheetLocals = composerImpl2.m();
          UiModifier materialized4 = Materializer.materialize(composer4, materialized3);
          NodeFactory constructor = NodeOps.constructor;
          composerImpl2.g0();
          if (composerImpl2.S) {
            composerImpl2.l(constructor);
          } else {
            composerImpl2.q0();
          }
          NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
          s_2.P(composer4, setMeasurePolicy, measurePolicy2);
          NodeSetter setLocals = NodeOps.setLocals;
          s_2.P(composer4, setLocals, sheetLocals);
          Integer sheetKey = sheetHash;
          NodeSetter setHash = NodeOps.setHash;
          s_2.P(composer4, setHash, sheetKey);
          NodeInit init = NodeOps.init;
          s_2.L(composer4, init);
          NodeSetter setModifier = NodeOps.setModifier;
          s_2.P(composer4, setModifier, materialized4);
          // Each layout node above was set up in the same order: measure policy, locals, hash key
          // from T, NodeOps.init, then the materialized modifier. The title text is the first
          // child of the sheet column.
          TextStyleSpec titleStyle = MaterialKit.typography(composer4).title;
          TextKit.text("选择模型", null, MaterialKit.colors(composer4).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 6, 0, 131066);
          float body16 = 8;
          LayoutHelpers.spacer(composer4, SizeModifiers.height(modifier5, body16));
          // Row for the network switch, at least 48 high and vertically centered. A weighted text
          // column inside it takes the space left by the toggle.
          UiModifier modifier6 = SizeModifiers.heightInMasked(SizeModifiers.fillWidth(modifier5, 1.0F), 48, 0.0F, 2);
          VerticalAlign centerVertically = Alignments.centerVertically;
          RowPolicy measurePolicy3 = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer4, 48);
          int rowHash = Long.hashCode(composerImpl2.T);
          n1_2 rowLocals = composerImpl2.m();
          UiModifier materialized5 = Materializer.materialize(composer4, modifier6);
          composerImpl2.g0();
          if (composerImpl2.S) {
            composerImpl2.l(constructor);
          } else {
            composerImpl2.q0();
          }
          s_2.P(composer4, setMeasurePolicy, measurePolicy3);
          s_2.P(composer4, setLocals, rowLocals);
          ComposeHelpers.applyHashAndInit(rowHash, composer4, setHash, composer4, init);
          s_2.P(composer4, setModifier, materialized5);
          // body8 is a fixed 1.0, so the weight check before the WeightModifier passes and the
          // text column receives weight 1.
          double body8 = 1.0F;
          if (!(body8 > 0.0)) {
            ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
          }
          WeightModifier mod5 = new WeightModifier(1.0F, true);
          ColumnPolicy measurePolicy4 = ColumnPolicies.measurePolicy(arrangementTop, alignStart, composer4, 0);
          int weightedHash = Long.hashCode(composerImpl2.T);
          n1_2 weightedLocals = composerImpl2.m();
          UiModifier materialized6 = Materializer.materialize(composer4, mod5);
          composerImpl2.g0();
          if (composerImpl2.S) {
            composerImpl2.l(constructor);
          } else {
            composerImpl2.q0();
          }
          s_2.P(composer4, setMeasurePolicy, measurePolicy4);
          s_2.P(composer4, setLocals, weightedLocals);
          ComposeHelpers.applyHashAndInit(weightedHash, composer4, setHash, composer4, init);
          s_2.P(composer4, setModifier, materialized6);
          TextStyleSpec labelStyle2 = MaterialKit.typography(composer4).label;
          TextKit.text("允许联网", null, MaterialKit.colors(composer4).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer4, 6, 0, 131066);
          TextStyleSpec hintStyle = MaterialKit.typography(composer4).small;
          TextKit.text("关闭时只能使用离线模型。", null, MaterialKit.colors(composer4).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer4, 6, 0, 131066);
          composerImpl2.q(true);
          // The toggle shows networkEnabled from the picker state, and changes go to the callback
          // held in fourth.
          McaControls.toggle(agentModelPickerUiState.networkEnabled, unaryFunction3, null, false, null, "允许联网", composer4, 12582912, 124);
          // The toggle is emitted after the first q(true) and before this one, which keeps it
          // inside the row alongside the weighted column.
          composerImpl2.q(true);
          TextStyleSpec bodyStyle3 = MaterialKit.typography(composer4).small;
          long textColor8 = MaterialKit.colors(composer4).secondary;
          // Explains which models are offered, with padding of body16 (8) passed as the vertical
          // padding argument.
          TextKit.text("云端模型只列出已配置项；协议为 NONE 的模型不支持 Agent，已禁用选择。", LayoutHelpers.paddingSymmetricMasked(modifier5, 0.0F, body16, 1), textColor8, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle3, composer4, 54, 0, 131064);
          List localOptions3 = agentModelPickerUiState.localOptions;
          // True when an installed local model is not loaded yet.
          boolean hasUnloaded = false;
          // Scans the local options and stops at the first one whose loadState is UNLOADED, so one
          // unloaded model is enough to show the warning below.
          if (localOptions3 == null || !localOptions3.isEmpty()) {
            Iterator iterator = localOptions3.iterator();
            while (iterator.hasNext()) {
              if (((AgentModelOption) iterator.next()).loadState == LoadState.UNLOADED) {
                hasUnloaded = true;
                break;
              }
            }
          }
          // The warning reads typography and colors directly from the LocalTypeScale and
          // LocalColorSet keys through k, rather than through MaterialKit as the texts above do.
          if (hasUnloaded) {
            composerImpl2.d0(-1129032561);
            z2_2 typeScaleKey = LocalTypeScale.key;
            l0_2 localsComposer = (l0_2) composer4;
            TextStyleSpec warningStyle = ((AppColors) localsComposer.k(typeScaleKey)).small;
            long textColor17 = ((AppColors2) localsComposer.k(LocalColorSet.key)).secondary;
            TextKit.text("已安装但未加载的本地模型可以查看，但不能开始任务；请先去聊天页加载。", LayoutHelpers.paddingSides(modifier5, 0.0F, 0.0F, 0.0F, body16, 7), textColor17, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer4, 54, 0, 131064);
            composerImpl2.q(false);
          } else {
            composerImpl2.d0(-1128741905);
            composerImpl2.q(false);
          }
          // Error and selection-reason blocks each open a group with d0, using one constant when
          // the string is null and an adjacent constant when it is present.
          String errorMessage = agentModelPickerUiState.errorMessage;
          if (errorMessage == null) {
            composerImpl2.d0(-1128705109);
            composerImpl2.q(false);
          } else {
            composerImpl2.d0(-1128705108);
            AgentHomeComponents.MessageCard(errorMessage, null, true, null, (androidx.compose.runtime.Composer) composer4, 384, 10);
            composerImpl2.q(false);
          }
          String selectionReason = agentModelPickerUiState.selectionReason;
          if (selectionReason == null) {
            composerImpl2.d0(-1128557084);
            composerImpl2.q(false);
          } else {
            composerImpl2.d0(-1128557083);
            // Selection reason fills the width, has body16 bottom padding and the tag
            // agent.model.selection.reason, so tests can find it only when selectionReason is
            // non-null.
            UiModifier reasonModifier = TestTags.tag(LayoutHelpers.paddingSides(SizeModifiers.fillWidth(modifier5, 1.0F), 0.0F, 0.0F, 0.0F, body16, 7), "agent.model.selection.reason");
            z2_2 typeScaleKey = LocalTypeScale.key;
            l0_2 localsComposer = (l0_2) composer4;
            TextStyleSpec bodyStyle2 = ((AppColors) localsComposer.k(typeScaleKey)).small;
            TextKit.text(selectionReason, reasonModifier, ((AppColors2) localsComposer.k(LocalColorSet.key)).secondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle2, composer4, 48, 24960, 110584);
            composerImpl2.q(false);
          }
          z2_2 colorSetKey = LocalColorSet.key;
          // Divider separating the header area from the model list, colored with the outline color
          // of the current LocalColorSet.
          MaterialKit.divider(null, 0.0F, ((AppColors2) ((l0_2) composer4).k(colorSetKey)).outline, composer4, 0, 3);
          // With no options, the caption depends on loaded: once loading has finished it says no
          // usable model is configured, and before that it shows a loading message.
          if (agentModelPickerUiState.options.isEmpty()) {
            composerImpl2.d0(-1127925396);
            AgentHomeComponents.Caption(0, 2, (androidx.compose.runtime.Composer) composer4,
                agentModelPickerUiState.loaded
                    ? "尚未配置可用模型。请先在模型管理中下载或导入模型。"
                    : "正在载入模型目录…", null);
            composerImpl2.q(false);
          } else {
            composerImpl2.d0(-1127599741);
            if (!(body8 > 0.0)) {
              ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier listWeight = new WeightModifier(1.0F, true);
            // The list content is rebuilt when the picker state or any of the three callbacks
            // passed to it reports a change. Otherwise the earlier DispatchingLambda, tagged 17,
            // is reused.
            boolean changedPicker = composerImpl2.g(agentModelPickerUiState) | composerImpl2.g(unaryFunction) | composerImpl2.g(unaryFunction2) | composerImpl2.g(valueSupplier);
            Object rememberedValue = composerImpl2.R();
            if (changedPicker || rememberedValue == emptySlot) {
              DispatchingLambda listContent = new DispatchingLambda(agentModelPickerUiState, unaryFunction, unaryFunction2, valueSupplier, 17);
              composerImpl2.n0(listContent);
              rememberedValue = listContent;
            }
            // Lazy column with weight 1 so it takes the height left in the 0.85-height sheet;
            // rememberedValue supplies its items.
            LazyKit.column(listWeight, null, null, null, null, null, false, null, (UnaryFunction) rememberedValue, composer4, 0, 510);
            composerImpl2.q(false);
          }
          composerImpl2.q(true);
        } else {
          composerImpl2.X();
        }
        return unit;
      }
      case 4: {
        // Agent drawer branch: the workspace state, its actions and the item callback go straight
        // to AgentScreens.drawerContent.
        AgentWorkspaceUiState agentWorkspaceUiState = (AgentWorkspaceUiState) stateValue;
        AgentWorkspaceActions agentWorkspaceActions = (AgentWorkspaceActions) thirdValue;
        TaskScope taskScope = (TaskScope) firstValue;
        n3_2 drawerStateHolder = (n3_2) secondValue;
        UnaryFunction unaryFunction = (UnaryFunction) fourthValue;
        m_2 composer5 = (m_2) composer;
        int flags = (Integer) changed;
        boolean boolean4 = (flags & 0x11) != 16;
        l0_2 composerImpl3 = (l0_2) composer5;
        if (composerImpl3.U(flags & 1, boolean4)) {
          // The LaunchAction tagged 1 captures the task scope and the drawer holder. It is rebuilt
          // only when i reports a change in the scope or g reports a change in the holder.
          boolean changedDrawer = composerImpl3.i(taskScope) | composerImpl3.g(drawerStateHolder);
          Object rememberedValue2 = composerImpl3.R();
          if (changedDrawer || rememberedValue2 == emptySlot) {
            rememberedValue2 = new LaunchAction(taskScope, drawerStateHolder, 1);
            composerImpl3.n0(rememberedValue2);
          }
          AgentScreens.drawerContent(agentWorkspaceUiState, agentWorkspaceActions, (ValueSupplier) rememberedValue2, unaryFunction, composer5, 0);
        } else {
          composerImpl3.X();
        }
        return unit;
      }
      case 5: {
        // Chat menu with four rows: current model with speed and backend, local API, image jobs
        // and the selected assistant. Each row runs the supplier from the matching slot.
        ChatUiState chatUiState = (ChatUiState) stateValue;
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        ValueSupplier valueSupplier2 = (ValueSupplier) secondValue;
        ValueSupplier valueSupplier3 = (ValueSupplier) thirdValue;
        ValueSupplier valueSupplier4 = (ValueSupplier) fourthValue;
        m_2 composer2 = (m_2) composer;
        int flags = (Integer) changed;
        boolean shouldExecute = (flags & 0x11) != 16;
        l0_2 composerImpl = (l0_2) composer2;
        if (composerImpl.U(flags & 1, shouldExecute)) {
          // Leading content for the model row, remembered under its key with a ContentLambda
          // tagged 14 that reads chatUiState.
          app.composables.ComposableHolder composableLambda = ComposableLambdas.remember(-519204738, new ContentLambda(chatUiState, 14), composer2);
          String selectedModelName = chatUiState.selectedModelName;
          Iterable assistantOptions = chatUiState.assistants;
          RuntimeStats lastGenerationStats = chatUiState.stats;
          String modelFileName = ChatWidgets.modelDisplayName(selectedModelName);
          // Falls back to the not-loaded text when modelDisplayName returns null for the selected
          // model name.
          String modelTitle = modelFileName == null ? "未加载模型" : modelFileName;
          // One decimal place, so a decodeTps of 12.345 shows as 12.3. String.format without a
          // Locale uses the default locale, so the decimal mark follows the device.
          String speed = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(lastGenerationStats.decodeTps)}, 1));
          // Locale.ROOT keeps the uppercase backend name independent of the device language.
          String backend = lastGenerationStats.backend.toUpperCase(Locale.ROOT);
          // Subtitle is speed, then " token/s · ", then the backend, for example "12.3 token/s ·
          // CPU 后端" when decodeTps is 12.345 and backend is cpu.
          MenuRows.row(composableLambda, modelTitle, speed + " token/s · " + backend + " 后端", null, false, valueSupplier, composer2, 6, 24);
          // The API row shows disabled only when both apiEnabled and restEnabled are false; either
          // one alone shows enabled.
          MenuRows.row(ChatIcons.apiIcon, "本地 API",
              !chatUiState.apiEnabled && !chatUiState.restEnabled ? "未启用" : "已启用", null, false, valueSupplier2, composer2,
              54, 24);
          app.composables.ComposableHolder imageIcon = ChatIcons.imageIcon;
          Iterable imageJobs = chatUiState.imageJobs;
          // First queued or running job that has neither failed nor produced a result.
          Iterator jobIterator = imageJobs.iterator();
          Object activeJob;
          ImageGenerationJob job;
          boolean failed;
          String status;
          // Loop exits with the first job that has not failed, has no imageAssetId and has the
          // status label 排队 (queued) or 生成中 (generating), or with null when none matches.
          do {
            if (!jobIterator.hasNext()) {
              activeJob = null;
              break;
            }
            activeJob = jobIterator.next();
            job = (ImageGenerationJob) activeJob;
            failed = job.failed;
            status = job.statusLabel;
          } while (failed || job.imageAssetId != null
              || !ObjectUtils.areEqual(status, "排队") && !ObjectUtils.areEqual(status, "生成中"));
          ImageGenerationJob active = (ImageGenerationJob) activeJob;
          String imageSummary;
          // Precedence for the summary is an active job, then any failed job, then any finished
          // job, then idle. A queued job therefore hides an older failure.
          if (active == null) {
            Iterator failedIterator = imageJobs.iterator();
            Object failedJob;
            do {
              if (!failedIterator.hasNext()) {
                failedJob = null;
                break;
              }
              failedJob = failedIterator.next();
            } while (!((ImageGenerationJob) failedJob).failed);
            if (failedJob != null) {
              imageSummary = "失败，可进入图片页重试";
            } else {
              // A job counts as finished when it has an imageAssetId or its statusLabel equals 完成
              // (done).
              Iterator doneIterator = imageJobs.iterator();
              Object doneJob;
              ImageGenerationJob candidate;
              do {
                if (!doneIterator.hasNext()) {
                  doneJob = null;
                  break;
                }
                doneJob = doneIterator.next();
                candidate = (ImageGenerationJob) doneJob;
              } while (candidate.imageAssetId == null && !ObjectUtils.areEqual(candidate.statusLabel, "完成"));
              imageSummary = doneJob != null
                  ? "最近完成 · 可查看图片库"
                  : "空闲 · 可进入图片页";
            }
          } else {
            // Active summary is the job's statusLabel, " · ", then StringOps.take(18) applied to
            // the prompt, so long prompts are cut.
            imageSummary = ComposeHelpers.concat3(active.statusLabel, " · ", StringOps.take(18, active.prompt));
          }
          MenuRows.row(imageIcon, "图像任务", imageSummary, null, false, valueSupplier3, composer2, 54, 24);
          app.composables.ComposableHolder assistantIcon = ChatIcons.assistantIcon;
          // First assistant with selected set supplies the row title. If none is selected or its
          // name is null, the default-assistant label is used.
          Iterator assistantIterator = assistantOptions.iterator();
          Object selectedAssistant;
          do {
            if (!assistantIterator.hasNext()) {
              selectedAssistant = null;
              break;
            }
            selectedAssistant = assistantIterator.next();
          } while (!((AssistantUiItem) selectedAssistant).selected);
          AssistantUiItem assistant = (AssistantUiItem) selectedAssistant;
          String assistantName;
          if (assistant == null || (assistantName = assistant.name) == null) {
            assistantName = "默认助手";
          }
          // Second scan with the same predicate, so it finds the same selected assistant as the
          // scan above.
          Iterator capabilityIterator = assistantOptions.iterator();
          Object capabilityAssistant;
          do {
            if (!capabilityIterator.hasNext()) {
              capabilityAssistant = null;
              break;
            }
            capabilityAssistant = capabilityIterator.next();
          } while (!((AssistantUiItem) capabilityAssistant).selected);
          AssistantUiItem capabilityItem = (AssistantUiItem) capabilityAssistant;
          String capabilities;
          // Subtitle shows memory and web search as 开 or 关, for example 记忆开 · 检索关 when only
          // memoryEnabled is true. The fallback text applies only when no assistant is selected.
          if (capabilityItem == null || (capabilities = StringConcat.concat4("记忆", capabilityItem.memoryEnabled ? "开" : "关",
              " · 检索", capabilityItem.webSearchEnabled ? "开" : "关")) == null) {
            capabilities = "助手能力状态";
          }
          // Unlike the other branches, this one returns from inside the U block and reaches X()
          // only on the skip path.
          MenuRows.row(assistantIcon, assistantName, capabilities, null, false, valueSupplier4, composer2, 6, 24);
          return unit;
        }
        composerImpl.X();
        return unit;
      }
      case 6: {
        // Context-compression menu: schedule compression, threshold, summary history and summary
        // model. The three e1_2 slots each back one of the dialog-style rows.
        ChatUiState chatUiState = (ChatUiState) stateValue;
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        e1_2 mutableState = (e1_2) thirdValue;
        e1_2 mutableState2 = (e1_2) secondValue;
        e1_2 mutableState3 = (e1_2) fourthValue;
        m_2 composer3 = (m_2) composer;
        int flags = (Integer) changed;
        boolean condition = (flags & 0x11) != 16;
        l0_2 composerImpl2 = (l0_2) composer3;
        if (composerImpl2.U(flags & 1, condition)) {
          app.composables.ComposableHolder compressIcon = ChatIcons.compressIcon;
          // Title and subtitle switch on contextCompressionPending. The row receives !isGenerating
          // where the other rows pass false, so its state follows whether a reply is being
          // generated.
          boolean scheduled = chatUiState.contextCompressionPending;
          List summaryVersions = chatUiState.contextSummaryHistory;
          MenuRows.row(compressIcon,
              scheduled ? "已安排压缩" : "下次发送时压缩",
              scheduled
                  ? "下一次发送时执行，保留角色设定和最近消息"
                  : "压缩较早对话，减少长上下文占用",
              null, !chatUiState.isGenerating, valueSupplier, composer3, 6, 8);
          app.composables.ComposableHolder thresholdIcon = ChatIcons.thresholdIcon;
          // AffixFormatter.format builds the row title from the threshold percent with a fixed
          // prefix and a % suffix.
          String thresholdLabel = AffixFormatter.format(chatUiState.contextCompressionThresholdPercent, "自动压缩阈值 · ", "%");
          // The three StateSetter callbacks here are created only when the slot holds emptySlot,
          // without a change check. Each keeps the mutable state it was first built with for as
          // long as the slot is kept.
          Object thresholdAction = composerImpl2.R();
          if (thresholdAction == emptySlot) {
            thresholdAction = new StateSetter(14, mutableState);
            composerImpl2.n0(thresholdAction);
          }
          MenuRows.row(thresholdIcon, thresholdLabel,
              "达到模型上下文窗口的该比例后自动压缩",
              null, false, (ValueSupplier) thresholdAction, composer3, 196998, 24);
          app.composables.ComposableHolder historyIcon = ChatIcons.historyIcon;
          // With no summaries it shows a placeholder. Otherwise it shows the count and whether a
          // summary is active, for example "3 个版本 · 有生效摘要" when there are three entries and
          // canUndoContextSummary is true.
          String entries = summaryVersions.isEmpty() ? "当前对话尚无摘要"
              : summaryVersions.size() + " 个版本 · "
              + (chatUiState.canUndoContextSummary ? "有生效摘要" : "已撤销");
          Object historyAction = composerImpl2.R();
          if (historyAction == emptySlot) {
            historyAction = new StateSetter(15, mutableState2);
            composerImpl2.n0(historyAction);
          }
          MenuRows.row(historyIcon, "摘要历史", entries, null, false, (ValueSupplier) historyAction, composer3, 196662, 24);
          app.composables.ComposableHolder summaryModelIcon = ChatIcons.summaryModelIcon;
          // Select the summary model by matching id.
          Iterator iterator = chatUiState.contextSummaryModels.iterator();
          Object summaryModel;
          // Finds the first option whose id equals contextSummaryModelSelection; a selection
          // absent from the list leaves summaryModel null.
          do {
            if (!iterator.hasNext()) {
              summaryModel = null;
              break;
            }
            summaryModel = iterator.next();
          } while (!ObjectUtils.areEqual(((ContextSummaryModelOption) summaryModel).id, chatUiState.contextSummaryModelSelection));
          ContextSummaryModelOption chosenModel = (ContextSummaryModelOption) summaryModel;
          String modelLabel;
          // Shows the unavailable-model text when the selected id matches no option or the matched
          // label is null.
          if (chosenModel == null || (modelLabel = chosenModel.label) == null) {
            modelLabel = "所选模型当前不可用";
          }
          Object summaryModelAction = composerImpl2.R();
          if (summaryModelAction == emptySlot) {
            summaryModelAction = new StateSetter(16, mutableState3);
            composerImpl2.n0(summaryModelAction);
          }
          MenuRows.row(summaryModelIcon, "摘要模型", modelLabel, null, false, (ValueSupplier) summaryModelAction, composer3, 196662, 24);
          return unit;
        }
        composerImpl2.X();
        return unit;
      }
      case 7: {
        // Two icon buttons for an assistant entry. assistantUiItem may be null, which is passed on
        // as a false second argument to both iconAction calls.
        AssistantUiItem assistantUiItem = (AssistantUiItem) stateValue;
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        InteractionTracker interaction = (InteractionTracker) thirdValue;
        ValueSupplier valueSupplier2 = (ValueSupplier) secondValue;
        InteractionTracker interaction2 = (InteractionTracker) fourthValue;
        m_2 composer5 = (m_2) composer;
        int flags = (Integer) changed;
        boolean canEditPromptTemplate = (flags & 0x11) != 16;
        l0_2 composerImpl3 = (l0_2) composer5;
        if (composerImpl3.U(flags & 1, canEditPromptTemplate)) {
          boolean hasItem;
          if (assistantUiItem != null) {
            hasItem = true;
          } else {
            hasItem = false;
          }
          // Each ItemAction (tags 19 and 20) wraps one supplier and is rebuilt only when g reports
          // a change in that supplier.
          boolean changedSelect = composerImpl3.g(valueSupplier);
          Object rememberedValue3 = composerImpl3.R();
          if (changedSelect || rememberedValue3 == emptySlot) {
            rememberedValue3 = new ItemAction(19, valueSupplier);
            composerImpl3.n0(rememberedValue3);
          }
          // First icon uses the interaction tracker from third and the second uses the one from
          // fourth, so each button keeps its own interaction state.
          ChatWidgets.iconAction((ValueSupplier) rememberedValue3, hasItem, interaction, ChatIcons.primaryActionIcon, composer5, 27696, 0);
          boolean changedDescription = composerImpl3.g(valueSupplier2);
          Object rememberedValue4 = composerImpl3.R();
          if (changedDescription || rememberedValue4 == emptySlot) {
            rememberedValue4 = new ItemAction(20, valueSupplier2);
            composerImpl3.n0(rememberedValue4);
          }
          ChatWidgets.iconAction((ValueSupplier) rememberedValue4, hasItem, interaction2, ChatIcons.secondaryActionIcon, composer5, 27696, 0);
        } else {
          composerImpl3.X();
        }
        return unit;
      }
      case 8: {
        return renderModelInfoVisibility(scope, composer, changed);
      }
      case 9: {
        return renderNodeHeaderCard(scope, composer, changed);
      }
      case 10: {
        return renderChipList(scope, composer, changed);
      }
      case 11: {
        return renderSelectableItem(scope, composer, changed);
      }
      case 12: {
        return renderAboutCard(scope, composer, changed);
      }
      case 13: {
        return renderActionButtons(scope, composer, changed);
      }
      default: {
        // Node editor sheet for one video node: title, id, issues, type-specific fields,
        // connections and a delete button with a confirmation dialog.
        VideoNode node = (VideoNode) stateValue;
        String typeId = node.typeId;
        ArrayList list1 = (ArrayList) thirdValue;
        DalveBexViewModel viewModel = (DalveBexViewModel) secondValue;
        e1_2 mutableState = (e1_2) fourthValue;
        ValueSupplier valueSupplier = (ValueSupplier) firstValue;
        m_2 sheetComposer = (m_2) composer;
        int flags = (Integer) changed;
        boolean shouldAnimate = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        l0_2 composerImpl5 = (l0_2) sheetComposer;
        if (composerImpl5.U(forceFlag, shouldAnimate)) {
          // Scrollable full-width column with 16 passed as horizontal padding and 24 passed to
          // paddingSides, which gives room at the end of the scroll.
          UiModifier sheetModifier = LayoutHelpers.paddingSides(LayoutHelpers.paddingSymmetricMasked(FoundationKit.verticalScroll(SizeModifiers.fillWidth(modifier2, 1.0F), FoundationKit.rememberScroll(sheetComposer), false, 14), 16, 0.0F, 2),
              0.0F, 0.0F, 0.0F, 24, 7);
          ColumnPolicy body18 = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, sheetComposer, 0);
          int hashCode3 = Long.hashCode(composerImpl5.T);
          n1_2 sheetLocals = composerImpl5.m();
          UiModifier sheetMaterialized = Materializer.materialize(sheetComposer, sheetModifier);
          NodeFactory constructor = NodeOps.constructor;
          composerImpl5.g0();
          if (composerImpl5.S) {
            composerImpl5.l(constructor);
          } else {
            composerImpl5.q0();
          }
          s_2.P(sheetComposer, NodeOps.setMeasurePolicy, body18);
          s_2.P(sheetComposer, NodeOps.setLocals, sheetLocals);
          Integer sheetKey = hashCode3;
          s_2.P(sheetComposer, NodeOps.setHash, sheetKey);
          s_2.L(sheetComposer, NodeOps.init);
          s_2.P(sheetComposer, NodeOps.setModifier, sheetMaterialized);
          List knownTypes = NodeLabels.nodeTypes;
          // Heading comes from NodeLabels.labelForTypeId for the node's typeId, and the node id
          // follows it in the small secondary style.
          String str31 = NodeLabels.labelForTypeId(typeId);
          z2_2 modalKey = LocalTypeScale.key;
          l0_2 localsComposer = (l0_2) sheetComposer;
          TextStyleSpec headingStyle = ((AppColors) localsComposer.k(modalKey)).heading;
          TextKit.text(str31, null, 0L, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, sheetComposer, 1572864, 0,
              131006);
          String str32 = node.nodeId;
          TextStyleSpec bodyStyle11 = ((AppColors) localsComposer.k(modalKey)).small;
          TextKit.text(str32, null, ((AppColors2) localsComposer.k(LocalColorSet.key)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
              0, bodyStyle11, sheetComposer, 0, 0, 131066);
          float gap = 8;
          LayoutHelpers.spacer(sheetComposer, SizeModifiers.height(modifier2, gap));
          // Issue list and its trailing spacer appear only when the list from third is non-empty;
          // both sides open a group with d0.
          if (!list1.isEmpty()) {
            composerImpl5.d0(1023949009);
            NodeEditorComponents.issueList(list1, sheetComposer, 0);
            LayoutHelpers.spacer(sheetComposer, SizeModifiers.height(modifier2, gap));
            composerImpl5.q(false);
          } else {
            composerImpl5.d0(1024042226);
            composerImpl5.q(false);
          }
          composerImpl5.d0(-105511693);
          // A typeId that NodeTypes.fromTypeId does not recognise gives null, which maps to -1
          // below and so to no fields.
          NodeType type12 = NodeTypes.fromTypeId(typeId);
          // Editable fields for the node type.
          Iterable repeatCount13;
          // Uses the switch map's slot for the type's ordinal. A type whose slot holds a value
          // with no case here reaches the default, which throws q0.
          switch (type12 == null ? -1 : NodeFieldSwitch.$SwitchMap$video$NodeType[type12.ordinal()]) {
            // Unknown types and the types mapped to 6 or 8 get EmptyItems, so only the id, issues,
            // connections and delete button are shown.
            case -1:
            case 6:
            case 8:
              repeatCount13 = EmptyItems.INSTANCE;
              break;
            // Each FieldSpec gives the key, label, FieldKind, a boolean flag and an optional hint
            // string shown with the editor. Keys must match the parameter names the editor reads
            // on the node.
            case 1:
              repeatCount13 = ListBuilders.listOf(new FieldSpec[]{new FieldSpec("prompt", "提示词",
                  FieldKind.PROMPT_TEXT, true, null),
                  new FieldSpec("negative_prompt", "负面提示词",
                  FieldKind.NEGATIVE_TEXT, false, null)});
              break;
            case 2:
              repeatCount13 = ListBuilders.singletonList(new FieldSpec("image", "图片资产", FieldKind.LONG, true,
                  "图生视频在媒体选择器接入后可选图"));
              break;
            case 3:
              repeatCount13 = ListBuilders.singletonList(new FieldSpec("manifest", "模型清单", FieldKind.SAMPLER_NAME,
                  true, "固定 wan2.2-ti2v-5b"));
              break;
            case 4:
              repeatCount13 = ListBuilders.listOf(new FieldSpec[]{new FieldSpec("width", "宽度",
                  FieldKind.LONG, true, "32 的倍数"),
                  new FieldSpec("height", "高度", FieldKind.LONG, true,
                  "32 的倍数"),
                  new FieldSpec("frames", "帧数", FieldKind.LONG, true,
                  "4k+1（5、9、13…81…）"),
                  new FieldSpec("seed", "种子", FieldKind.SEED, true,
                  "0 表示提交时随机")});
              break;
            case 5:
              repeatCount13 = ListBuilders.listOf(new FieldSpec[]{new FieldSpec("steps", "步数", FieldKind.LONG,
                  true, null),
                  new FieldSpec("sampler", "采样器", FieldKind.SAMPLER_NAME, true,
                  "euler"),
                  new FieldSpec("guidance", "引导系数", FieldKind.DECIMAL,
                  true, "基线参考 6.0"),
                  new FieldSpec("flow_shift", "流偏移", FieldKind.DECIMAL, true,
                  "基线参考 3.0")});
              break;
            case 7:
              repeatCount13 = ListBuilders.singletonList(new FieldSpec("fps", "帧率", FieldKind.LONG, true,
                  "正整数"));
              break;
            // Reached only when the switch map returns a value with no case; q0 is thrown with
            // false.
            default:
              throw new q0(false);
          }
          // One editor per field, in list order, each followed by a 6-unit spacer; every editor
          // receives the node and the view model.
          for (FieldSpec fieldSpec : (Iterable<FieldSpec>) repeatCount13) {
            NodeEditorComponents.fieldEditor(node, fieldSpec, viewModel, sheetComposer, 0);
            LayoutHelpers.spacer(sheetComposer, SizeModifiers.height(modifier2, 6));
          }
          composerImpl5.q(false);
          NodeEditorComponents.connections(node, viewModel, sheetComposer, 0);
          LayoutHelpers.spacer(sheetComposer, SizeModifiers.height(modifier2, 12));
          // BooleanStateAction tagged 25 on the dialog flag; like the other actions in this
          // branch, it is built only when the slot is empty.
          Object deleteAction = composerImpl5.R();
          if (deleteAction == emptySlot) {
            deleteAction = new BooleanStateAction(25, mutableState);
            composerImpl5.n0(deleteAction);
          }
          // The danger button spans the width. Its content is a remembered VideoScreenContent
          // tagged 7 that reads the same dialog flag.
          NodeEditorComponents.dangerButton("删除此节点", (ValueSupplier) deleteAction, SizeModifiers.fillWidth(modifier2, 1.0F), null, false, null,
              ComposableLambdas.remember(61315002, new VideoScreenContent(7, mutableState), sheetComposer), sheetComposer, 12583350, 120);
          // The dialog part is composed only while the flag in fourth holds true; otherwise an
          // empty group is opened with its own constant.
          if ((Boolean) mutableState.getValue()) {
            composerImpl5.d0(1025024151);
            String contentSlot4 = node.nodeId;
            ImportSession importSession2 = viewModel.session;
            // Edges are read from a fresh session snapshot each time the dialog part runs. For
            // node n2 with edges n1→n2 and n2→n3 and n3→n4, the first two are kept.
            Iterable successfulTasks4 = importSession2.snapshot().edges;
            // Edges that start or end at this node.
            ArrayList collected4 = new ArrayList<>();
            for (Object element : successfulTasks4) {
              VideoEdge edge = (VideoEdge) element;
              if (!ObjectUtils.areEqual(edge.fromNodeId, contentSlot4) && !ObjectUtils.areEqual(edge.toNodeId, contentSlot4)) {
                continue;
              }
              collected4.add(element);
            }
            // BooleanStateAction tagged 26 is passed as the dialog's first argument.
            Object dismissAction = composerImpl5.R();
            if (dismissAction == emptySlot) {
              dismissAction = new BooleanStateAction(26, mutableState);
              composerImpl5.n0(dismissAction);
            }
            // Dialog content is three remembered lambdas: a RenderLambda tagged 8 with the view
            // model, node, extra supplier and flag; a VideoScreenContent tagged 8; and a
            // DeleteNodeDialog holding the collected edges.
            MaterialKit.dialog((ValueSupplier) dismissAction, ComposableLambdas.remember(-2108159354, new RenderLambda(viewModel, node, valueSupplier, mutableState, 8), sheetComposer), null,
                ComposableLambdas.remember(-1697410168, new VideoScreenContent(8, mutableState), sheetComposer), NodeEditorComponents.dialogTitle,
                ComposableLambdas.remember(1066197259, new DeleteNodeDialog(collected4), sheetComposer), null, 0L, 0L, 0L, 0L, 0.0F, null, sheetComposer,
                1772598, 0, 16276);
            composerImpl5.q(false);
          } else {
            composerImpl5.d0(1026987474);
            composerImpl5.q(false);
          }
          composerImpl5.q(true);
        } else {
          composerImpl5.X();
        }
        return unit;
      }
    }
  }

  /** Card with the layered model execution and assistant/session generation parameters. */
  private Object renderRuntimeConfigCard(Object cardScope, Object composer, Object changedFlags) {
    // GenerationParams holds both execution and sampling values. Every OverrideUpdater below pairs
    // it with onChange, and the tag number decides which value is written.
    GenerationParams params = (GenerationParams) this.state;
    UnaryFunction onChange = (UnaryFunction) this.third;
    ModelConfig currentConfig = (ModelConfig) this.first;
    RuntimeNotices settingsIds = (RuntimeNotices) this.second;
    e1_2 visible = (e1_2) this.fourth;
    m_2 composer3 = (m_2) composer;
    int int4 = (Integer) changedFlags;
    // Skip check on the change flags: (int4 & 0x11) equal to 16 means U receives false as its
    // second argument.
    boolean condition2 = (int4 & 0x11) != 16;
    int int3 = int4 & 1;
    l0_2 impl2 = (l0_2) composer3;
    if (impl2.U(int3, condition2)) {
      ModifierRoot modifier2 = ModifierRoot.INSTANCE;
      // Column with 16 padding and 10 spacing; every section below is a child of it.
      UiModifier columnModifier = LayoutHelpers.padding(modifier2, 16);
      SpacedArrangement spacedBy = Arrangements.spacedBy(10);
      HorizontalAlign horizontalAlignment = Alignments.start;
      ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(spacedBy, horizontalAlignment, composer3, 6);
      int columnHash = Long.hashCode(impl2.T);
      n1_2 columnLocals = impl2.m();
      UiModifier columnMaterialized = Materializer.materialize(composer3, columnModifier);
      NodeFactory constructorLambda = NodeOps.constructor;
      impl2.g0();
      if (impl2.S) {
        impl2.l(constructorLambda);
      } else {
        impl2.q0();
      }
      NodeSetter setLambda5 = NodeOps.setMeasurePolicy;
      s_2.P(composer3, setLambda5, measurePolicy);
      NodeSetter setLambda7 = NodeOps.setLocals;
      s_2.P(composer3, setLambda7, columnLocals);
      Integer integer8 = columnHash;
      NodeSetter setLambda8 = NodeOps.setHash;
      s_2.P(composer3, setLambda8, integer8);
      NodeInit initLambda6 = NodeOps.init;
      s_2.L(composer3, initLambda6);
      NodeSetter setLambda6 = NodeOps.setModifier;
      s_2.P(composer3, setLambda6, columnMaterialized);
      impl2.d0(1254300667);
      UiModifier fillMaxWidth5 = SizeModifiers.fillWidth(modifier2, 1.0F);
      // Header row with space between: a weighted text column on the left and the expand button on
      // the right.
      RowPolicy rowMeasurePolicy = RowPolicies.measurePolicy(Arrangements.between, Alignments.centerVertically, composer3, 54);
      l0_2 impl3 = (l0_2) composer3;
      int hashCode14 = Long.hashCode(impl3.T);
      n1_2 rowLocals = impl2.m();
      UiModifier row2 = Materializer.materialize(composer3, fillMaxWidth5);
      impl2.g0();
      if (impl2.S) {
        impl2.l(constructorLambda);
      } else {
        impl2.q0();
      }
      s_2.P(composer3, setLambda5, rowMeasurePolicy);
      s_2.P(composer3, setLambda7, rowLocals);
      ComposeHelpers.applyHashAndInit(hashCode14, composer3, setLambda8, composer3, initLambda6);
      s_2.P(composer3, setLambda6, row2);
      if (!(1.0F > 0.0)) {
        ErrorReporter.illegalArgument("invalid weight; must be greater than zero");
      }
      // The constant 1.0 always passes the weight check, so the title column receives weight 1 and
      // the button keeps its own width.
      WeightModifier weightModifier = new WeightModifier(1.0F, true);
      ColumnPolicy measurePolicy2 = ColumnPolicies.measurePolicy(Arrangements.top, horizontalAlignment, composer3, 0);
      int weightedHash = Long.hashCode(impl3.T);
      n1_2 weightedLocals = impl2.m();
      UiModifier row5 = Materializer.materialize(composer3, weightModifier);
      impl2.g0();
      if (impl2.S) {
        impl2.l(constructorLambda);
      } else {
        impl2.q0();
      }
      s_2.P(composer3, setLambda5, measurePolicy2);
      s_2.P(composer3, setLambda7, weightedLocals);
      s_2.P(composer3, setLambda8, weightedHash);
      s_2.L(composer3, initLambda6);
      s_2.P(composer3, NodeOps.modifierSetter(), row5);
      y2.k_2 mediumWeight = FontWeights.medium;
      // Title text passes WeightDefaults.emphasis() as its font weight; the mediumWeight local
      // above is not passed to it.
      TextKit.text("参数分层", null, 0L, 0L, WeightDefaults.emphasis(), null, 0L, null, 0L, 0, false, 0, 0, null,
          composer3, 1572870, 0, 262078);
      TextStyleSpec hintStyle6 = MaterialKit.typography(composer3).caption();
      TextKit.text("模型执行配置与助手/会话生成配置独立保存，不再共用同一份参数。",
          null, MaterialKit.colors(composer3).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle6, composer3, 6, 0, 131066);
      impl2.s();
      ButtonVariant variant9 = ButtonVariant.Text;
      // The button action is an o0 instance tagged 17 built from visible; it is rebuilt when g
      // reports a change in visible.
      boolean changedVisible = impl2.g(visible);
      Object rememberedValue11 = impl2.R();
      e_2 empty = l_2.a;
      if (changedVisible || rememberedValue11 == empty) {
        rememberedValue11 = new o0(17, visible);
        impl2.n0(rememberedValue11);
      }
      // Button label is a remembered ToggleLabel tagged 0 that reads visible, so the label can
      // differ between the expanded and collapsed card.
      McaControls.button((ValueSupplier) rememberedValue11, null, variant9, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
          null, 0L, ComposableLambdas.remember(371044939, new ToggleLabel(0, visible), composer3), composer3, 384, 100663296, 262138);
      impl2.s();
      // Two summary lines are always shown, even when the detail sections are collapsed.
      ColumnPolicy rowMeasurePolicy9 = ColumnPolicies.measurePolicy(Arrangements.spacedBy(2), horizontalAlignment, composer3, 6);
      int summaryHash = Long.hashCode(s_2.v(composer3));
      v_2 compositionLocals8 = impl2.A();
      UiModifier row9 = Materializer.materialize(composer3, modifier2);
      NodeFactory constructorLambda13 = NodeOps.nodeFactory();
      impl2.g0();
      if (impl2.E()) {
        impl2.l(constructorLambda13);
      } else {
        impl2.q0();
      }
      s_2.P(composer3, NodeOps.measurePolicySetter(), rowMeasurePolicy9);
      s_2.P(composer3, NodeOps.localsSetter(), compositionLocals8);
      Integer summaryKey = summaryHash;
      s_2.P(composer3, NodeOps.hashSetter(), summaryKey);
      s_2.L(composer3, NodeOps.initBlock());
      s_2.P(composer3, NodeOps.modifierSetter(), row9);
      Object[] objectArray2 = new Object[1];
      Object[] objectArray = new Object[1];
      int contextLength = params.contextLength;
      int threads = params.threads;
      String template = params.template;
      // IntTextBuilder.build combines the context length and thread count with the labels; the
      // template string is then appended, for example 上下文 4096 · 线程 4 · 模板 chatml.
      String str6 = IntTextBuilder.build(contextLength, "执行：上下文 ", " · 线程 ",
          " · 模板 ", threads).append(template).toString();
      TextStyleSpec labelStyle10 = MaterialKit.typography(composer3).caption();
      TextKit.text(str6, null, MaterialKit.colors(composer3).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle10, composer3, 0, 0, 131066);
      int maxOutputTokens = params.maxOutputTokens;
      objectArray[0] = params.temperature;
      // Both sampling values use two decimals, so temperature 0.7 shows as 0.70 and top_p 0.95 as
      // 0.95.
      String str19 = String.format("%.2f", Arrays.copyOf(objectArray, 1));
      objectArray2[0] = params.topP;
      String topPLabel = String.format("%.2f", Arrays.copyOf(objectArray2, 1));
      // Second summary line starts with maxOutputTokens, then temperature, then top_p appended at
      // the end.
      String str7 = TextBuilder.build(maxOutputTokens, "生成：最大输出 ", " · 温度 ", str19,
          " · top_p ").append(topPLabel).toString();
      TextStyleSpec labelStyle6 = MaterialKit.typography(composer3).caption();
      TextKit.text(str7, null, MaterialKit.colors(composer3).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle6, composer3, 0, 0, 131066);
      impl2.s();
      // The detail sections below run only while the visible state holds true; the o0 button above
      // is the control bound to it.
      if ((Boolean) visible.getValue()) {
        SettingsControls.sectionHeader("模型执行参数（加载 / 热执行）",
            "只属于当前模型、设备和 runtime。加载字段变化会创建待应用候选；热执行字段仅在 runtime 明确支持时原位生效。",
            composer3, 54);
        SettingsControls.subsectionHeader("加载参数",
            "上下文、batch、KV、GPU/MoE、MTP、mmap/mlock 等会进入加载签名，修改后需要受控重载。",
            composer3, 54);
        // Context length is edited through OverrideUpdater tag 8, which is rebuilt when onChange
        // or params changes, like every OverrideUpdater in this method.
        int contextValue = params.contextLength;
        boolean changedContext = impl2.g(onChange) | impl2.g(params);
        Object contextUpdater = impl2.R();
        if (changedContext || contextUpdater == empty) {
          contextUpdater = new OverrideUpdater(onChange, params, 8);
          impl2.n0(contextUpdater);
        }
        SettingsControls.contextLengthField(contextValue, (UnaryFunction) contextUpdater, composer3, 0);
        TextStyleSpec llamaNoticeStyle = MaterialKit.typography(composer3).caption();
        TextKit.text("下列结构化控件是 llama.cpp 专属字段；MNN、QAIRT 等 runtime 必须由各自适配器过滤，禁止跨 runtime 透传。",
            null, MaterialKit.colors(composer3).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, llamaNoticeStyle, composer3, 6, 0, 131066);
        // A null ModelConfig means the advanced JSON did not parse, so only an error hint is shown
        // and all structured load controls are skipped.
        if (currentConfig == null) {
          impl2.d0(1256413037);
          TextStyleSpec invalidJsonStyle = MaterialKit.typography(composer3).caption();
          TextKit.text("高级 JSON 格式无效，请先在下方修正后再使用结构化控件。",
              null, MaterialKit.colors(composer3).error(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, invalidJsonStyle, composer3, 6, 0,
              131066);
          impl2.t();
        } else {
          // speculativeMode is read once here and used both for the select label and for the check
          // that shows the MTP slider.
          String speculativeMode = currentConfig.speculativeMode;
          Integer batchSizeValue = currentConfig.batchSize;
          impl2.d0(1256778899);
          boolean changedConfigUpdater = impl2.g(onChange) | impl2.g(params);
          Object configUpdater = impl2.R();
          if (changedConfigUpdater || configUpdater == empty) {
            // OverrideUpdater tag 14 receives whole ModelConfig updates. Each SettingsUpdater
            // below wraps it with currentConfig, so every load control writes through this single
            // callback.
            configUpdater = new OverrideUpdater(onChange, params, 14);
            impl2.n0(configUpdater);
          }
          UnaryFunction amount24 = (UnaryFunction) configUpdater;
          // Batch label defaults to 512 when batchSize is null. The options are strings, so the
          // updater receives the chosen text.
          String batchLabel = String.valueOf(batchSizeValue != null ? batchSizeValue.intValue() : 512);
          List batchOptions = ListBuilders.listOf(new String[]{"256", "512", "1024", "2048"});
          boolean changedBatch = impl2.g(currentConfig) | impl2.g(amount24);
          Object batchUpdater = impl2.R();
          if (changedBatch || batchUpdater == empty) {
            batchUpdater = new SettingsUpdater(currentConfig, amount24);
            impl2.n0(batchUpdater);
          }
          SettingsControls.selectField("逻辑批大小", batchLabel, batchOptions, null, (UnaryFunction) batchUpdater, composer3, 390, 8);
          // Same 512 default as the label, used as the dividend for filtering the physical batch
          // options.
          int batchSize;
          if (batchSizeValue != null) {
            batchSize = batchSizeValue;
          } else {
            batchSize = 512;
          }
          Integer microBatchValue = currentConfig.microBatchSize;
          String microBatchLabel = String.valueOf(microBatchValue != null ? microBatchValue.intValue() : 256);
          // Physical batch sizes must divide the logical batch size.
          Iterable microBatchCandidates = ListBuilders.listOf(new Integer[]{32, 64, 128, 256, 512, 1024, 2048});
          ArrayList validMicroBatches = new ArrayList<>();
          // Keeps candidates no larger than the logical batch that divide it evenly. For 512 that
          // gives 32, 64, 128, 256, 512; for 256 it gives 32 to 256.
          for (Object candidate : microBatchCandidates) {
            int candidateValue = ((Number) candidate).intValue();
            if (candidateValue <= batchSize && batchSize % candidateValue == 0) {
              validMicroBatches.add(candidate);
            }
          }
          // Capacity comes from CollectionSizes.sizeOrDefault with 10 as the fallback; each kept
          // size becomes its decimal string.
          ArrayList microBatchOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(validMicroBatches, 10));
          for (Number number : (ArrayList<Number>) validMicroBatches) {
            microBatchOptions.add(String.valueOf(number.intValue()));
          }
          boolean changedMicroBatch = impl2.g(amount24) | impl2.g(currentConfig);
          Object microBatchUpdater = impl2.R();
          if (changedMicroBatch || microBatchUpdater == empty) {
            microBatchUpdater = new SettingsUpdater(amount24, currentConfig, 7);
            impl2.n0(microBatchUpdater);
          }
          SettingsControls.selectField("物理批大小", microBatchLabel, microBatchOptions, null, (UnaryFunction) microBatchUpdater, composer3, 6, 8);
          String cacheTypeK = currentConfig.cacheTypeK;
          // K and V cache types default to f16 when unset, and both offer the same three
          // quantisations.
          if (cacheTypeK == null) {
            cacheTypeK = "f16";
          }
          List cacheTypeKOptions = ListBuilders.listOf(new String[]{"f16", "q8_0", "q4_0"});
          boolean changedCacheK = impl2.g(amount24) | impl2.g(currentConfig);
          Object cacheKUpdater = impl2.R();
          if (changedCacheK || cacheKUpdater == empty) {
            cacheKUpdater = new SettingsUpdater(amount24, currentConfig, 8);
            impl2.n0(cacheKUpdater);
          }
          SettingsControls.selectField("K Cache", cacheTypeK, cacheTypeKOptions, null, (UnaryFunction) cacheKUpdater, composer3, 390, 8);
          String cacheTypeV = currentConfig.cacheTypeV;
          if (cacheTypeV == null) {
            cacheTypeV = "f16";
          }
          List cacheTypeVOptions = ListBuilders.listOf(new String[]{"f16", "q8_0", "q4_0"});
          boolean changedCacheV = impl2.g(amount24) | impl2.g(currentConfig);
          Object cacheVUpdater = impl2.R();
          if (changedCacheV || cacheVUpdater == empty) {
            cacheVUpdater = new SettingsUpdater(amount24, currentConfig, 9);
            impl2.n0(cacheVUpdater);
          }
          SettingsControls.selectField("V Cache", cacheTypeV, cacheTypeVOptions, null, (UnaryFunction) cacheVUpdater, composer3, 390, 8);
          String flashAttention = currentConfig.flashAttention;
          // Flash attention shows auto when unset, with on and off as the other choices.
          String value4 = flashAttention == null ? "auto" : flashAttention;
          List value9 = ListBuilders.listOf(new String[]{"auto", "on", "off"});
          boolean onChange24 = impl2.g(amount24) | impl2.g(currentConfig);
          Object rememberedValue24 = impl2.R();
          if (onChange24 || rememberedValue24 == empty) {
            rememberedValue24 = new SettingsUpdater(amount24, currentConfig, 10);
            impl2.n0(rememberedValue24);
          }
          SettingsControls.selectField("Flash Attention", value4, value9, null, (UnaryFunction) rememberedValue24, composer3, 390, 8);
          // Speculative mode shows none when unset. Only draft-mtp reveals the MTP draft slider.
          String speculativeLabel = speculativeMode == null ? "none" : speculativeMode;
          List speculativeOptions = ListBuilders.listOf(new String[]{"none", "draft-mtp"});
          boolean changedSpeculative = impl2.g(amount24) | impl2.g(currentConfig);
          Object speculativeUpdater = impl2.R();
          if (changedSpeculative || speculativeUpdater == empty) {
            speculativeUpdater = new SettingsUpdater(amount24, currentConfig, 11);
            impl2.n0(speculativeUpdater);
          }
          SettingsControls.selectField("推测解码", speculativeLabel, speculativeOptions, null, (UnaryFunction) speculativeUpdater, composer3, 390, 8);
          // Matches the stored mode exactly, so a null or any other value hides the slider and
          // leaves mtpMaxDraft as stored.
          if (ObjectUtils.areEqual(speculativeMode, "draft-mtp")) {
            impl2.d0(1259004947);
            Integer mtpMaxDraft = currentConfig.mtpMaxDraft;
            // MTP draft count defaults to 2 and is limited to the range 0 to 8.
            int floatValue10 = mtpMaxDraft != null ? mtpMaxDraft.intValue() : 2;
            FloatInterval float4 = RangeBuilders.floatRange(0.0F, 8.0F);
            boolean onChange23 = impl2.g(amount24) | impl2.g(currentConfig);
            Object batch = impl2.R();
            if (onChange23 || batch == empty) {
              batch = new SettingsUpdater(amount24, currentConfig, 12);
              impl2.n0(batch);
            }
            SettingsControls.intSliderField("MTP 最大草稿 token", floatValue10, float4, (UnaryFunction) batch, composer3, 6);
            impl2.t();
          } else {
            impl2.d0(1259253846);
            impl2.t();
          }
          Integer parallelSequences = currentConfig.parallelSequences;
          // The option list holds only 1, so whatever parallelSequences holds is shown but only 1
          // can be selected.
          String parallelLabel = String.valueOf(parallelSequences != null ? parallelSequences.intValue() : 1);
          List parallelOptions = ListBuilders.singletonList("1");
          boolean changedParallel = impl2.g(amount24) | impl2.g(currentConfig);
          Object parallelUpdater = impl2.R();
          if (changedParallel || parallelUpdater == empty) {
            parallelUpdater = new SettingsUpdater(amount24, currentConfig, 13);
            impl2.n0(parallelUpdater);
          }
          SettingsControls.selectField("并行序列", parallelLabel, parallelOptions, null, (UnaryFunction) parallelUpdater, composer3, 390, 8);
          z2_2 typeScaleKey = LocalTypeScale.key;
          TextStyleSpec parallelNoticeStyle = ((AppColors) impl3.k(typeScaleKey)).caption();
          z2_2 colorSetKey = LocalColorSet.key;
          TextKit.text("当前 Android JNI 为单会话执行器，并行序列固定为 1。",
              null, ((AppColors2) impl3.k(colorSetKey)).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, parallelNoticeStyle, composer3, 6,
              0, 131066);
          Integer gpuLayers = currentConfig.gpuLayers;
          // GPU layers default to 0. The value is shown as text, and the map below supplies
          // display names for the special values.
          String gpuLayersLabel = String.valueOf(gpuLayers != null ? gpuLayers.intValue() : 0);
          List gpuLayerOptions = ListBuilders.listOf(new String[]{"0", "-1", "-2", "999"});
          // Display names: 0 as CPU, -1 as automatic, -2 as all; 999 is shown as is.
          Map gpuLayerLabels = MapBuilders.mapOf(ListBuilders.pair("0", "CPU"), ListBuilders.pair("-1", "自动"),
              ListBuilders.pair("-2", "全部"), ListBuilders.pair("999", "999"));
          boolean changedGpuLayers = impl2.g(amount24) | impl2.g(currentConfig);
          Object gpuLayersUpdater = impl2.R();
          if (changedGpuLayers || gpuLayersUpdater == empty) {
            gpuLayersUpdater = new SettingsUpdater(amount24, currentConfig, 14);
            impl2.n0(gpuLayersUpdater);
          }
          SettingsControls.selectField("GPU 层", gpuLayersLabel, gpuLayerOptions, gpuLayerLabels, (UnaryFunction) gpuLayersUpdater, composer3, 3462, 0);
          Integer mainGpu = currentConfig.mainGpu;
          // Main GPU index defaults to 0 and the slider allows 0 to 3.
          int mainGpuValue = mainGpu != null ? mainGpu.intValue() : 0;
          FloatInterval mainGpuRange = RangeBuilders.floatRange(0.0F, 3.0F);
          boolean changedMainGpu = impl2.g(amount24) | impl2.g(currentConfig);
          Object mainGpuUpdater = impl2.R();
          if (changedMainGpu || mainGpuUpdater == empty) {
            mainGpuUpdater = new SettingsUpdater(amount24, currentConfig, 15);
            impl2.n0(mainGpuUpdater);
          }
          SettingsControls.intSliderField("主 GPU", mainGpuValue, mainGpuRange, (UnaryFunction) mainGpuUpdater, composer3, 6);
          String splitMode = currentConfig.splitMode;
          String splitModeLabel = splitMode == null ? "none" : splitMode;
          List splitModeOptions = ListBuilders.listOf(new String[]{"none", "layer", "row", "tensor"});
          boolean changedSplitMode = impl2.g(amount24) | impl2.g(currentConfig);
          Object splitModeUpdater = impl2.R();
          if (changedSplitMode || splitModeUpdater == empty) {
            splitModeUpdater = new SettingsUpdater(amount24, currentConfig, 16);
            impl2.n0(splitModeUpdater);
          }
          SettingsControls.selectField("拆分模式", splitModeLabel, splitModeOptions, null, (UnaryFunction) splitModeUpdater, composer3, 390, 8);
          Integer cpuMoeLayers = currentConfig.cpuMoeLayers;
          // CPU MoE layer count defaults to 0 with a slider range of 0 to 64.
          int cpuMoeValue = cpuMoeLayers != null ? cpuMoeLayers.intValue() : 0;
          FloatInterval cpuMoeRange = RangeBuilders.floatRange(0.0F, 64.0F);
          boolean changedCpuMoe = impl2.g(amount24) | impl2.g(currentConfig);
          Object cpuMoeUpdater = impl2.R();
          if (changedCpuMoe || cpuMoeUpdater == empty) {
            cpuMoeUpdater = new SettingsUpdater(amount24, currentConfig, 17);
            impl2.n0(cpuMoeUpdater);
          }
          SettingsControls.intSliderField("CPU MoE 层", cpuMoeValue, cpuMoeRange, (UnaryFunction) cpuMoeUpdater, composer3, 6);
          TextStyleSpec gpuNoticeStyle = ((AppColors) impl3.k(typeScaleKey)).caption();
          TextKit.text("GPU/MoE 控件记录的是请求值；是否支持及最终有效值必须以当前 APK 注册的 backend 与 Native 回读为准。",
              null, ((AppColors2) impl3.k(colorSetKey)).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, gpuNoticeStyle, composer3, 6,
              0, 131066);
          Boolean performanceStats = currentConfig.performanceStats;
          // Defaults when unset: performance stats and mmap on, mlock off.
          boolean value7 = performanceStats != null ? performanceStats.booleanValue() : true;
          boolean changedPerformance = impl2.g(amount24) | impl2.g(currentConfig);
          Object performanceUpdater = impl2.R();
          if (changedPerformance || performanceUpdater == empty) {
            performanceUpdater = new SettingsUpdater(amount24, currentConfig, 0);
            impl2.n0(performanceUpdater);
          }
          SettingsControls.switchField("性能统计", value7, (UnaryFunction) performanceUpdater, composer3, 6);
          Boolean useMmap = currentConfig.useMmap;
          boolean value11 = useMmap != null ? useMmap.booleanValue() : true;
          boolean changedMmap = impl2.g(amount24) | impl2.g(currentConfig);
          Object mmapUpdater = impl2.R();
          if (changedMmap || mmapUpdater == empty) {
            mmapUpdater = new SettingsUpdater(amount24, currentConfig, 1);
            impl2.n0(mmapUpdater);
          }
          SettingsControls.switchField("内存映射 mmap", value11, (UnaryFunction) mmapUpdater, composer3, 6);
          Boolean useMlock = currentConfig.useMlock;
          boolean long16 = useMlock != null ? useMlock.booleanValue() : false;
          boolean changedMlock = impl2.g(amount24) | impl2.g(currentConfig);
          Object mlockUpdater = impl2.R();
          if (changedMlock || mlockUpdater == empty) {
            mlockUpdater = new SettingsUpdater(amount24, currentConfig, 2);
            impl2.n0(mlockUpdater);
          }
          SettingsControls.switchField("锁定内存 mlock", long16, (UnaryFunction) mlockUpdater, composer3, 6);
          impl2.t();
        }
        SettingsControls.subsectionHeader("热执行参数",
            "线程与缓存复用只有在当前 runtime 策略声明 HOT_EXECUTION 时才可原位应用；否则仍会进入待重载候选。",
            composer3, 54);
        // Threads are edited through OverrideUpdater tag 0, and the slider is limited to 1 to 16.
        // This control stays visible even when currentConfig is null.
        int threadsValue = params.threads;
        FloatInterval threadsRange = RangeBuilders.floatRange(1.0F, 16.0F);
        boolean changedThreads = impl2.g(onChange) | impl2.g(params);
        Object threadsUpdater = impl2.R();
        if (changedThreads || threadsUpdater == empty) {
          threadsUpdater = new OverrideUpdater(onChange, params, 0);
          impl2.n0(threadsUpdater);
        }
        SettingsControls.intSliderField("运行线程 n_threads", threadsValue, threadsRange, (UnaryFunction) threadsUpdater, composer3, 6);
        // Hot-execution fields need a parsed ModelConfig; without one only the thread slider above
        // is shown.
        if (currentConfig != null) {
          impl2.d0(1261899634);
          boolean changedHotConfig = impl2.g(onChange) | impl2.g(params);
          Object hotConfigUpdater = impl2.R();
          if (changedHotConfig || hotConfigUpdater == empty) {
            hotConfigUpdater = new OverrideUpdater(onChange, params, 1);
            impl2.n0(hotConfigUpdater);
          }
          UnaryFunction updateHotConfig = (UnaryFunction) hotConfigUpdater;
          Integer batchThreads = currentConfig.batchThreads;
          // When batchThreads is unset, the slider starts at params.threads. For example, with
          // threads 4 and no batchThreads it shows 4.
          int batchThreadsValue = batchThreads != null ? batchThreads.intValue() : threads;
          FloatInterval batchThreadsRange = RangeBuilders.floatRange(1.0F, 16.0F);
          boolean changedBatchThreads = impl2.g(updateHotConfig) | impl2.g(currentConfig);
          Object batchThreadsUpdater = impl2.R();
          if (changedBatchThreads || batchThreadsUpdater == empty) {
            batchThreadsUpdater = new SettingsUpdater(updateHotConfig, currentConfig, 3);
            impl2.n0(batchThreadsUpdater);
          }
          SettingsControls.intSliderField("批处理线程 n_threads_batch", batchThreadsValue, batchThreadsRange, (UnaryFunction) batchThreadsUpdater, composer3, 6);
          Integer cacheReuse = currentConfig.cacheReuse;
          String cacheReuseLabel = String.valueOf(cacheReuse != null ? cacheReuse.intValue() : 0);
          List cacheReuseOptions = ListBuilders.listOf(new String[]{"0", "128", "256", "512"});
          boolean changedCacheReuse = impl2.g(updateHotConfig) | impl2.g(currentConfig);
          Object cacheReuseUpdater = impl2.R();
          if (changedCacheReuse || cacheReuseUpdater == empty) {
            cacheReuseUpdater = new SettingsUpdater(updateHotConfig, currentConfig, 4);
            impl2.n0(cacheReuseUpdater);
          }
          SettingsControls.selectField("前缀缓存复用 cache_reuse", cacheReuseLabel, cacheReuseOptions, null, (UnaryFunction) cacheReuseUpdater, composer3, 390,
              8);
          impl2.t();
        } else {
          impl2.d0(1262610774);
          impl2.t();
        }
        SettingsControls.subsectionHeader("模板与执行正确性 gate",
            "模板/Jinja 会改变 role、prompt 与特殊 token。每次变化必须重跑完整正确性验证，不能进入纯性能搜索。",
            composer3, 54);
        // Template text field writing through OverrideUpdater tag 2; it is always shown, unlike
        // the Jinja switch below.
        String templateValue = params.template;
        UiModifier templateModifier = SizeModifiers.fillWidthDefault(modifier2);
        boolean changedTemplate = impl2.g(onChange) | impl2.g(params);
        Object templateUpdater = impl2.R();
        if (changedTemplate || templateUpdater == empty) {
          templateUpdater = new OverrideUpdater(onChange, params, 2);
          impl2.n0(templateUpdater);
        }
        FieldKit.outlinedField(templateValue, (UnaryFunction) templateUpdater, templateModifier, false, false, null, SettingsControls.templateLabel, null, null, null, null, false, null,
            null, null, true, 0, 0, null, null, composer3, 1573248, 12582912, 8257464);
        // Jinja switch, defaulting to on, appears only with a parsed ModelConfig; it writes
        // through the config callback from OverrideUpdater tag 3.
        if (currentConfig != null) {
          impl2.d0(1263190722);
          boolean changedJinjaConfig = impl2.g(onChange) | impl2.g(params);
          Object jinjaConfigUpdater = impl2.R();
          if (changedJinjaConfig || jinjaConfigUpdater == empty) {
            jinjaConfigUpdater = new OverrideUpdater(onChange, params, 3);
            impl2.n0(jinjaConfigUpdater);
          }
          UnaryFunction updateJinjaConfig = (UnaryFunction) jinjaConfigUpdater;
          Boolean useJinja = currentConfig.useJinja;
          boolean useJinjaValue = useJinja != null ? useJinja.booleanValue() : true;
          boolean changedJinja = impl2.g(updateJinjaConfig) | impl2.g(currentConfig);
          Object jinjaUpdater = impl2.R();
          if (changedJinja || jinjaUpdater == empty) {
            jinjaUpdater = new SettingsUpdater(updateJinjaConfig, currentConfig, 5);
            impl2.n0(jinjaUpdater);
          }
          SettingsControls.switchField("Jinja 模板 use_jinja", useJinjaValue, (UnaryFunction) jinjaUpdater, composer3, 6);
          impl2.t();
        } else {
          impl2.d0(1263548214);
          impl2.t();
        }
        TextStyleSpec cacheNoticeStyle = ((AppColors) impl3.k(LocalTypeScale.key)).caption();
        TextKit.text("cache_reuse 同样影响正确性，候选必须验证缓存命中与未命中回答等价。",
            null, ((AppColors2) impl3.k(LocalColorSet.key)).muted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cacheNoticeStyle, composer3,
            6, 0, 131066);
        // Each runtime notice is shown as its toString() in the error color; an empty list opens
        // an empty group instead.
        if (!settingsIds.items.isEmpty()) {
          impl2.d0(1263826718);
          Iterable noticeItems = settingsIds.items;
          ArrayList arrayList5 = new ArrayList<>(CollectionSizes.sizeOrDefault(noticeItems, 10));
          for (RuntimeNotice notice : (Iterable<RuntimeNotice>) noticeItems) {
            arrayList5.add(notice.toString());
          }
          for (String noticeText : (ArrayList<String>) arrayList5) {
            TextStyleSpec noticeStyle = ((AppColors) impl3.k(LocalTypeScale.key)).caption();
            TextKit.text(noticeText, null, ((AppColors2) impl3.k(LocalColorSet.key)).error(), 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, noticeStyle, composer3, 0, 0, 131066);
          }
          impl2.t();
        } else {
          impl2.d0(1264126550);
          impl2.t();
        }
        // Advanced JSON editor writing through OverrideUpdater tag 4. When it cannot be parsed,
        // currentConfig is null and the structured controls above are replaced by the error hint.
        String advancedJson = params.advancedJson;
        UiModifier advancedJsonModifier = SizeModifiers.fillWidthDefault(modifier2);
        boolean changedAdvancedJson = impl2.g(onChange) | impl2.g(params);
        Object advancedJsonUpdater = impl2.R();
        if (changedAdvancedJson || advancedJsonUpdater == empty) {
          advancedJsonUpdater = new OverrideUpdater(onChange, params, 4);
          impl2.n0(advancedJsonUpdater);
        }
        FieldKit.outlinedField(advancedJson, (UnaryFunction) advancedJsonUpdater, advancedJsonModifier, false, false, null, SettingsControls.advancedJsonLabel, null, null, null, SettingsControls.advancedJsonPlaceholder, false, null,
            null, null, false, 0, 3, null, null, composer3, 1573248, 805306752, 7860152);
        SettingsControls.sectionHeader("助手 / 会话生成参数",
            "采样参数和最大输出只影响生成，不触发模型重载。智能调参只能给出建议。",
            composer3, 54);
        // Sampling section: every slider writes through its own OverrideUpdater tag (5 to 7 and 9
        // to 13), leaving tag 8 for context length. Max output is limited to 128 to 65536.
        int maxOutputValue = params.maxOutputTokens;
        FloatInterval maxOutputRange = RangeBuilders.floatRange(128.0F, 65536.0F);
        boolean changedMaxOutput = impl2.g(onChange) | impl2.g(params);
        Object maxOutputUpdater = impl2.R();
        if (changedMaxOutput || maxOutputUpdater == empty) {
          maxOutputUpdater = new OverrideUpdater(onChange, params, 5);
          impl2.n0(maxOutputUpdater);
        }
        SettingsControls.intSliderField("最大输出 n_predict", maxOutputValue, maxOutputRange, (UnaryFunction) maxOutputUpdater, composer3, 6);
        // Temperature uses a float slider from 0 to 2.
        float temperature = params.temperature;
        FloatInterval temperatureRange = RangeBuilders.floatRange(0.0F, 2.0F);
        boolean changedTemperature = impl2.g(onChange) | impl2.g(params);
        Object temperatureUpdater = impl2.R();
        if (changedTemperature || temperatureUpdater == empty) {
          temperatureUpdater = new OverrideUpdater(onChange, params, 6);
          impl2.n0(temperatureUpdater);
        }
        SettingsControls.floatSliderField("创造性 temperature", temperature, temperatureRange, (UnaryFunction) temperatureUpdater, composer3, 6);
        float topP = params.topP;
        // top_p is limited to 0.1 to 1, while top_k below uses an int slider from 0 to 200 and
        // min_p uses 0 to 1.
        FloatInterval topPRange = RangeBuilders.floatRange(0.1F, 1.0F);
        boolean changedTopP = impl2.g(onChange) | impl2.g(params);
        Object topPUpdater = impl2.R();
        if (changedTopP || topPUpdater == empty) {
          topPUpdater = new OverrideUpdater(onChange, params, 7);
          impl2.n0(topPUpdater);
        }
        SettingsControls.floatSliderField("回答聚焦度 top_p", topP, topPRange, (UnaryFunction) topPUpdater, composer3, 6);
        int topK = params.topK;
        FloatInterval topKRange = RangeBuilders.floatRange(0.0F, 200.0F);
        boolean changedTopK = impl2.g(onChange) | impl2.g(params);
        Object topKUpdater = impl2.R();
        if (changedTopK || topKUpdater == empty) {
          topKUpdater = new OverrideUpdater(onChange, params, 9);
          impl2.n0(topKUpdater);
        }
        SettingsControls.intSliderField("候选数量 top_k", topK, topKRange, (UnaryFunction) topKUpdater, composer3, 6);
        float minP = params.minP;
        FloatInterval minPRange = RangeBuilders.floatRange(0.0F, 1.0F);
        boolean changedMinP = impl2.g(onChange) | impl2.g(params);
        Object minPUpdater = impl2.R();
        if (changedMinP || minPUpdater == empty) {
          minPUpdater = new OverrideUpdater(onChange, params, 10);
          impl2.n0(minPUpdater);
        }
        SettingsControls.floatSliderField("最小概率 min_p", minP, minPRange, (UnaryFunction) minPUpdater, composer3, 6);
        float repeatPenalty = params.repeatPenalty;
        // Repeat penalty has a narrow range of 1.0 to 1.3; presence and frequency penalties below
        // allow -2 to 2.
        FloatInterval repeatPenaltyRange = RangeBuilders.floatRange(1.0F, 1.3F);
        boolean changedRepeatPenalty = impl2.g(onChange) | impl2.g(params);
        Object repeatPenaltyUpdater = impl2.R();
        if (changedRepeatPenalty || repeatPenaltyUpdater == empty) {
          repeatPenaltyUpdater = new OverrideUpdater(onChange, params, 11);
          impl2.n0(repeatPenaltyUpdater);
        }
        SettingsControls.floatSliderField("重复惩罚", repeatPenalty, repeatPenaltyRange, (UnaryFunction) repeatPenaltyUpdater, composer3, 6);
        float presencePenalty = params.presencePenalty;
        FloatInterval presencePenaltyRange = RangeBuilders.floatRange(-2.0F, 2.0F);
        boolean changedPresencePenalty = impl2.g(onChange) | impl2.g(params);
        Object presencePenaltyUpdater = impl2.R();
        if (changedPresencePenalty || presencePenaltyUpdater == empty) {
          presencePenaltyUpdater = new OverrideUpdater(onChange, params, 12);
          impl2.n0(presencePenaltyUpdater);
        }
        SettingsControls.floatSliderField("存在惩罚", presencePenalty, presencePenaltyRange, (UnaryFunction) presencePenaltyUpdater, composer3, 6);
        float frequencyPenalty = params.frequencyPenalty;
        FloatInterval frequencyPenaltyRange = RangeBuilders.floatRange(-2.0F, 2.0F);
        boolean changedFrequencyPenalty = impl2.g(onChange) | impl2.g(params);
        Object frequencyPenaltyUpdater = impl2.R();
        if (changedFrequencyPenalty || frequencyPenaltyUpdater == empty) {
          frequencyPenaltyUpdater = new OverrideUpdater(onChange, params, 13);
          impl2.n0(frequencyPenaltyUpdater);
        }
        SettingsControls.floatSliderField("频率惩罚", frequencyPenalty, frequencyPenaltyRange, (UnaryFunction) frequencyPenaltyUpdater, composer3, 6);
      }
      // Reached whether or not the details were shown, so the header column and outer column are
      // handled the same way in both states.
      impl2.t();
      impl2.s();
    } else {
      impl2.X();
    }
    return UnitValue.INSTANCE;
  }

  /** Source card shown inside an animated visibility block when a source is present. */
  private Object renderModelInfoVisibility(Object visibilityScope, Object composer, Object changedFlags) {
    // Unlike the other render methods, this one does not read changedFlags and makes no U call; it
    // only checks for a null source.
    ChatSourceReference offlineCapabilities = (ChatSourceReference) this.state;
    UnaryFunction pickerLambda = (UnaryFunction) this.first;
    String mediaLabel = (String) this.third;
    String selectedModelId = (String) this.second;
    e1_2 visible = (e1_2) this.fourth;
    m_2 composer5 = (m_2) composer;
    // With no source, it opens and closes a group using the constant just below the one used when
    // a source exists.
    if (offlineCapabilities == null) {
      l0_2 visibilityComposer = (l0_2) composer5;
      visibilityComposer.d0(1476063309);
      visibilityComposer.q(false);
    } else {
      l0_2 visibilityComposer = (l0_2) composer5;
      visibilityComposer.d0(1476063310);
      // The ActionCallback tagged 16 captures the picker callback, media label, selected model id
      // and source, and is rebuilt when any of the four changes.
      boolean selectedChanged = visibilityComposer.g(pickerLambda) | visibilityComposer.g(mediaLabel) | visibilityComposer.g(selectedModelId) | visibilityComposer.g(offlineCapabilities);
      Object onModelAction = visibilityComposer.R();
      e_2 empty = l_2.a;
      if (selectedChanged || onModelAction == empty) {
        ActionCallback modelAction = new ActionCallback(pickerLambda, mediaLabel, selectedModelId, offlineCapabilities, 16);
        visibilityComposer.n0(modelAction);
        onModelAction = modelAction;
      }
      ValueSupplier onModelAction21 = (ValueSupplier) onModelAction;
      // ChatStateAction tagged 22 on the visible state; it is rebuilt only when g reports a change
      // in visible.
      boolean onCapabilitiesChange = visibilityComposer.g(visible);
      Object capabilitiesAction = visibilityComposer.R();
      if (onCapabilitiesChange || capabilitiesAction == empty) {
        capabilitiesAction = new ChatStateAction(22, visible);
        visibilityComposer.n0(capabilitiesAction);
      }
      // The source card receives the source, the model action, then the visible-state action, in
      // that order.
      SourcePanels.sourceCard(offlineCapabilities, onModelAction21, (ValueSupplier) capabilitiesAction, composer5, 0);
      visibilityComposer.q(false);
    }
    return UnitValue.INSTANCE;
  }

  /** Card column with a header, a summary text and footer actions. */
  private Object renderNodeHeaderCard(Object cardScope, Object composer, Object changedFlags) {
    // The header receives the card state plus the list and string from fourth and third; the
    // footer actions use the suppliers from first and second.
    CardState cardState = (CardState) this.state;
    ArrayList nodeUiItem2 = (ArrayList) this.fourth;
    String str1 = (String) this.third;
    ValueSupplier value5 = (ValueSupplier) this.first;
    ValueSupplier value6 = (ValueSupplier) this.second;
    m_2 composer7 = (m_2) composer;
    int flags = (Integer) changedFlags;
    boolean boolean2 = (flags & 0x11) != 16;
    int composer6 = flags & 1;
    l0_2 composerImpl5 = (l0_2) composer7;
    if (composerImpl5.U(composer6, boolean2)) {
      // Full-width column with 14 horizontal and 12 vertical padding passed to paddingSymmetric,
      // and 10 spacing between header, summary and footer.
      UiModifier fillMaxWidth3 = LayoutHelpers.paddingSymmetric(SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F), 14, 12);
      ColumnPolicy columnMeasurePolicy2 = ColumnPolicies.measurePolicy(Arrangements.spacedBy(10), Alignments.start, composer7, 6);
      int columnHash = Long.hashCode(composerImpl5.T);
      n1_2 columnLocals = composerImpl5.m();
      UiModifier materialized4 = Materializer.materialize(composer7, fillMaxWidth3);
      NodeFactory constructor3 = NodeOps.constructor;
      composerImpl5.g0();
      if (composerImpl5.S) {
        composerImpl5.l(constructor3);
      } else {
        composerImpl5.q0();
      }
      s_2.P(composer7, NodeOps.setMeasurePolicy, columnMeasurePolicy2);
      s_2.P(composer7, NodeOps.setLocals, columnLocals);
      Integer integer9 = columnHash;
      s_2.P(composer7, NodeOps.setHash, integer9);
      s_2.L(composer7, NodeOps.init);
      s_2.P(composer7, NodeOps.setModifier, materialized4);
      SectionHeaderTexts.header(cardState, nodeUiItem2, str1, composer7, 0);
      SectionHeaderTexts.summaryText(cardState.summary, null, composer7, 0);
      SectionHeaderTexts.footerActions(cardState.footer, value5, value6, composer7, 0);
      composerImpl5.q(true);
    } else {
      composerImpl5.X();
    }
    return UnitValue.INSTANCE;
  }

  /** Chip row: one chip that clears the selection, then one toggle chip per option. */
  private Object renderChipList(Object flowRowScope, Object composer, Object changedFlags) {
    // The selected tags form a Set, so membership checks below use the options' equals and
    // hashCode.
    Set tags = (Set) this.state;
    ValueSupplier clearSelection = (ValueSupplier) this.first;
    Iterable options = (List) this.third;
    UnaryFunction onToggle = (UnaryFunction) this.second;
    UnaryFunction labelFor = (UnaryFunction) this.fourth;
    m_2 specs = (m_2) composer;
    int int10 = (Integer) changedFlags;
    boolean condition = (int10 & 0x11) != 16;
    int map8 = int10 & 1;
    l0_2 composerImpl = (l0_2) specs;
    if (composerImpl.U(map8, condition)) {
      // First chip shows as selected only when no tag is chosen, and clicking it runs
      // clearSelection.
      McaControls.labelButton(tags.isEmpty(), clearSelection, ComposableLambdas.remember(-14915873, new ComposeSwitchLambda(26), specs), null, false, null, null, null, false,
          false, specs, 384, 8184);
      // Each loop pass reads and writes remembered slots in turn, so chip callbacks are kept by
      // position in the options list.
      for (Object option : options) {
        boolean contains7 = tags.contains(option);
        // A chip's ValueCallbackAction (tag 1) binds onToggle to that option and is rebuilt when
        // onToggle or the option changes.
        boolean changed5 = composerImpl.g(onToggle) | composerImpl.i(option);
        Object rememberedValue11 = composerImpl.R();
        if (changed5 || rememberedValue11 == l_2.a) {
          rememberedValue11 = new ValueCallbackAction(onToggle, option, 1);
          composerImpl.n0(rememberedValue11);
        }
        // Chip text comes from a TextLabel tagged 1 that applies labelFor to the option.
        McaControls.labelButton(contains7, (ValueSupplier) rememberedValue11, ComposableLambdas.remember(-1420956100, new TextLabel(labelFor, option, 1), specs), null, false,
            null, null, null, false, false, specs, 384, 8184);
      }
    } else {
      composerImpl.X();
    }
    return UnitValue.INSTANCE;
  }

  /** Session list item with copy actions for its texts and its state. */
  private Object renderSelectableItem(Object itemScope, Object composer, Object changedFlags) {
    // The slots hold the session state, the title and subtitle strings, a TaskScope and
    // ClipboardAccess, which are shared by the three copy actions.
    ChatSessionState chatSessionState = (ChatSessionState) this.state;
    String title = (String) this.third;
    String subtitle = (String) this.first;
    TaskScope coroutineScope = (TaskScope) this.second;
    ClipboardAccess clipboardScope = (ClipboardAccess) this.fourth;
    m_2 itemComposer = (m_2) composer;
    int changed = (Integer) changedFlags;
    boolean nothingToRecompose = (changed & 0x11) != 16;
    int forceFlag = changed & 1;
    l0_2 itemImpl = (l0_2) itemComposer;
    if (itemImpl.U(forceFlag, nothingToRecompose)) {
      boolean selectable = chatSessionState.selectable;
      boolean selected = chatSessionState.selected;
      String timestamp = chatSessionState.timestamp;
      // Title copy action (CopyTextAction tag 0) is rebuilt when the scope, clipboard or title
      // changes.
      boolean toggleRemembered = itemImpl.i(coroutineScope) | itemImpl.i(clipboardScope) | itemImpl.g(title);
      Object rememberedValue = itemImpl.R();
      e_2 empty = l_2.a;
      if (toggleRemembered || rememberedValue == empty) {
        rememberedValue = new CopyTextAction(coroutineScope, clipboardScope, title, 0);
        itemImpl.n0(rememberedValue);
      }
      ValueSupplier onClick = (ValueSupplier) rememberedValue;
      // Subtitle copy uses the same scope and clipboard with CopyTextAction tag 1.
      boolean subtitleRemembered = itemImpl.i(coroutineScope) | itemImpl.i(clipboardScope) | itemImpl.g(subtitle);
      Object subRememberedValue = itemImpl.R();
      if (subtitleRemembered || subRememberedValue == empty) {
        subRememberedValue = new CopyTextAction(coroutineScope, clipboardScope, subtitle, 1);
        itemImpl.n0(subRememberedValue);
      }
      ValueSupplier onLongClick = (ValueSupplier) subRememberedValue;
      // CopyStateAction tag 0 takes the whole session state and is rebuilt when that state object
      // changes.
      boolean timestampRemembered = itemImpl.i(coroutineScope) | itemImpl.i(clipboardScope) | itemImpl.g(chatSessionState);
      Object timestampRememberedValue = itemImpl.R();
      if (timestampRemembered || timestampRememberedValue == empty) {
        timestampRememberedValue = new CopyStateAction(coroutineScope, clipboardScope, chatSessionState, 0);
        itemImpl.n0(timestampRememberedValue);
      }
      // sessionRow receives the three actions in title, subtitle, state order, followed by the
      // texts and the selectable and selected flags.
      AboutContent.sessionRow(0, itemComposer, onClick, onLongClick, (ValueSupplier) timestampRememberedValue, title, subtitle, timestamp, selectable, selected);
    } else {
      itemImpl.X();
    }
    return UnitValue.INSTANCE;
  }

  /** Renders the app info card with version badge, update actions and footer text. */
  private Object renderAboutCard(Object cardScope, Object composer, Object changedFlags) {
    // Slot roles here: third is the newest version text, state is the current version shown in the
    // badge, and fourth is the footer status text.
    String cardId = (String) this.third;
    String moduleId = (String) this.state;
    String updateStatus = (String) this.fourth;
    ValueSupplier settingsDescriptionComposer = (ValueSupplier) this.first;
    ValueSupplier featureSettingsUiState = (ValueSupplier) this.second;
    m_2 settingsComposer = (m_2) composer;
    int changed = (Integer) changedFlags;
    boolean skipInit = (changed & 0x11) != 16;
    int changedInt = changed & 1;
    l0_2 settingsImpl = (l0_2) settingsComposer;
    NodeApplier applier = settingsImpl.a;
    if (settingsImpl.U(changedInt, skipInit)) {
      ModifierRoot root = ModifierRoot.INSTANCE;
      // Centered column filling the width, with 20 and 22 passed as symmetric padding and 8
      // spacing.
      UiModifier modifier = LayoutHelpers.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), 20, 22);
      HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
      float spacedByFloat = 8;
      ColumnPolicy columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(spacedByFloat), centerHorizontally, settingsComposer, 54);
      int hashCode = Long.hashCode(settingsImpl.T);
      n1_2 columnLocals = settingsImpl.m();
      UiModifier column = Materializer.materialize(settingsComposer, modifier);
      NodeFactory constructor = NodeOps.constructor;
      settingsImpl.g0();
      if (settingsImpl.S) {
        settingsImpl.l(constructor);
      } else {
        settingsImpl.q0();
      }
      NodeSetter setColumnMeasurePolicy = NodeOps.setMeasurePolicy;
      s_2.P(settingsComposer, setColumnMeasurePolicy, columnMeasurePolicy);
      NodeSetter setColumnLocals = NodeOps.setLocals;
      s_2.P(settingsComposer, setColumnLocals, columnLocals);
      Integer columnKey = hashCode;
      NodeSetter setCompositionKey = NodeOps.setHash;
      s_2.P(settingsComposer, setCompositionKey, columnKey);
      NodeInit initBlock = NodeOps.init;
      s_2.L(settingsComposer, initBlock);
      NodeSetter setColumnModifier = NodeOps.setModifier;
      s_2.P(settingsComposer, setColumnModifier, column);
      // 64-unit logo loaded from the about_logo resource id via k_2.v0.
      FoundationKit.image(k_2.v0(AboutImageIds.about_logo, 0, settingsComposer), null, SizeModifiers.size(root, 64), null, null,
          0.0F, settingsComposer, 440, 120);
      TextStyleSpec titleStyle = MaterialKit.typography(settingsComposer).headline;
      TextKit.text("MCA", null, 0L, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, settingsComposer, 1572870, 0, 131006);
      TextStyleSpec bodyStyle = MaterialKit.typography(settingsComposer).body;
      TextKit.text("MuYu Chat Agent · 本地优先 · 模型与算力由你掌控",
          null, MaterialKit.colors(settingsComposer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, settingsComposer, 6, 0, 131066);
      VerticalAlign centerVertically = Alignments.centerVertically;
      RowPolicy rowMeasurePolicy2 = RowPolicies.measurePolicy(Arrangements.spacedBy(spacedByFloat), centerVertically, settingsComposer, 54);
      int rowHash = Long.hashCode(settingsImpl.T);
      n1_2 rowLocals = settingsImpl.m();
      UiModifier modifier2 = Materializer.materialize(settingsComposer, root);
      settingsImpl.g0();
      if (settingsImpl.S) {
        settingsImpl.l(constructor);
      } else {
        settingsImpl.q0();
      }
      s_2.P(settingsComposer, setColumnMeasurePolicy, rowMeasurePolicy2);
      s_2.P(settingsComposer, setColumnLocals, rowLocals);
      ComposeHelpers.applyHashAndInit(rowHash, settingsComposer, setCompositionKey, settingsComposer, initBlock);
      s_2.P(settingsComposer, setColumnModifier, modifier2);
      RoundedShape badgeShape = ShapeDefaults.rounded();
      long badgeColor = MaterialKit.colors(settingsComposer).surfaceVariant;
      // Version badge: a surface in surfaceVariant color whose content is a ComposableTextLambda
      // tagged 22 that shows moduleId.
      app.composables.ComposableHolder appColorsContent = ComposableLambdas.remember(-248077425, new ComposableTextLambda(moduleId, 22), settingsComposer);
      SurfaceKit.surface(null, badgeShape, badgeColor, 0L, 0.0F, 0.0F, null, appColorsContent, settingsComposer, 12582912, 121);
      // Outlined button runs the supplier from first and the text button runs the one from second;
      // both use fixed content from AboutContent.
      McaControls.button(settingsDescriptionComposer, null, ButtonVariant.Outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
          null, 0L, AboutContent.outlinedButtonContent, settingsComposer, 384, 100663296, 262138);
      McaControls.button(featureSettingsUiState, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
          null, 0L, AboutContent.textButtonContent, settingsComposer, 384, 100663296, 262138);
      settingsImpl.q(true);
      // Latest-version line appears only for a non-blank cardId different from moduleId. With
      // moduleId 1.2.0 and cardId 1.3.0 it shows 最新版本 v1.3.0; with equal values it is hidden.
      if (cardId != null && !StringOps.isBlank(cardId) && !cardId.equals(moduleId)) {
        settingsImpl.d0(1228337256);
        String settingsActivity = "最新版本 v".concat(cardId);
        TextStyleSpec subtitleStyle = MaterialKit.typography(settingsComposer).body;
        TextKit.text(settingsActivity, null, MaterialKit.colors(settingsComposer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, settingsComposer, 0, 0,
            131066);
        settingsImpl.q(false);
      } else {
        settingsImpl.d0(1228545266);
        settingsImpl.q(false);
      }
      // Footer status is passed a TextAlignment built from 3 and the body style in the secondary
      // color.
      TextStyleSpec footerStyle = MaterialKit.typography(settingsComposer).body;
      TextKit.text(updateStatus, null, MaterialKit.colors(settingsComposer).secondary, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, footerStyle, settingsComposer, 0,
          0, 130042);
      settingsImpl.q(true);
    } else {
      settingsImpl.X();
    }
    return UnitValue.INSTANCE;
  }

  /** Renders the row of about-page action buttons. */
  private Object renderActionButtons(Object flowRowScope, Object composer, Object changedFlags) {
    // Four buttons in a flow row: a primary button, then three outlined ones. Only the third
    // builds its action here, while the others use suppliers from first, second and fourth as
    // given.
    ValueSupplier onWebpage = (ValueSupplier) this.first;
    ValueSupplier copy = (ValueSupplier) this.second;
    Context context = (Context) this.state;
    UnaryFunction urlCallback = (UnaryFunction) this.third;
    ValueSupplier large = (ValueSupplier) this.fourth;
    m_2 actionComposer = (m_2) composer;
    int anim = (Integer) changedFlags;
    boolean nothingToRecompose = (anim & 0x11) != 16;
    int key = anim & 1;
    l0_2 actionComposerImpl = (l0_2) actionComposer;
    if (actionComposerImpl.U(key, nothingToRecompose)) {
      // Primary button runs onWebpage with AboutContent.primaryRowContent as its label.
      McaControls.button(onWebpage, null, ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
          null, 0L, AboutContent.primaryRowContent, actionComposer, 384, 100663296, 262138);
      ButtonVariant outlined = ButtonVariant.Outlined;
      McaControls.button(copy, null, outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
          AboutContent.secondRowContent, actionComposer, 384, 100663296, 262138);
      // ContextAction tagged 0 pairs the Android context with urlCallback and is rebuilt when i
      // reports a change in the context or g a change in the callback.
      boolean remembered = actionComposerImpl.i(context) | actionComposerImpl.g(urlCallback);
      Object viewAction = actionComposerImpl.R();
      if (remembered || viewAction == l_2.a) {
        viewAction = new ContextAction(context, urlCallback, 0);
        actionComposerImpl.n0(viewAction);
      }
      // The third and fourth buttons share the Outlined variant with the second and differ only in
      // action and content.
      McaControls.button((ValueSupplier) viewAction, null, outlined, null, false, false, 0L, 0L, null, null, null, false, false, null,
          null, null, 0L, AboutContent.thirdRowContent, actionComposer, 384, 100663296, 262138);
      McaControls.button(large, null, outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
          AboutContent.fourthRowContent, actionComposer, 384, 100663296, 262138);
    } else {
      actionComposerImpl.X();
    }
    return UnitValue.INSTANCE;
  }
}
