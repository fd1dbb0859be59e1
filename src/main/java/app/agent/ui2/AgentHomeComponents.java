/*
 * Draws parts of an agent workspace screen with Jetpack Compose: a task header row, a dialog for
 * confirming an executable package, and a card per executable package with its action buttons.
 * Every method has the same shape. It opens a group on the composer with a fixed integer, folds
 * each argument into a bit-packed dirty value, and runs either its body or composerImpl.X(). It
 * then hands a replay object to the scope returned by composerImpl.u(). RenderPackageItem calls
 * RenderActionButton once per action, passing settings.handlePackageActionRequested and a flags
 * word that marks some slots as already settled. Layout nodes are opened with g0 and closed with
 * q(true) in reverse order, so adding or removing a node means moving its matching close call too.
 */
package app.agent.ui2;

import app.agent4.AgentExecutablePackageConfirmation;
import app.agent4.AgentExecutablePackageUiItem;
import agent.AgentPackageAction;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import com.ralbetro.mca.ComposeContentLambda2;
import common.SemanticsLambda;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import s0.mb_2;
import s0.nb_2;
import s0.w7_2;
import s0.xa_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.StringResources;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.ImportStatus;
import app.agent4.ScheduleKind;
import app.agent4.Weekday;
import app.animation.AppColorsLocal;
import app.animation.ButtonColors;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.ShapeDefaults;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.callbacks.ValueSupplier;
import app.chat3.ComposeUtilsKt;
import app.dispatch2.BorderStrokeFactory;
import app.localapi.Utils;
import app.runtime3.StringFormatter;

import buttons.ButtonColorSet;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeReset;
import codec2.NodeSetter;
import codec2.NodeSetters;
import colorroles.ColorRole;
import colorroles.ColorRoles;
import com.ralbetro.mca.TextSlotLambda;
import app.composables.ComposableLambdaKt;
import kotlin.enums.EnumEntries;
import ee.EnumIterator;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RoundedShape;
import layout.RowColumnPolicies;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import pointer.icon.StringBuilderUtils;
import precondition.Preconditions;
import app.graphics.Shape;
import shape.ShapeFactory;
import ui.AlignmentSpec;
import ui.AlignmentValue;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentToolPackagePreview;
import app.agent4.ToolPackagePreviewUi;
import app.chat.DispatchFunction;
import codec2.NodeUpdater;
import app.models.LambdaDispatcher;
import app.ui.ScreenLambda;
import com.ralbetro.mca.WorkLoadQuery;
import java.util.ArrayList;
import app.agent3.ComposableLambda;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentWorkflowDraftUi;
import app.agent4.AgentWorkflowLaunchCheckUi;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.ThemeProvider;
import app.callbacks.UnaryFunction;
import app.inference.AppUtils;
import app.memory.SemanticsLabels;
import checks.LayoutChecks;
import codec2.UnitSetter;
import codec2.ValueSetter;
import com.ralbetro.mca.ActionContentLambda;
import com.ralbetro.mca.ComposeContentLambda3;
import com.ralbetro.mca.ConditionalAction;
import font.FontWeight;
import input.PointerInputModifiers;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PaddingKt;
import layout.RowColumnImplKt;
import layout.VerticalArrangement;
import nodes.NodeUpdates;
import shape.RoundedShapes;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.VerticalAlignment;
import agent.LoadState;
import app.agent3.ListItemAccessor;
import app.agent4.AgentModelOption;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentPackageOperationUi;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkspaceErrorUi;
import material.ColorLocals;
import app.animation.ColorRoleResolver;
import material.TypographyLocals;
import app.composables.ComposableHolder;
import app.util.ProxyFunction;
import app.work.dao.WorkSpecQuery;
import app.ui.ContentLambda2;
import errors.InlineChecks;
import gestures.ChipDispatch;
import graphics.ContentColor;
import java.util.List;
import layout.ButtonColorsHolder;
import layout.ColumnPolicyHolder;
import layout.ModifierChain;
import layout.RowColumnPolicy;
import strings.HashUtils;
import app.agent3.ComposableBlocks;
import app.agent4.AgentTaskListItem;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.Icons;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.ralbetro.mca.ChatComposeLambda;
import com.ralbetro.mca.ClickLambda;
import s0.d4_2;
import s0.r9_2;
import app.agent4.AgentSkillUninstallConfirmationUi;
import app.agent4.AgentStatus;
import app.agent4.RowTone;
import app.agent4.SkillOperation;
import app.ui.StatusLabelLambda;
import s0.p7_2;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkflowErrorUi;
import app.agent4.AgentWorkflowLaunchPreviewUi;
import app.agent4.AgentWorkflowLaunchUiState;
import app.localapi.DefaultValueProvider;
import app.ui.DetailListContent;
import app.vscreen.ScreenControllerKt;
import android.content.Context;
import app.adb.ClipboardAccess;
import app.adb.ContextLocal;
import app.adb.PlatformLocals;
import app.agent.ui.ScreenComposables;
import app.agent4.AgentApprovalUi;
import app.agent4.AgentArtifactUi;
import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentHomeUiState;
import app.agent4.AgentMode;
import app.agent4.AgentPackageUiState;
import app.agent4.AgentTimelineRow;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.SessionStatus;
import app.animation.DrawerStateHolder;
import app.animation.DrawerValue;
import app.animation.NavigationDrawers;
import app.bridge2.UsageQueryLambda;
import app.callbacks.BinaryFunction;
import app.checks.ParameterChecks;
import app.composables.ComposableLambdas;
import kotlin.Unit;
import layout.BoxPolicies;
import w.FillModifier;
import layout.FillModifiers;
import layout.RowPolicies;
import app.measure.LayoutMeasurePolicy;
import app.task.CollectionUtils;
import text.IntegerParser;
import app.transitions.Transitions;
import app.ui.compose.CoroutineScope;
import ui.UiModifier;
import app.vscreen.ListStates;
import app.vscreen.StepKind;
import com.ralbetro.mca.ComposeContentLambda5;

/**
 * Holds only static composable functions and no state; each call reads what it needs from its
 * arguments and from values looked up through composerImpl.k.
 */
public abstract class AgentHomeComponents {
    /**
     * Builds a full-width row with a back button wired to actions.backToWorkspace, a logo box, a
     * title, and a box holding the task-menu button. That box also holds a surface whose first
     * argument is menuExpanded and whose content lambda captures taskState, workspace,
     * onSurfaceClick and actions.
     */
    public static final void RenderTaskPanel(AgentTaskDetailUiState taskState, AgentWorkspaceUiState workspace,
            AgentWorkspaceActions actions, boolean menuExpanded, de.a_2 onTaskClick, de.a_2 onSurfaceClick,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(201572351);
        int dirty;
        // Each of the six parameters owns a three-bit slot in changed, starting at bit 1:
        // taskState uses mask 6, workspace 0x30, actions 0x180, menuExpanded 0xc00, onTaskClick
        // 0x6000 and onSurfaceClick 0x30000. A slot is computed here only when the caller left it
        // at zero. The larger value (4, 32, 256, ...) is chosen when the composer check returns
        // true, the smaller one otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(taskState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(workspace) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(menuExpanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onTaskClick) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composerImpl.i(onSurfaceClick) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of every slot, and 74898 is 0x12492. The second
        // argument is therefore false only when bit 0 is clear and every slot holds its smaller
        // value (2, 16, 128, 1024, 8192, 65536); any other pattern leads into the body, and
        // otherwise composerImpl.X() runs instead.
        if (composerImpl.U(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            k1.q_2 rowModifier = w.c_2.C(w.w1_2.i(q.n_2.g(fillWidth, ((s0.z0_2) composerImpl.k(localColors)).p, r1.z_2.b), 56, 0.0F, 2), 4, 0.0F, 2);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            // The key hash, local map and materialized modifier are read before g0 opens the node.
            // They are then written into it through the j2.g setters, in the same order for every
            // node in this file.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composerImpl, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            // When composerImpl.S is true the node is created from constructor; otherwise q0 is
            // called instead, and the setters after this run in both cases.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashBoxed);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materialized);
            // The logo box below is opened before this row is closed, so it sits inside the row
            // after this button; the first q(true) after AgentLogo closes only the logo box.
            McaControlsKt.IconActionButton("\u8fd4\u56de\u5de5\u4f5c\u533a", actions.backToWorkspace, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null,
                    false, false, null, ComposeTypes.backIcon, composerImpl, 6, 1572864, 65532);
            float spacing = 8;
            k1.q_2 logoModifier = McaControlsKt.decorate(w.c_2.E(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0, false, 8, composerImpl, 3126, 2);
            k1.i_2 topStart = k1.b_2.a;
            h2.s0_2 logoBoxPolicy = w.o_2.d(topStart, false);
            int logoKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 logoLocalMap = composerImpl.m();
            k1.q_2 logoMaterialized = k1.a_2.c(composerImpl, logoModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, logoBoxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, logoLocalMap);
            nb.i_2.n(logoKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, logoMaterialized);
            ComposeTypes.AgentLogo(30, composerImpl, 6);
            composerImpl.q(true);
            String rawTitle = taskState.workspaceTitle;
            // Blank titles fall back to the generic task label
            String title = a.a_2.n0(ah.q_2.J0(rawTitle) ? "\u4efb\u52a1" : rawTitle);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            k1.q_2 titleModifier = McaControlsKt.decorate(w.c_2.E(new w.c1_2(1.0F, true), 10, 0.0F, spacing, 0.0F, 10), 0, false, 8, composerImpl, 3120, 2);
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(nb_2.a)).i;
            y2.k_2 fontWeight = y2.k_2.Y;
            xa_2.b(title, titleModifier, ((s0.z0_2) composerImpl.k(localColors)).q, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864,
                    24960, 110520);
            h2.s0_2 menuBoxPolicy = w.o_2.d(topStart, false);
            int menuKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 menuLocalMap = composerImpl.m();
            k1.q_2 menuMaterialized = k1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, menuBoxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, menuLocalMap);
            nb.i_2.n(menuKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, menuMaterialized);
            // Only the menu button depends on taskState.busy; the surface below still follows
            // menuExpanded whether or not the task is busy.
            boolean menuEnabled = !taskState.busy;
            e1.f_2 menuIcon = ComposeTypes.taskMenuIcon;
            // Shifting by 9 moves menuExpanded's slot (bits 10-11) down to bits 1-2, and
            // onTaskClick's slot (bits 13-14) to bits 4-5. IconActionButton receives onTaskClick
            // as its second argument, so shifted & 0x70 puts that slot in second-slot position,
            // ORed with 6 for the constant label in the first slot.
            int shifted = dirtyAll >> 9;
            McaControlsKt.IconActionButton("\u4efb\u52a1\u64cd\u4f5c", onTaskClick, null, menuEnabled, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false,
                    false, null, menuIcon, composerImpl, shifted & 0x70 | 6, 1572864, 65524);
            // The flags carry menuExpanded's slot as slot one (shifted & 0xe). They carry
            // onSurfaceClick's slot, taken from bits 16-17 via dirtyAll >> 12 & 0x70, as slot two,
            // matching the order of the first two arguments.
            s0.n_2.a(menuExpanded, onSurfaceClick, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    e1.l_2.d(1169826169, new c0.o1_2(taskState, workspace, onSurfaceClick, actions, 2), composerImpl), composerImpl,
                    shifted & 0xe | dirtyAll >> 12 & 0x70, 2044);
            // Closes the menu box; the next call closes the outer row opened at the start of the
            // body.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The object given to scope.d carries the original arguments and the caller's changed, not
        // dirtyAll, so a replay recomputes every slot from scratch.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeWrapper(taskState, workspace, actions, menuExpanded, onTaskClick, onSurfaceClick, changed, 0);
        }
    }

    /**
     * Draws one outlined button for a single package action. It carries a test tag built from
     * packageId and the action, plus a semantics object built from item and label. Its click
     * object is built from onAction, item and action.
     */
    public static final void RenderActionButton(AgentExecutablePackageUiItem item, AgentPackageAction action, String label,
            boolean enabled, de.n_2 onAction, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1456948105);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(w.u1_2.a) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(action.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onAction) ? 131072 : 65536;
        }
        int unchanged = 0;
        if (composerImpl.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The ordinal picks the suffix of the test tag: ordinals 0 to 5 give enable, disable,
            // rollback, revoke, clearRevocation and uninstall, and any other ordinal throws before
            // anything is drawn. For example, packageId "demo" with ordinal 3 yields the tag
            // toolPackages.executable.demo.revoke.
            int ordinal = action.ordinal();
            String actionKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                actionKey = "uninstall";
                            } else {
                                actionKey = "clearRevocation";
                            }
                        } else {
                            actionKey = "revoke";
                        }
                    } else {
                        actionKey = "rollback";
                    }
                } else {
                    actionKey = "disable";
                }
            } else {
                actionKey = "enable";
            }
            // Every action, uninstall included, uses the Outlined variant and the same colours;
            // only label, tag, enabled and the click target differ between buttons.
            ButtonVariant variant = ButtonVariant.Outlined;
            w.n1_2 contentPadding = s0.y_2.a;
            r1.q0 buttonColors = w7_2.b(u0.h_2.b, composerImpl);
            k1.q_2 tagged = k2.f0_2.w(w.w1_2.i(w.t1_2.a(1.0F), 48, 0.0F, 2), "toolPackages.executable." + item.packageId + "." + actionKey);
            int itemBits = dirty & 0x70;
            // semanticsChanged is set when the item slot (mask 0x70) equals 32 or the label slot
            // (mask 0x1c00) equals 2048. The object from composerImpl.R() is reused unless that
            // flag is set or the object is the sentinel l_2.a; in either of those cases a new
            // SemanticsLambda over item and label is built and passed to n0.
            int semanticsChanged = (itemBits == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object semanticsBlock = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (semanticsChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(28, item, label);
                composerImpl.n0(semanticsBlock);
            }
            k1.q_2 buttonModifier = r2.q_2.b(tagged, false, (de.k_2) semanticsBlock);
            // The click object is rebuilt when the item slot equals 32, the onAction slot (mask
            // 0x70000) equals 131072, or the action slot (mask 0x380) equals 256. The label and
            // enabled slots play no part here, since the object captures only onAction, item and
            // action.
            int clickChanged = (itemBits == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object onClick = composerImpl.R();
            if (clickChanged != 0 || onClick == empty) {
                onClick = new androidx.compose.runtime.g0_2(onAction, item, action, 24);
                composerImpl.n0(onClick);
            }
            // enabled is the fifth parameter here and the fifth argument of McaButton, so dirty &
            // 0xe000 passes its slot without shifting. 0x180 fills the slot of the third argument,
            // the constant variant.
            McaControlsKt.McaButton((de.a_2) onClick, buttonModifier, variant, null, enabled, false, 0L, 0L, null, null, buttonColors, false, false, null, null, null, 0L,
                    e1.l_2.d(-1700117678, new ComposeContentLambda2(label, 4), composerImpl), composerImpl, dirty & 0xe000 | 0x180, 100663296,
                    261096);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // As in the other methods, the replay object keeps the caller's original changed.
            scope.d = new ToolSectionLambda(item, action, label, enabled, onAction, changed);
        }
    }

    /**
     * Shows an alert dialog for one executable package confirmation, whose first argument is
     * actions.settings.overviewContent. Four content lambdas capture actions and confirmation; two
     * of them read confirmation through ConfirmationTextLambda with indices 0 and 1.
     */
    public static final void RenderScreen(AgentExecutablePackageConfirmation confirmation, AgentWorkspaceActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(1515554360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(confirmation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(actions) ? 32 : 16;
        }
        // With only two slots the mask is 0x13 and the skip value is 18: bit 0 clear and both
        // slots at their smaller values 2 and 16.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            McaControlsKt.McaAlertDialog(actions.settings.overviewContent, e1.l_2.d(1160799537, new androidx.compose.foundation.lazy.layout.g0_2(26, actions, confirmation), composerImpl),
                    null, e1.l_2.d(1284081203, new DescriptionTextLambda(actions, 2), composerImpl), e1.l_2.d(1407362869, new ConfirmationTextLambda(confirmation, 0), composerImpl),
                    e1.l_2.d(-678479946, new ConfirmationTextLambda(confirmation, 1), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 0,
                    16276);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.runtime.t_2(confirmation, actions, changed, 4);
        }
    }

    /**
     * Builds one package card: a column holding a header row with name and version text beside a
     * status badge, an optional rollback badge, optional error text, two rows of action buttons,
     * and finally an element drawn by s0.s_2.f with colour B from the local colors.
     */
    public static final void RenderPackageItem(AgentExecutablePackageUiItem item, AgentWorkspaceActions actions,
            androidx.compose.runtime.m_2 composer, int changed) {
        AgentSettingsActions settings = actions.settings;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(190860760);
        // Unlike the other methods, both slots are always computed here, whatever the caller put
        // in changed, and the results are ORed into it.
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.g(actions) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 fillWidth = w.w1_2.e(modifier, 1.0F);
            float spacing = 8;
            k1.q_2 padded = w.c_2.C(fillWidth, 0.0F, spacing, 1);
            String packageId = item.packageId;
            boolean rollbackAvailable = item.rollbackAvailable;
            boolean enabled = item.enabled;
            boolean contentVerified = item.contentVerified;
            boolean revoked = item.revoked;
            boolean busy = item.busy;
            k1.q_2 itemModifier = j9.g.n("toolPackages.executable.item.", packageId, padded);
            w.d_2 top = w.i_2.c;
            k1.g start = k1.b_2.v0;
            w.v_2 columnPolicy = w.u_2.a(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materialized = k1.a_2.c(composerImpl, itemModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashBoxed);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materialized);
            k1.h_2 centerVertically = k1.b_2.t0;
            w.s1_2 headerRowPolicy = w.r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 headerLocalMap = composerImpl.m();
            k1.q_2 headerMaterialized = k1.a_2.c(composerImpl, modifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, headerRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, headerLocalMap);
            nb.i_2.n(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, headerMaterialized);
            k1.q_2 weighted = w.t1_2.a(1.0F);
            w.v_2 textColumnPolicy = w.u_2.a(top, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 textLocalMap = composerImpl.m();
            k1.q_2 textMaterialized = k1.a_2.c(composerImpl, weighted);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, textColumnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, textLocalMap);
            nb.i_2.n(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, textMaterialized);
            String displayName = item.displayName;
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 nameStyle = ((mb_2) composerImpl.k(localTypography)).k;
            y2.k_2 fontWeight = y2.k_2.Y;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            xa_2.b(displayName, null, ((s0.z0_2) composerImpl.k(localColors)).q, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composerImpl, 1572864,
                    24960, 110522);
            w.c_2.g(composerImpl, w.w1_2.g(modifier, 2));
            String versionLine = l.e0_2.n(item.packageId, "@", item.versionLabel, " \u00b7 ", item.toolCountLabel);
            u2.m0_2 versionStyle = ((mb_2) composerImpl.k(localTypography)).o;
            xa_2.b(versionLine, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, versionStyle, composerImpl, 0, 24960,
                    110586);
            // Closes the text column; the status badge that follows sits in the header row, after
            // a gap of spacing.
            composerImpl.q(true);
            w.c_2.g(composerImpl, w.w1_2.t(modifier, spacing));
            // While busy is true, a fixed label replaces item.statusLabel in the badge.
            StyledText(busy ? "\u5904\u7406\u4e2d\u2026" : item.statusLabel, null, 0L, 0L, composerImpl, 0, 14);
            composerImpl.q(true);
            // The rollback badge needs both rollbackAvailable and contentVerified, the same pair
            // that, together with !busy, enables the rollback button below. Each branch opens a
            // group with its own d0 constant and closes it with q(false), so the two branches
            // never share a group key.
            if (rollbackAvailable && contentVerified) {
                composerImpl.d0(-1370327896);
                w.c_2.g(composerImpl, w.w1_2.g(modifier, 4));
                StyledText("\u53ef\u56de\u6eda", null, 0L, 0L, composerImpl, 6, 14);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1370243328);
                composerImpl.q(false);
            }
            String errorLabel = item.errorLabel;
            // A null errorLabel draws nothing; otherwise a small gap and the error text follow the
            // badges, using the same branch-keyed group pattern as the rollback badge.
            if (errorLabel == null) {
                composerImpl.d0(-1370205354);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1370205353);
                w.c_2.g(composerImpl, w.w1_2.g(modifier, 4));
                u2.m0_2 errorStyle = ((mb_2) composerImpl.k(localTypography)).o;
                xa_2.b(errorLabel, null, ((s0.z0_2) composerImpl.k(localColors)).w, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, errorStyle, composerImpl, 0,
                        24960, 110586);
                composerImpl.q(false);
            }
            w.c_2.g(composerImpl, w.w1_2.g(modifier, spacing));
            w.g firstRowArrangement = w.i_2.g(spacing);
            k1.q_2 firstRowModifier = w.w1_2.e(modifier, 1.0F);
            k1.h_2 topAlignment = k1.b_2.s0;
            w.s1_2 firstRowPolicy = w.r1_2.a(firstRowArrangement, topAlignment, composerImpl, 6);
            int firstRowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 firstRowLocalMap = composerImpl.m();
            k1.q_2 firstRowMaterialized = k1.a_2.c(composerImpl, firstRowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, firstRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, firstRowLocalMap);
            nb.i_2.n(firstRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, firstRowMaterialized);
            // The first row shows either a disable button or an enable button. With enabled true,
            // canDisable reduces to !busy. Enabling requires not busy, not revoked and
            // contentVerified; for example enabled=false, revoked=true, contentVerified=true and
            // busy=false shows the enable button greyed out.
            if (enabled) {
                composerImpl.d0(1233723567);
                AgentPackageAction disableAction = AgentPackageAction.DISABLE;
                boolean canDisable;
                if (!busy && enabled) {
                    canDisable = true;
                } else {
                    canDisable = false;
                }
                // 0xd86 sets both bits of the slots at masks 6, 0x180 and 0xc00, so
                // RenderActionButton skips those composer checks. Because 0xd86 & 0x380 is 0x180
                // rather than 256, and 0xd86 & 0x1c00 is 0xc00 rather than 2048, neither action
                // nor label forces a rebuild. dirty << 3 & 0x70 moves this method's item slot
                // (bits 1-2) into the callee's item slot (bits 4-5), while the enabled and
                // onAction slots stay zero for the callee to compute.
                RenderActionButton(item, disableAction, "\u505c\u7528", canDisable, settings.handlePackageActionRequested, composerImpl, 0xd86 | dirty << 3 & 0x70);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1234058801);
                RenderActionButton(item, AgentPackageAction.ENABLE, "\u542f\u7528", !busy && !enabled && !revoked && contentVerified, settings.handlePackageActionRequested, composerImpl, 0xd86 | dirty << 3 & 0x70);
                composerImpl.q(false);
            }
            AgentPackageAction rollbackAction = AgentPackageAction.ROLLBACK;
            boolean canRollback = !busy && rollbackAvailable && contentVerified;
            de.n_2 onPackageAction = settings.handlePackageActionRequested;
            // buttonFlags equals the value passed in the two calls above and is reused for every
            // remaining button.
            int buttonFlags = 0xd86 | dirty << 3 & 0x70;
            RenderActionButton(item, rollbackAction, "\u56de\u6eda", canRollback, onPackageAction, composerImpl, buttonFlags);
            composerImpl.q(true);
            w.c_2.g(composerImpl, w.w1_2.g(modifier, spacing));
            w.g secondRowArrangement = w.i_2.g(spacing);
            k1.q_2 secondRowModifier = w.w1_2.e(modifier, 1.0F);
            w.s1_2 secondRowPolicy = w.r1_2.a(secondRowArrangement, topAlignment, composerImpl, 6);
            int secondRowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 secondRowLocalMap = composerImpl.m();
            k1.q_2 secondRowMaterialized = k1.a_2.c(composerImpl, secondRowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, secondRowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, secondRowLocalMap);
            nb.i_2.n(secondRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, secondRowMaterialized);
            // The second row picks clear-revocation or revoke from revoked, and the branch taken
            // is enabled whenever busy is false, because the second half of each condition always
            // matches the branch. Uninstall follows in the same row and also depends only on busy.
            if (revoked) {
                composerImpl.d0(1356628093);
                AgentPackageAction clearAction = AgentPackageAction.CLEAR_REVOCATION;
                boolean canClear = !busy && revoked;
                RenderActionButton(item, clearAction, "\u89e3\u9664\u64a4\u9500", canClear, settings.handlePackageActionRequested, composerImpl, buttonFlags);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1356981586);
                RenderActionButton(item, AgentPackageAction.REVOKE, "\u64a4\u9500", !busy && !revoked, settings.handlePackageActionRequested, composerImpl, buttonFlags);
                composerImpl.q(false);
            }
            RenderActionButton(item, AgentPackageAction.UNINSTALL, "\u5378\u8f7d", !busy, settings.handlePackageActionRequested, composerImpl, buttonFlags);
            // Closes the second row; s0.s_2.f is then drawn as the last child of the column, which
            // the following q(true) closes.
            composerImpl.q(true);
            s0.s_2.f(w.c_2.E(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0.0F, ((s0.z0_2) composerImpl.k(localColors)).B, composerImpl, 6, 2);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The replay object captures item, actions and the caller's changed, so the unconditional
        // slot computation above runs again on replay.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(item, actions, changed, 25);
        }
    }


    /*
     * Draws parts of the agent home screen by driving a ComposerImpl by hand. Each function casts the
     * Composer, builds a dirty bitmask from its arguments and then takes one of two paths: it emits
     * its layout, or it calls X(). At the end it gives a lambda that captures its own arguments to the
     * object returned by u(). Every layout node is built with one fixed sequence: g0, then l(factory)
     * or q0 depending on S, then the setters for measure policy, locals, key hash, applyKeyHash and
     * modifier, with a matching q(true) later. ImportOptions and ScheduleEditor read a state or draft
     * object and send clicks to handler objects from AgentWorkspaceActions, while LoadingStatus and
     * SurfaceWithContent only display.
     */
    /*
     * Composables of the agent home screen: the skill import options, a pill-shaped surface
     * that wraps content, the workflow schedule editor and the busy status line.
     */
    /**
     * Shows a title, then a row of two import buttons with the same weight. Both buttons read
     * state.busy and are disabled whenever it is non-null, so neither can be pressed while an
     * operation is recorded there.
     */
    public static final void ImportOptions(AgentSkillsUiState state, AgentWorkspaceActions actions, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1631489985);
        // Each parameter has its own bit group OR-ed onto the caller's changed: state adds 4 or 2,
        // and actions adds 32 or 16. Example: changed 0, g(state) true and g(actions) false give 4
        // | 16 = 20.
        int dirty = changed | (composerImpl.g(state) ? 4 : 2) | (composerImpl.g(actions) ? 32 : 16);
        // The second argument is false only when dirty & 0x13 equals 18, which means bit 0 is
        // clear and both lower codes 2 and 16 are present. With the example 20, 20 & 0x13 = 16, so
        // the argument is true. Otherwise the else branch calls X().
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = LayoutHelpers.padding(companion, 0.0F, 12, 0.0F, 4, 5);
            MeasurePolicy columnPolicy = ModifierFactory.measurePolicy(SizeModifiers.contentAlignment,
                    AlignmentSpec.start, composerImpl, 0);
            // Long.hashCode folds the long T into an int by XOR-ing its upper and lower 32 bits.
            // The result is later written to the node through setKeyHash.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            Modifier materializeEA = LayoutBuilder.materialize(composerImpl, columnModifier);
            ComposeUiNodes.Constructor.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.g0();
            // l(factory) runs only when S is true, and q0 runs otherwise. The setters below run on
            // both paths, so policy, locals, key and modifier are written either way.
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            // The setter order is policy, locals, key hash, applyKeyHash, modifier. Every node in
            // this class keeps that order; the row below does the key and affix steps through
            // setupPair at the same point.
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, columnPolicy);
            NodeSetter scopeSetter = NodeSetters.setLocals;
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, locals);
            Integer key = compositeKeyHash;
            NodeSetter keySetter = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, keySetter, key);
            NodeReset affix = NodeSetters.applyKeyHash;
            androidx.compose.runtime.s_2.L(composerImpl, affix);
            NodeSetter materializedSetter = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, materializeEA);
            // Title style and color are looked up through k from the typography and palette locals
            // on every pass that takes this branch.
            u2.m0_2 titleStyle = ((AppColors) composerImpl.k(LocalTypography.current)).titleStyle;
            TextComposables.text("\u5bfc\u5165 Skill", null,
                    ((AppColors2) composerImpl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
            // The same spacing of 8 sets the spacer height under the title and the spacedBy gap
            // between the two buttons. Changing it moves both.
            float spacing = 8;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, spacing));
            RowMeasurePolicy rowPolicy = RowColumnPolicies.remember(SizeModifiers.spacedBy(spacing),
                    AlignmentSpec.centerVertically, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            Modifier rowMaterialized = LayoutBuilder.materialize(composerImpl, companion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, rowLocals);
            // setupPair receives the row's own key hash together with keySetter and affix. It
            // stands in for the explicit setKeyHash and applyKeyHash calls used for the column.
            ComposeUtilsKt.setupPair(rowKeyHash, composerImpl, keySetter, composerImpl, affix);
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, rowMaterialized);
            // The tree button reuses importZipVariant too, so both buttons always share the
            // Outlined variant. Changing this one value restyles both.
            ButtonVariant importZipVariant = ButtonVariant.Outlined;
            RoundedShape importShape = ShapeDefaults.small;
            ColorRole surfaceContainerRole = ColorRoles.surfaceContainer;
            // Each button asks ButtonColors for its own color set from the surfaceContainer role
            // rather than sharing one object.
            ButtonColorSet buttonColorSet = ButtonColors.colors(surfaceContainerRole, composerImpl);
            ValueSupplier importZipAction = de.Adapt.valueSupplier(actions.onImportSkillZip);
            // Both enabled flags come from the same null check on state.busy, so the two buttons
            // are always enabled or disabled together.
            boolean importZipEnabled = state.busy == null;
            Modifier buttonModifier = McaButtonScope.weight(1.0F);
            float buttonHeight = 48;
            // The button is tagged "skills.import.zip" and its label comes from
            // SecondaryLabelSlot.importZip. The second button differs only in action, tag and
            // label slot.
            McaControlsKt.McaButton(importZipAction,
                    StringResources.testTag(ModifierKt.padding(buttonModifier, buttonHeight, 0.0F, 2), "skills.import.zip"),
                    importZipVariant, null, importZipEnabled, false, 0L, 0L, null, null, buttonColorSet, false, false,
                    null, null, null, 0L, SecondaryLabelSlot.importZip, composerImpl, 384, 100663296, 261096);
            ButtonColorSet buttonColorSet2 = ButtonColors.colors(surfaceContainerRole, composerImpl);
            ValueSupplier importTreeAction = de.Adapt.valueSupplier(actions.onImportSkillTree);
            boolean importTreeEnabled = state.busy == null;
            McaControlsKt.McaButton(importTreeAction,
                    StringResources.testTag(ModifierKt.padding(McaButtonScope.weight(1.0F), buttonHeight, 0.0F, 2),
                            "skills.import.tree"),
                    importZipVariant, null, importTreeEnabled, false, 0L, 0L, null, null, buttonColorSet2, false,
                    false, null, null, null, 0L, SecondaryLabelSlot.importTree, composerImpl, 384, 100663296, 261096);
            // The two q(true) calls close the row first and then the column, matching the two g0
            // calls in reverse order. Dropping one leaves a node open.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        // When u() returns non-null, its d field gets a PreviewScaffold that captures state,
        // actions and the caller's original changed, not the computed dirty.
        if (endRestartGroup != null) {
            endRestartGroup.d = new PreviewScaffold(state, actions, changed);
        }
    }

    /**
     * Wraps content in a Surface2 with a percent-rounded shape, the palette's chip background and
     * a border of width 1 in the outline color. Unlike the other functions here, the parameters
     * come in the order changed, composer, content, modifier.
     */
    public static final void SurfaceWithContent(int changed, Composer composer, ValueSupplier content,
            k1.q_2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1183593518);
        // modifier adds 4 or 2 through g, and content adds 32 or 16 through i. As in
        // ImportOptions, the mask test 0x13 against 18 picks the branch.
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed | (composerImpl.i(content) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Shape surfaceShape = ShapeFactory.roundedPercent(999);
            androidx.compose.runtime.z2_2 localOfColorPalette = AppColorsLocal.current;
            // k is called twice on the palette local, once for the background and once for the
            // border color. The content is wrapped in SlotLambda(5, content) inside a
            // composableLambda keyed 2076910835.
            Surface2.surface(modifier, surfaceShape,
                    ((AppColors2) composerImpl.k(localOfColorPalette)).chipBackground, 0L, 2, 0.0F,
                    BorderStrokeFactory.of(1, ((AppColors2) composerImpl.k(localOfColorPalette)).outline),
                    ComposableLambdaKt.composableLambda(2076910835, new SlotLambda(5, content), composerImpl),
                    composerImpl, dirty & 0xe | 0xc06000, 40);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The lambda handed to u()'s result captures modifier, content and the original
            // changed, with selector 23.
            endRestartGroup.d = new androidx.compose.foundation.lazy.layout.g0_2(modifier, content, changed, 23);
        }
    }

    /**
     * Edits a workflow schedule draft through several controls in order. They are a row of kind
     * buttons, a minutes or time field chosen by draft.kind, a weekday row for WEEKLY only, a
     * full-width switch button, a zone hint and an optional validation message. Every click or
     * text change is routed to actions.settings.
     */
    public static final void ScheduleEditor(AgentWorkflowScheduleDraftUi draft, boolean enabled,
            AgentWorkspaceActions actions, Composer composer, int changed) {
        AlignmentValue centerVertically = AlignmentSpec.centerVertically;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(890316572);
        // Bit groups: draft adds 4 or 2, enabled (checked with h) adds 32 or 16, and actions adds
        // 256 or 128. The mask 0x93 covers bit 0 plus the low bit of each group. It equals 146 = 2
        // + 16 + 128 only when all three report their lower code and bit 0 is clear.
        int dirty = changed | (composerImpl.g(draft) ? 4 : 2) | (composerImpl.h(enabled) ? 32 : 16)
                | (composerImpl.g(actions) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            // settingsActions is captured by every click lambda below and is part of every
            // recreate check.
            AgentSettingsActions settingsActions = actions.settings;
            MeasurePolicy columnPolicy = ModifierFactory.measurePolicy(SizeModifiers.contentAlignment,
                    AlignmentSpec.start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materializeEA = LayoutBuilder.materialize(composerImpl, companion);
            ComposeUiNodes.Constructor.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, columnPolicy);
            NodeSetter scopeSetter = NodeSetters.setLocals;
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, locals);
            Integer key = compositeKeyHash;
            NodeSetter keySetter = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, keySetter, key);
            NodeReset affix = NodeSetters.applyKeyHash;
            androidx.compose.runtime.s_2.L(composerImpl, affix);
            NodeSetter materializedSetter = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, materializeEA);
            u2.m0_2 labelStyle = ((AppColors) composerImpl.k(LocalTypography.current)).labelStyle;
            TextComposables.text("\u89e6\u53d1\u65b9\u5f0f", null,
                    ((AppColors2) composerImpl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            float labelGap = 6;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, labelGap));
            Modifier triggerRowModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = RowColumnPolicies.remember(SizeModifiers.arrangementStart,
                    centerVertically, composerImpl, 0);
            int rowHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            Modifier materializeEA2 = LayoutBuilder.materialize(composerImpl, triggerRowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, policySetter, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, scopeSetter, rowLocals);
            ComposeUtilsKt.setupPair(rowHash, composerImpl, keySetter, composerImpl, affix);
            androidx.compose.runtime.s_2.P(composerImpl, materializedSetter, materializeEA2);
            // This d0 group encloses the kind loop and is closed by the q(false) right after the
            // loop. The following q(true) then closes the row node.
            composerImpl.d0(118619339);
            EnumEntries entries = ScheduleKind.ENTRIES;
            EnumIterator iterator2 = StringBuilderUtils.iterate(entries, entries);
            androidx.compose.runtime.e_2 empty;
            while (true) {
                boolean hasNext = iterator2.hasNext();
                // empty is assigned on every pass before the hasNext test, so it is definitely set
                // when the loop breaks. The switch button's check after the loop relies on it.
                empty = androidx.compose.runtime.l_2.a;
                if (!hasNext) {
                    break;
                }
                ScheduleKind kind = (ScheduleKind) iterator2.next();
                // Selection compares draft.kind by reference with each enum entry, which is exact
                // for enum constants.
                boolean selected = draft.kind == kind;
                ButtonVariant variant = selected ? ButtonVariant.Tonal : ButtonVariant.Outlined;
                RoundedShape buttonShape = ShapeDefaults.small;
                ButtonColorSet buttonColors = ButtonColors.colors(ColorRoles.surfaceContainer, composerImpl);
                // The selected kind's button is Tonal and always disabled. The others are Outlined
                // and follow enabled, so when enabled is false every kind button is disabled.
                boolean buttonEnabled = enabled && !selected;
                // Inlined check of the layout weight.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier buttonModifier = ModifierKt.padding(
                        LayoutHelpers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 4, 0.0F, 11), 44, 0.0F, 2);
                // The fixed prefix and kind.name() are passed with the modifier, so each kind
                // button gets its own tag. Renaming an enum constant changes its tag.
                Modifier testedButtonModifier = Utils.appendAndWrap("workflows.schedule.kind.", kind.name(),
                        buttonModifier);
                // Uses the non-short-circuit | so both g(settingsActions) and e(kind.ordinal())
                // are always called. A new ScheduleActionLambda(4, settingsActions, kind) is built
                // and passed to n0 when either returns true or R() yields the empty marker.
                // Otherwise the object from R() is reused.
                boolean invalid = composerImpl.g(settingsActions) | composerImpl.e(kind.ordinal());
                Object onClick = composerImpl.R();
                if (invalid || onClick == empty) {
                    onClick = new ScheduleActionLambda(4, settingsActions, kind);
                    composerImpl.n0(onClick);
                }
                // The label is ScreenLambda(kind, 19). The first flag word is 0 because this
                // button's enabled value is computed locally; the weekday buttons instead forward
                // enabled's bits from dirty.
                McaControlsKt.McaButton((ValueSupplier) onClick, testedButtonModifier, variant, null, buttonEnabled,
                        false, 0L, 0L, null, null, buttonColors, false, false, null, null, null, 0L,
                        ComposableLambdaKt.composableLambda(-1781342455, new app.ui.compose.ScreenLambda(kind, 19), composerImpl),
                        composerImpl, 0, 100663296, 261096);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            float sectionGap = 12;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, sectionGap));
            // Ordinal 0 shows the every-minutes field bound to everyMinutesText and
            // onMinutesChange. Ordinals 1 and 2 share the time field bound to timeText and
            // onTimeChange. Any other ordinal throws through StringFormatter.noBranch, so a new
            // ScheduleKind constant needs a branch here.
            int kindOrdinal = draft.kind.ordinal();
            if (kindOrdinal != 0) {
                if (kindOrdinal != 1 && kindOrdinal != 2) {
                    throw StringFormatter.noBranch(composerImpl, -2126149208, false);
                }
                composerImpl.d0(-1485585844);
                // dirty << 6 & 0x1c00 moves enabled's bits from 0x70 to 0x1c00, matching enabled
                // being the fourth argument. Example: enabled reported as 32 gives 32 << 6 = 2048
                // = 0x800, which is then OR-ed with 0x180180.
                InputField.textField(draft.timeText, settingsActions.onTimeChange,
                        StringResources.testTag(ModifierKt.fillMaxWidth(companion, 1.0F), "workflows.schedule.time"),
                        enabled, false, null, SecondaryLabelSlot.timeLabel, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, composerImpl, dirty << 6 & 0x1c00 | 0x180180, 12582912,
                        8257456);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1486063647);
                InputField.textField(draft.everyMinutesText, settingsActions.onMinutesChange,
                        StringResources.testTag(ModifierKt.fillMaxWidth(companion, 1.0F), "workflows.schedule.minutes"),
                        enabled, false, null, SecondaryLabelSlot.minutesLabel, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composerImpl, dirty << 6 & 0x1c00 | 0x180180, 12582912,
                        8257456);
                composerImpl.q(false);
            }
            // The weekday section appears only for WEEKLY. The else branch opens and closes an
            // empty d0 group with its own key, so both paths emit one d0/q(false) pair.
            if (draft.kind == ScheduleKind.WEEKLY) {
                composerImpl.d0(-1485106088);
                LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, 10));
                u2.m0_2 weekdayLabelStyle = ((AppColors) composerImpl.k(LocalTypography.current)).labelStyle;
                TextComposables.text("\u661f\u671f", null,
                        ((AppColors2) composerImpl.k(AppColorsLocal.current)).secondaryText, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, weekdayLabelStyle, composerImpl, 6, 0, 131066);
                LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, labelGap));
                Modifier weekRowModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                RowMeasurePolicy rowMeasurePolicy2 = RowColumnPolicies.remember(SizeModifiers.arrangementStart,
                        centerVertically, composerImpl, 0);
                int rowHash2 = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 weekRowLocals = composerImpl.m();
                Modifier materializeEA3 = LayoutBuilder.materialize(composerImpl, weekRowModifier);
                ComposeUiNodes.Constructor.getClass();
                NodeFactory factory3 = NodeSetters.constructor;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(factory3);
                } else {
                    composerImpl.q0();
                }
                // This row repeats the node sequence used earlier but passes the NodeSetters
                // fields directly instead of the earlier local variables. It also fetches a fresh
                // factory, factory3.
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, rowMeasurePolicy2);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setLocals, weekRowLocals);
                Integer key2 = rowHash2;
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setKeyHash, key2);
                androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.applyKeyHash);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, materializeEA3);
                composerImpl.d0(994042169);
                EnumEntries weekdayEntries = Weekday.ENTRIES;
                EnumIterator weekdayIterator = StringBuilderUtils.iterate(weekdayEntries, weekdayEntries);
                while (weekdayIterator.hasNext()) {
                    Weekday weekday = (Weekday) weekdayIterator.next();
                    // A day is Tonal when draft.weekdays contains it and Outlined otherwise.
                    // Unlike the kind buttons, day buttons stay enabled when selected, so a chosen
                    // day can still be clicked.
                    ButtonVariant dayVariant = draft.weekdays.contains(weekday) ? ButtonVariant.Tonal
                            : ButtonVariant.Outlined;
                    RoundedShape dayButtonShape = ShapeDefaults.small;
                    ButtonColorSet dayColors = ButtonColors.colors(ColorRoles.surfaceContainer, composerImpl);
                    // Inlined check of the layout weight.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier dayButtonModifier = ModifierKt.padding(
                            LayoutHelpers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 2, 0.0F, 11), 40, 0.0F,
                            2);
                    Modifier testedDayModifier = Utils.appendAndWrap("workflows.schedule.day.", weekday.name(),
                            dayButtonModifier);
                    // Same recreate rule as the kind buttons, keyed on weekday.ordinal(). Selector
                    // 1 and the captured weekday distinguish this lambda from the kind one.
                    boolean dayInvalid = composerImpl.g(settingsActions) | composerImpl.e(weekday.ordinal());
                    Object onDayClick = composerImpl.R();
                    if (dayInvalid || onDayClick == empty) {
                        onDayClick = new ScheduleActionLambda(1, settingsActions, weekday);
                        composerImpl.n0(onDayClick);
                    }
                    // dirty << 9 & 0xe000 moves enabled's bits from 0x70 to 0xe000. Example:
                    // enabled reported as 16 gives 16 << 9 = 8192 = 0x2000.
                    McaControlsKt.McaButton((ValueSupplier) onDayClick, testedDayModifier, dayVariant, null, enabled,
                            false, 0L, 0L, null, null, dayColors, false, false, null, null, null, 0L,
                            ComposableLambdaKt.composableLambda(341603641, new app.ui.compose.ScreenLambda(weekday, 16),
                                    composerImpl),
                            composerImpl, dirty << 9 & 0xe000, 100663296, 261096);
                }
                // Three closes in order: q(false) ends the weekday loop group, q(true) the weekday
                // row node, and q(false) the WEEKLY group opened before the spacer.
                composerImpl.q(false);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1483975952);
                composerImpl.q(false);
            }
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, sectionGap));
            ButtonVariant variant2 = ButtonVariant.Outlined;
            RoundedShape switchShape = ShapeDefaults.small;
            ButtonColorSet buttonColors2 = ButtonColors.colors(ColorRoles.surfaceContainer, composerImpl);
            Modifier switchModifier = StringResources.testTag(
                    ModifierKt.padding(ModifierKt.fillMaxWidth(companion, 1.0F), 44, 0.0F, 2),
                    "workflows.schedule.enabled");
            // The switch lambda captures draft, so it is rebuilt when g(settingsActions) is true
            // or when dirty & 0xe equals 4, that is when g(draft) returned true. With draft
            // reported as 2 and settingsActions unchanged, the stored lambda is reused.
            boolean switchInvalid = composerImpl.g(settingsActions) | (dirty & 0xe) == 4;
            Object onSwitch = composerImpl.R();
            if (switchInvalid || onSwitch == empty) {
                onSwitch = new ScheduleActionLambda(2, settingsActions, draft);
                composerImpl.n0(onSwitch);
            }
            // The label is ScreenLambda(draft, 17). The first flag word OR-s enabled's shifted
            // bits with the fixed 0x1b0.
            McaControlsKt.McaButton((ValueSupplier) onSwitch, switchModifier, variant2, null, enabled, false, 0L, 0L,
                    null, null, buttonColors2, false, false, null, null, null, 0L,
                    ComposableLambdaKt.composableLambda(-1652046483, new app.ui.compose.ScreenLambda(draft, 17), composerImpl),
                    composerImpl, dirty << 9 & 0xe000 | 0x1b0, 100663296, 261096);
            float hintGap = 8;
            LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, hintGap));
            // The hint joins fixed text around draft.zoneId. It is rebuilt as a new string on
            // every pass through this branch.
            String text = StringFormatter.concat("\u65f6\u533a ", draft.zoneId,
                    " \u00b7 \u7531\u7cfb\u7edf\u5524\u9192\u6267\u884c\uff0c\u53ef\u80fd\u5ef6\u8fdf\uff1b\u540c\u4e00\u65f6\u6bb5\u6700\u591a\u6267\u884c\u4e00\u6b21\u3002");
            androidx.compose.runtime.z2_2 localOfTypography = LocalTypography.current;
            // localOfTypography and localOfColorPalette are kept in variables because the
            // validation message below reads them again.
            u2.m0_2 textStyle = ((AppColors) composerImpl.k(localOfTypography)).captionStyle;
            androidx.compose.runtime.z2_2 localOfColorPalette = AppColorsLocal.current;
            TextComposables.text(text, null, ((AppColors2) composerImpl.k(localOfColorPalette)).secondaryText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            String validationMessage = draft.validationMessage;
            // The message is shown only when non-null. It uses errorStyle and the palette's error
            // color, is tagged "workflows.schedule.error", and sits after its own spacer of the
            // same hint gap.
            if (validationMessage != null) {
                composerImpl.d0(-1483121189);
                LayoutHelpers.spacer(composerImpl, ModifierKt.height(companion, hintGap));
                u2.m0_2 textStyle2 = ((AppColors) composerImpl.k(localOfTypography)).errorStyle;
                long errorColor = ((AppColors2) composerImpl.k(localOfColorPalette)).error;
                TextComposables.text(validationMessage, StringResources.testTag(companion, "workflows.schedule.error"),
                        errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 48, 0,
                        131064);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1482824240);
                composerImpl.q(false);
            }
            // This q(true) closes the outer column, the first node opened in this function.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The captured arguments are ordered changed, selector 5, draft, actions, enabled,
            // which differs from ScheduleEditor's own parameter order.
            endRestartGroup.d = new app.agent3.ComposeContentLambda2(changed, 5, draft, actions, enabled);
        }
    }

    /**
     * Maps a status to one of five fixed messages and shows it in a full-width rounded surface on
     * the palette's status background.
     */
    public static final void LoadingStatus(ImportStatus status, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-565357486);
        // Only status is tracked: e(status.ordinal()) adds 4 or 2, and the branch test compares
        // dirty & 3 with 2.
        int dirty = (composerImpl.e(status.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            String str;
            // Ordinals 0 to 4 each pick a fixed message, and any other ordinal throws. A new
            // ImportStatus constant therefore needs a case here.
            switch (status.ordinal()) {
                case 0:
                    str = "\u6b63\u5728\u8f7d\u5165 Skills\u2026";
                    break;
                case 1:
                    str = "\u6b63\u5728\u6821\u9a8c\u5e76\u5bfc\u5165 Skill ZIP\u2026";
                    break;
                case 2:
                    str = "\u6b63\u5728\u6821\u9a8c\u5e76\u5bfc\u5165 Skill \u76ee\u5f55\u2026";
                    break;
                case 3:
                    str = "\u6b63\u5728\u66f4\u65b0 Skill \u72b6\u6001\u2026";
                    break;
                case 4:
                    str = "\u6b63\u5728\u5378\u8f7d Skill\u2026";
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            String status2 = str;
            Modifier widthModifier = ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // radius 8 is used both for the corner rounding and as a padding value on the
            // modifier, so changing it changes both.
            float radius = 8;
            Modifier modifier = LayoutHelpers.padding(widthModifier, 0.0F, radius, 0.0F, 0.0F, 13);
            long background = ((AppColors2) composerImpl.k(AppColorsLocal.current)).statusBackground;
            // The chosen message goes to TextSlotLambda(status2, 9) inside a composableLambda
            // keyed -1229277459. The flag word 12582918 is passed unchanged.
            Surface2.surface(modifier, ShapeFactory.rounded(radius), background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(-1229277459, new TextSlotLambda(status2, 9), composerImpl),
                    composerImpl, 12582918, 120);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The lambda captures the original changed, selector 1 and status, so status is the
            // only argument it holds.
            endRestartGroup.d = new ContentLambda(changed, 1, status);
        }
    }


    /*
     * Renders the agent home screen's skill rows and tool-package preview cards as Compose UI.
     * SkillItem takes one skill item, the shared skills state and the workspace actions. It lays out a
     * title, version and status column beside an enable switch, with an uninstall button row below.
     * PackagePreview prints a package's summary lines, draws one ActionDetail per listed action, and
     * ends with a fixed note. Each function runs its body only when the change-flag test passes. It
     * then hands the composer's end holder a lambda carrying its own arguments.
     */
    /**
     * Holds only static composable functions and has no fields, so every input arrives through
     * parameters and the Composer threaded through each call.
     */
    /**
     * Builds one skill row. Its identity strings come from item.a, text from item.b, item.c and
     * item.d, switch state from item.e, and enablement from state.d and state.b(). Callbacks are
     * rebuilt only as needed and wired to actions.
     */
    public static final void SkillItem(AgentSkillUiItem item, AgentSkillsUiState state, AgentWorkspaceActions actions, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.e0(1968601476);
        // Each parameter owns a group of flag bits. item adds 4 or 2, state adds 32 or 16, and
        // actions adds 256 or 128, depending on what g returns for it. With $changed 0 and every g
        // false, $dirty2 is 2|16|128 = 146.
        int $dirty2 = $changed | ($composer2.g(item) ? 4 : 2) | ($composer2.g(state) ? 32 : 16) | ($composer2.g(actions) ? 256 : 128);
        // The mask 147 covers bit 0 plus the low bit of each parameter. So the body is skipped
        // only when all three got their low value and bit 0 is clear. In the 146 example above,
        // that means X() is called instead of drawing.
        if (!$composer2.U($dirty2 & 1, ($dirty2 & 147) != 146)) {
            $composer2.X();
        } else {
            // version is read from item.d and description from item.c. The field order is not the
            // order of the locals.
            String skillId = item.a;
            String title = item.b;
            String version = item.d;
            String description = item.c;
            boolean enabled = item.e;
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 m = k2.f0_2.w(companion, "skills.item." + skillId);
            w.d_2 b_2Var = w.i_2.c;
            k1.g v2 = k1.b_2.v0;
            w.v_2 m_ = w.u_2.a(b_2Var, v2, $composer2, 0);
            // The same sequence opens every nested layout below: hash of T, m(), a_2.c with that
            // layout's modifier, g0, then l(em) or q0 chosen by S, then the writes keyed et to
            // et4. The blocks opened at 41, 66, 86 and 100 are closed by the q(true) calls at 123,
            // 147, 169 and 202, with the button row of 171 closed at 200.
            int hr_ = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m2 = $composer2.m();
            k1.q_2 modifer2 = k1.a_2.c($composer2, m);
            j2.h_2.W.getClass();
            j2.f_2 em = j2.g.b;
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            j2.e_2 et = j2.g.f;
            androidx.compose.runtime.s_2.P($composer2, et, m_);
            j2.e_2 et2 = j2.g.e;
            androidx.compose.runtime.s_2.P($composer2, et2, m2);
            j2.e_2 et3 = j2.g.g;
            androidx.compose.runtime.s_2.P($composer2, et3, Integer.valueOf(hr_));
            j2.d_2 dVar = j2.g.h;
            androidx.compose.runtime.s_2.L($composer2, dVar);
            j2.e_2 et4 = j2.g.d;
            androidx.compose.runtime.s_2.P($composer2, et4, modifer2);
            k1.q_2 rowModifier = w.c_2.C(w.w1_2.i(w.w1_2.e(companion, 1.0f), 56, 0.0f, 2), 0.0f, 8, 1);
            k1.h_2 h_2Var = k1.b_2.t0;
            w.b_2 b_2Var2 = w.i_2.a;
            w.s1_2 s_ = w.r1_2.a(b_2Var2, h_2Var, $composer2, 48);
            int hr_2 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m3 = $composer2.m();
            k1.q_2 modifer3 = k1.a_2.c($composer2, rowModifier);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, s_);
            androidx.compose.runtime.s_2.P($composer2, et2, m3);
            NodeUpdater.updateKeyHash(hr_2, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer3);
            float weight = 1.0f;
            int $changed2 = weight > 0.0f ? 1 : 0;
            if ($changed2 == 0) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 c1_ = new w.c1_2(weight, true);
            w.v_2 m_2 = w.u_2.a(b_2Var, v2, $composer2, 0);
            int hr_3 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m4 = $composer2.m();
            k1.q_2 modifer4 = k1.a_2.c($composer2, c1_);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, m_2);
            androidx.compose.runtime.s_2.P($composer2, et2, m4);
            NodeUpdater.updateKeyHash(hr_3, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer4);
            w.s1_2 s_2 = w.r1_2.a(b_2Var2, h_2Var, $composer2, 48);
            int hr_4 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m5 = $composer2.m();
            k1.q_2 modifer5 = k1.a_2.c($composer2, companion);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, s_2);
            androidx.compose.runtime.s_2.P($composer2, et2, m5);
            NodeUpdater.updateKeyHash(hr_4, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer5);
            // The title takes its style from the theme's k slot and its color from the q slot. The
            // secondary lines below use the o and l_3 styles with the s color.
            u2.m0_2 m0_2Var = s0.s_2.u($composer2).k;
            long g2 = s0.s_2.t($composer2).q;
            y2.k_2 k_ = y2.k_2.Y;
            xa_2.b(title, null, g2, 0L, k_, null, 0L, null, 0L, 2, false, 1, 0, m0_2Var, $composer2, 1572864, 24960,
                    110522);
            w.c_2.g($composer2, w.w1_2.t(companion, 8));
            u2.m0_2 m0_2Var2 = s0.s_2.u($composer2).o;
            long g3 = s0.s_2.t($composer2).s;
            xa_2.b(version, null, g3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, m0_2Var2, $composer2, 0, 0, 131066);
            $composer2.q(true);
            w.c_2.g($composer2, w.w1_2.g(companion, 2));
            String str;
            // The status line pairs a state word with item.f. For example, an enabled item shows
            // "已启用 · " followed by item.f, and a disabled one shows "已停用 · " first.
            if (enabled) {
                str = "已启用";
            } else {
                str = "已停用";
            }
            u2.m0_2 m0_2Var3 = s0.s_2.u($composer2).o;
            long g4 = s0.s_2.t($composer2).s;
            xa_2.b(str + " \u00b7 " + item.f, null, g4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, m0_2Var3, $composer2,
                    0, 0, 131066);
            // An empty description drops both the 4-unit spacer and the text. The else branch
            // still opens and closes its own keyed group, so both paths leave the composer
            // balanced.
            if (description.length() > 0) {
                $composer2.d0(-1766458439);
                w.c_2.g($composer2, w.w1_2.g(companion, 4));
                u2.m0_2 m0_2Var4 = s0.s_2.u($composer2).l_3;
                long g5 = s0.s_2.t($composer2).s;
                xa_2.b(description, null, g5, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, m0_2Var4, $composer2, 0,
                        24960, 110586);
                $composer2.q(false);
            } else {
                $composer2.d0(-1766069234);
                $composer2.q(false);
            }
            $composer2.q(true);
            // The switch's checked value is read straight from item.e, the same field that chose
            // the status word above.
            boolean toggleChecked = item.e;
            // Toggling is blocked while an operation is pending; enabling is also capped at four skills
            boolean toggleEnabled = state.d == null && (enabled || state.b() < 4);
            k1.q_2 tag = k2.f0_2.w(w.w1_2.i(companion, 48, 0.0f, 2), "skills.toggle." + skillId);
            // itemChanged equals 4 only when g reported item as different, so the callbacks below
            // depend on the item's bits alone, not on state's.
            int itemChanged = $dirty2 & 14;
            Object obj2 = $composer2.R();
            androidx.compose.runtime.e_2 et5 = androidx.compose.runtime.l_2.a;
            // Remembered callbacks are rebuilt only when the values they capture change
            if (itemChanged == 4 || obj2 == et5) {
                // The first remembered callback captures only the item, so it is rebuilt on item
                // changes alone and then passed into r2.q_2.b with the toggle's tag string.
                obj2 = new DispatchFunction(item, 15);
                $composer2.n0(obj2);
            }
            k1.q_2 b_ = r2.q_2.b(tag, false, (de.k_2) obj2);
            int actionsChanged = $dirty2 & 896;
            // The callback is rebuilt when either the actions bits are 256 or the item bits are 4.
            // A change in state alone keeps the old instance, since the callback never captures
            // state.
            int $i$f$rememberEvent2 = (actionsChanged == 256 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object obj5 = $composer2.R();
            if ($i$f$rememberEvent2 != 0 || obj5 == et5) {
                obj5 = new LambdaDispatcher(25, actions, item);
                $composer2.n0(obj5);
            }
            // toggleEnabled is computed fresh on every pass from state, so the switch reflects a
            // pending operation even though its callback is reused.
            McaControlsKt.McaSwitch(toggleChecked, (de.k_2) obj5, b_, toggleEnabled, null, null, $composer2, 0, 240);
            $composer2.q(true);
            k1.q_2 v4 = w.c_2.E(w.w1_2.e(companion, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7);
            // A second row sits under the text-and-switch row and holds only the uninstall button.
            w.s1_2 o = w.r1_2.a(w.i_2.b, k1.b_2.s0, $composer2, 6);
            int hr_5 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m7 = $composer2.m();
            k1.q_2 modifer6 = k1.a_2.c($composer2, v4);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, o);
            androidx.compose.runtime.s_2.P($composer2, et2, m7);
            NodeUpdater.updateKeyHash(hr_5, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer6);
            ButtonVariant buttonVariant = ButtonVariant.Text;
            w.n1_2 n1_2Var = s0.y_2.a;
            r1.q0 q0Var = w7_2.b(u0.h_2.b, $composer2);
            // Uninstalling has the same pending-operation gate as the toggle but no count limit,
            // so it stays available whatever state.b() returns.
            boolean uninstallEnabled = state.d == null;
            // Identifier strings embed skillId. A skill "web" yields "skills.item.web",
            // "skills.toggle.web" and "skills.uninstall.web", distinct per row.
            k1.q_2 tag2 = k2.f0_2.w(w.w1_2.i(companion, 48, 0.0f, 2), "skills.uninstall." + skillId);
            s0.x_2 buttonColors = s0.y_2.f(0L, s0.s_2.t($composer2).w, 0L, $composer2, 13);
            int $i$f$rememberEvent4 = (actionsChanged == 256 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object obj7 = $composer2.R();
            if ($i$f$rememberEvent4 != 0 || obj7 == et5) {
                obj7 = new WorkLoadQuery(26, actions, item);
                $composer2.n0(obj7);
            }
            // The button's content comes from AgentScreens.uninstallButtonContent. Its click
            // callback is the WorkLoadQuery instance remembered above, holding actions and item.
            McaControlsKt.McaButton((de.a_2) obj7, tag2, buttonVariant, null, uninstallEnabled, false, 0L, 0L, buttonColors,
                    null, q0Var, false, false, null, null, null, 0L, AgentScreens.uninstallButtonContent, $composer2, 384,
                    100663296, 260840);
            $composer2.q(true);
            // This call sits after the button row closes and before the outer column's final
            // q(true), so it is the last element inside every item.
            s0.s_2.f(null, 0.0f, s0.s_2.t($composer2).B, $composer2, 0, 3);
            $composer2.q(true);
        }
        // The end holder is filled only when u() returns non-null. It then gets a ScreenLambda
        // holding the same item, state, actions and the original $changed, with tag 15.
        androidx.compose.runtime.t1_2 end = $composer2.u();
        if (end != null) {
            end.d = new ScreenLambda(item, state, actions, $changed, 15);
        }
    }

    /**
     * Shows a read-only summary card for one tool package and lists each of its actions through
     * ActionDetail. It marks the card as preview-only both in a badge and in a closing note.
     */
    public static final void PackagePreview(AgentToolPackagePreview preview, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.e0(585315568);
        // With a single parameter only the 4/2 pair applies. The body runs unless ($dirty & 3) is
        // exactly 2, that is, the preview got its low value and bit 0 is clear.
        int $dirty = $changed | ($composer2.g(preview) ? 4 : 2);
        if ($composer2.U($dirty & 1, ($dirty & 3) != 2)) {
            k1.n_2 companion = k1.n_2.a;
            // The card's outer column is tagged "toolPackages.previewCard", so there is one such
            // identifier per rendered preview.
            k1.q_2 m = k2.f0_2.w(w.c_2.E(w.w1_2.e(companion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), "toolPackages.previewCard");
            w.v_2 m_ = w.u_2.a(w.i_2.c, k1.b_2.v0, $composer2, 0);
            int hr_ = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m2 = $composer2.m();
            k1.q_2 modifer = k1.a_2.c($composer2, m);
            j2.h_2.W.getClass();
            j2.f_2 em = j2.g.b;
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            j2.e_2 et = j2.g.f;
            androidx.compose.runtime.s_2.P($composer2, et, m_);
            j2.e_2 et2 = j2.g.e;
            androidx.compose.runtime.s_2.P($composer2, et2, m2);
            j2.e_2 et3 = j2.g.g;
            androidx.compose.runtime.s_2.P($composer2, et3, Integer.valueOf(hr_));
            j2.d_2 dVar = j2.g.h;
            androidx.compose.runtime.s_2.L($composer2, dVar);
            j2.e_2 et4 = j2.g.d;
            androidx.compose.runtime.s_2.P($composer2, et4, modifer);
            k1.h_2 h_2Var = k1.b_2.t0;
            w.s1_2 s_ = w.r1_2.a(w.i_2.a, h_2Var, $composer2, 48);
            int hr_2 = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m3 = $composer2.m();
            k1.q_2 modifer2 = k1.a_2.c($composer2, companion);
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            androidx.compose.runtime.s_2.P($composer2, et, s_);
            androidx.compose.runtime.s_2.P($composer2, et2, m3);
            NodeUpdater.updateKeyHash(hr_2, $composer2, et3, $composer2, dVar);
            androidx.compose.runtime.s_2.P($composer2, et4, modifer2);
            // The name and the "仅预览" ("preview only") badge share one row. The name receives the
            // weighted c1_ modifier and the badge follows after an 8-unit spacer.
            String name = preview.displayName;
            float weight = 1.0f;
            int $changed2 = weight > 0.0f ? 1 : 0;
            if ($changed2 == 0) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 c1_ = new w.c1_2(weight, true);
            u2.m0_2 m0_2Var = s0.s_2.u($composer2).k;
            y2.k_2 k_ = y2.k_2.Y;
            xa_2.b(name, c1_, s0.s_2.t($composer2).q, 0L, k_, null, 0L, null, 0L, 2, false, 1, 0, m0_2Var, $composer2,
                    1572864, 24960, 110520);
            w.c_2.g($composer2, w.w1_2.t(companion, 8));
            StyledText("仅预览", null, 0L, 0L, $composer2, 6, 14);
            $composer2.q(true);
            w.c_2.g($composer2, w.w1_2.g(companion, 2));
            u2.m0_2 m0_2Var2 = s0.s_2.u($composer2).o;
            xa_2.b(preview.packageId + "@" + preview.versionLabel, null, s0.s_2.t($composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, m0_2Var2, $composer2, 0, 0, 131066);
            w.c_2.g($composer2, w.w1_2.g(companion, 4));
            u2.m0_2 m0_2Var3 = s0.s_2.u($composer2).l_3;
            // Three fields share one line separated by " · ". The next two lines are prefixed
            // "来源：" (source) with preview.sourceLabel and "副作用：" (side effects) with preview.sideEffectLabel.
            xa_2.b(preview.toolCountLabel + " \u00b7 " + preview.resourceLabel + " \u00b7 " + preview.sizeLabel, null, s0.s_2.t($composer2).s, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, m0_2Var3, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var4 = s0.s_2.u($composer2).o;
            xa_2.b("来源：" + preview.sourceLabel, null, s0.s_2.t($composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var4, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var5 = s0.s_2.u($composer2).l_3;
            xa_2.b("副作用：" + preview.sideEffectLabel, null, s0.s_2.t($composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var5, $composer2, 0, 0, 131066);
            w.c_2.g($composer2, w.w1_2.g(companion, 8));
            $composer2.d0(-1411522668);
            // preview.tools must be an ArrayList of ToolPackagePreviewUi for this cast. Actions render
            // in list order, and an empty list adds nothing between the 8-unit spacer and the
            // closing note.
            for (ToolPackagePreviewUi action : (ArrayList<ToolPackagePreviewUi>) preview.tools) {
                ActionDetail(action, $composer2, 0);
            }
            $composer2.q(false);
            // The fixed note states that previewing neither enables the tool nor writes to the run
            // directory.
            AgentScreens.SectionText("预览不会启用工具，也不会写入运行目录。", null, $composer2, 6);
            $composer2.q(true);
        } else {
            $composer2.X();
        }
        androidx.compose.runtime.t1_2 end = $composer2.u();
        if (end != null) {
            // Registered with tag 4 and the preview, alongside the original $changed rather than
            // the computed $dirty.
            end.d = new ContentLambda($changed, 4, preview);
        }
    }

    /**
     * Renders one tool action as four text lines, a heading and three labelled detail lines,
     * followed by a closing element from s0.s_2.f. PackagePreview calls it once per action.
     */
    public static final void ActionDetail(ToolPackagePreviewUi preview, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.e0(-104255050);
        // Uses the same single-parameter 4/2 flag test as PackagePreview, so unchanged input with
        // bit 0 clear skips straight to X().
        int $dirty2 = $changed | ($composer2.g(preview) ? 4 : 2);
        if ($composer2.U($dirty2 & 1, ($dirty2 & 3) != 2)) {
            k1.n_2 companion = k1.n_2.a;
            k1.q_2 m = w.c_2.C(w.w1_2.e(companion, 1.0f), 0.0f, 6, 1);
            w.v_2 m_ = w.u_2.a(w.i_2.c, k1.b_2.v0, $composer2, 0);
            int hr_ = Long.hashCode($composer2.T);
            androidx.compose.runtime.n1_2 m2 = $composer2.m();
            k1.q_2 modifer = k1.a_2.c($composer2, m);
            j2.h_2.W.getClass();
            j2.f_2 em = j2.g.b;
            $composer2.g0();
            if ($composer2.S) {
                $composer2.l(em);
            } else {
                $composer2.q0();
            }
            j2.e_2 et = j2.g.f;
            androidx.compose.runtime.s_2.P($composer2, et, m_);
            j2.e_2 et2 = j2.g.e;
            androidx.compose.runtime.s_2.P($composer2, et2, m2);
            j2.e_2 et3 = j2.g.g;
            androidx.compose.runtime.s_2.P($composer2, et3, Integer.valueOf(hr_));
            j2.d_2 dVar = j2.g.h;
            androidx.compose.runtime.s_2.L($composer2, dVar);
            j2.e_2 et4 = j2.g.d;
            androidx.compose.runtime.s_2.P($composer2, et4, modifer);
            u2.m0_2 m0_2Var = s0.s_2.u($composer2).l_3;
            long g2 = s0.s_2.t($composer2).q;
            y2.k_2 k_ = y2.k_2.Y;
            // The heading puts preview.displayName before preview.toolName, for example "name · id", using the
            // theme's l_3 style and q color.
            xa_2.b(preview.displayName + " \u00b7 " + preview.toolName, null, g2, 0L, k_, null, 0L, null, 0L, 2, false, 2, 0, m0_2Var,
                    $composer2, 1572864, 24960, 110522);
            u2.m0_2 m0_2Var2 = s0.s_2.u($composer2).o;
            long g3 = s0.s_2.t($composer2).s;
            // Utils.concatTwo prefixes "宿主操作：" (host operation) to preview.hostOperation. The parameters line
            // below does the same with "参数：" and preview.parametersLabel.
            xa_2.b(Utils.concatTwo("宿主操作：", preview.hostOperation), null, g3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var2, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var3 = s0.s_2.u($composer2).o;
            long g4 = s0.s_2.t($composer2).s;
            // The side-effects line joins preview.sideEffectLabel, preview.dataClassLabel and preview.timeoutLabel with " · " after the
            // "副作用：" label.
            xa_2.b("副作用：" + preview.sideEffectLabel + " \u00b7 " + preview.dataClassLabel + " \u00b7 " + preview.timeoutLabel, null, g4, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, m0_2Var3, $composer2, 0, 0, 131066);
            u2.m0_2 m0_2Var4 = s0.s_2.u($composer2).o;
            long g5 = s0.s_2.t($composer2).s;
            xa_2.b(Utils.concatTwo("参数：", preview.parametersLabel), null, g5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    m0_2Var4, $composer2, 0, 0, 131066);
            // The closing element gets a 6-unit modifier from w.c_2.E and the theme's B color, the
            // same color SkillItem ends each item with.
            k1.q_2 m4 = w.c_2.E(companion, 0.0f, 6, 0.0f, 0.0f, 13);
            long g6 = s0.s_2.t($composer2).B;
            s0.s_2.f(m4, 0.0f, g6, $composer2, 6, 2);
            $composer2.q(true);
        } else {
            $composer2.X();
        }
        androidx.compose.runtime.t1_2 end = $composer2.u();
        if (end != null) {
            // Uses ContentLambda with tag 6, distinguishing it from PackagePreview's tag 4 while
            // passing the same ($changed, tag, preview) shape.
            end.d = new ContentLambda($changed, 6, preview);
        }
    }


    /*
     * Draws five agent screen pieces as Compose UI, each a static function that reads a UI-state
     * object and emits layout nodes and text through the given Composer: a tool package row, an
     * archived task's status block, a rounded section title bubble, one launch-check row, and a
     * workflow launch dialog. All five follow one call order: open a restart group, fold each
     * parameter's change flag into a mask, emit nodes only when U approves that mask, close the group,
     * then attach a lambda holding the same arguments to the returned group. No state is shared
     * between the functions beyond the Composer passed in and the theme values read from
     * LocalTypography and AppColorsLocal.
     */
    /**
     * Holds only stateless static composables; each depends on the Composer's group calls being
     * balanced, so any new branch must open and close its groups the same way the existing ones do.
     */
    /**
     * Emits a column tagged "toolPackages.item." plus packageId, holding a row (name, version and
     * side-effect texts, then a tool count) and a divider below it.
     */
    public static final void renderToolPackageItem(AgentToolPackageUiItem toolPackage, Composer composer, int $changed) {
        ComposerImpl current4 = (ComposerImpl) composer;
        current4.startRestartGroup(1223387925);
        // Folds toolPackage's change into the caller's mask: 4 when it differs, 2 when it does
        // not, so with $changed 0 an unchanged package gives it 2.
        int it = $changed | (current4.changed(toolPackage) ? 4 : 2);
        // U receives bit 0 of the mask and whether the low two bits differ from 2; the whole body
        // runs only when U returns true, otherwise the group is skipped.
        if (current4.U(it & 1, (it & 3) != 2)) {
            // String.concat throws NullPointerException on a null argument, so packageId must be
            // non-null here, and the same holds for sideEffectLabel further down.
            String tag = "toolPackages.item.".concat(toolPackage.packageId);
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 itemModifier = StringResources.testTag(modifierCompanion, tag);
            VerticalArrangement spaced = SizeModifiers.Spaced;
            HorizontalAlignment top = AlignmentSpec.Top;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, top, current4, 0);
            int compoundHash = Long.hashCode(current4.T);
            androidx.compose.runtime.n1_2 localMap = current4.m();
            Modifier2 materialized = LayoutBuilder.materialize(current4, itemModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            // When S is set a new node is created from nodeFactory, otherwise the existing node is
            // reused; the same three-step pattern repeats for every nested node below.
            current4.g0();
            if (current4.S) {
                current4.createNode(nodeFactory);
            } else {
                current4.useNode();
            }
            // The outer column node receives its measure policy, local map, hash, InitUnit and
            // materialized modifier in this order; nested nodes keep the order but apply hash and
            // InitUnit together through applyCompositeHash.
            ValueSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            androidx.compose.runtime.s_2.P(current4, setMeasurePolicy, columnPolicy);
            ValueSetter setScope = NodeSetters.SetScope;
            androidx.compose.runtime.s_2.P(current4, setScope, localMap);
            Integer hashValue = compoundHash;
            ValueSetter setHash = NodeSetters.SetHash;
            androidx.compose.runtime.s_2.P(current4, setHash, hashValue);
            UnitSetter initUnit = NodeSetters.InitUnit;
            androidx.compose.runtime.s_2.L(current4, initUnit);
            ValueSetter setModifier = NodeSetters.SetModifier;
            androidx.compose.runtime.s_2.P(current4, setModifier, materialized);
            // The row spans full width with a heightIn bound of 56, then gets 8 of vertical
            // padding.
            Modifier2 rowModifier = ModifierKt.heightIn(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 56, 0.0F, 2);
            // This single value also sets the gap before the tool count label, so changing it
            // moves both the row padding and that gap.
            float TOOL_PACKAGE_ROW_VERTICAL_PADDING = 8;
            Modifier2 paddedRow = PaddingKt.padding(rowModifier, 0.0F, TOOL_PACKAGE_ROW_VERTICAL_PADDING, 1);
            VerticalAlignment centerVertically = AlignmentSpec.CenterVertically;
            RowMeasurePolicy rowPolicy = RowColumnImplKt.rowMeasurePolicy(SizeModifiers.Start, centerVertically, current4, 48);
            int compoundHash2 = Long.hashCode(current4.T);
            androidx.compose.runtime.n1_2 localMap2 = current4.m();
            Modifier2 materialized2 = LayoutBuilder.materialize(current4, paddedRow);
            current4.g0();
            if (current4.S) {
                current4.createNode(nodeFactory);
            } else {
                current4.useNode();
            }
            androidx.compose.runtime.s_2.P(current4, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(current4, setScope, localMap2);
            NodeUpdates.applyCompositeHash(compoundHash2, current4, setHash, current4, initUnit);
            androidx.compose.runtime.s_2.P(current4, setModifier, materialized2);
            if (!(1.0F > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with the fill flag lets the text column take the row width left over
            // after the spacer and the count label.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(spaced, top, current4, 0);
            int compoundHash3 = Long.hashCode(current4.T);
            androidx.compose.runtime.n1_2 localMap3 = current4.m();
            Modifier2 materialized3 = LayoutBuilder.materialize(current4, weight);
            current4.g0();
            if (current4.S) {
                current4.createNode(nodeFactory);
            } else {
                current4.useNode();
            }
            androidx.compose.runtime.s_2.P(current4, setMeasurePolicy, columnPolicy2);
            androidx.compose.runtime.s_2.P(current4, setScope, localMap3);
            NodeUpdates.applyCompositeHash(compoundHash3, current4, setHash, current4, initUnit);
            androidx.compose.runtime.s_2.P(current4, setModifier, materialized3);
            String displayName = toolPackage.displayName;
            androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.current;
            u2.m0_2 bodyText = ((AppColors) current4.consume(typographyLocal)).bodyText;
            FontWeight medium = FontWeight.Medium;
            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.current;
            // The display name uses bodyText in medium weight and textPrimary colour; the later
            // version and side-effect lines switch to textSecondary with caption and label styles.
            TextComposables.Text(displayName, null, ((AppColors2) current4.consume(colorsLocal)).textPrimary, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, bodyText, current4, 1572864,
                    24960, 110522);
            PaddingKt.Spacer(current4, ModifierKt.height(modifierCompanion, 2));
            // The version line is built by StringFormatter.format from packageId, "@" and
            // versionLabel.
            String versionText = StringFormatter.format(toolPackage.packageId, "@", toolPackage.versionLabel);
            u2.m0_2 caption = ((AppColors) current4.consume(typographyLocal)).caption;
            TextComposables.Text(versionText, null, ((AppColors2) current4.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, caption, current4, 0, 24960,
                    110586);
            PaddingKt.Spacer(current4, ModifierKt.height(modifierCompanion, 4));
            // Prefixes the side-effect label with the Chinese text for "side effect:"; unlike the
            // two lines above, this text passes 2 rather than 1 in that argument slot.
            String sideEffectText = "副作用：".concat(toolPackage.sideEffectLabel);
            u2.m0_2 label = ((AppColors) current4.consume(typographyLocal)).label;
            TextComposables.Text(sideEffectText, null, ((AppColors2) current4.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, label, current4, 0, 24960,
                    110586);
            current4.d0(-1888231172);
            current4.q(false);
            current4.q(true);
            PaddingKt.Spacer(current4, ModifierKt.width(modifierCompanion, TOOL_PACKAGE_ROW_VERTICAL_PADDING));
            // The tool count goes through StyledText after the spacer, sitting to the right of the
            // weighted column.
            StyledText(toolPackage.toolCountLabel, null, 0L, 0L, current4, 0, 14);
            current4.q(true);
            // The divider's colour is the theme border colour and it is emitted after the row,
            // below it inside the outer column.
            ThemeProvider.Divider(null, 0.0F, ((AppColors2) current4.consume(colorsLocal)).border, current4, 0, 3);
            current4.q(true);
        } else {
            current4.skipToGroupEnd();
        }
        // When endRestartGroup returns a group, it gets a ContentLambda built from $changed and
        // toolPackage, so the same item can be drawn again from those arguments.
        androidx.compose.runtime.t1_2 endRestartGroup = current4.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda($changed, 5, toolPackage);
        }
    }

    /**
     * Emits a padded full-width column for a task: a coloured status label, then optional detail
     * and run label lines, and a fixed read-only note when the task is archived.
     */
    public static final void renderArchiveTask(AgentTaskDetailUiState task, Composer composer, int $changed) {
        ComposerImpl current6 = (ComposerImpl) composer;
        current6.startRestartGroup(-1752427558);
        // Same mask rule as the other functions: 4 when task changed, 2 when not; the body runs
        // only if U returns true.
        int it = $changed | (current6.changed(task) ? 4 : 2);
        if (current6.U(it & 1, (it & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 fullWidth = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The value 4 is reused as the column's vertical padding and as the extra padding on
            // the run label and the archive note.
            float spacing = 4;
            Modifier2 paddedModifier = PaddingKt.padding(fullWidth, 0.0F, spacing, 1);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SizeModifiers.Spaced, AlignmentSpec.Top, current6, 0);
            int compoundHash = Long.hashCode(current6.T);
            androidx.compose.runtime.n1_2 localMap = current6.m();
            Modifier2 materialized = LayoutBuilder.materialize(current6, paddedModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            current6.g0();
            if (current6.S) {
                current6.createNode(nodeFactory);
            } else {
                current6.useNode();
            }
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetScope, localMap);
            Integer hashValue = compoundHash;
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetHash, hashValue);
            androidx.compose.runtime.s_2.L(current6, NodeSetters.InitUnit);
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetModifier, materialized);
            String statusLabel = task.statusLabel;
            androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.current;
            u2.m0_2 title = ((AppColors) current6.consume(typographyLocal)).title;
            FontWeight medium = FontWeight.Medium;
            // Status colour comes from the ordinal of the tone returned by getTaskStatusTone:
            // ordinals 0 and 3 give textSecondary, 1 and 2 give primary, 4 gives warning, and any
            // other value throws through StringFormatter.invalidBranch.
            int ordinal = AppUtils.getTaskStatusTone(task.status).ordinal();
            long statusColor;
            // Ordinals 0 and 3 both use key 161856959 with d0, so they occupy the same group
            // shape; ordinal 2, for example, takes the primary branch.
            if (ordinal != 0) {
                if (ordinal == 1 || ordinal == 2) {
                    current6.d0(161852118);
                    statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).primary;
                    current6.q(false);
                } else if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw StringFormatter.invalidBranch(current6, 161848901, false);
                    }
                    current6.d0(161854132);
                    statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).warning;
                    current6.q(false);
                } else {
                    current6.d0(161856959);
                    statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                    current6.q(false);
                }
            } else {
                current6.d0(161856959);
                statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                current6.q(false);
            }
            TextComposables.Text(statusLabel, null, statusColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, title, current6, 1572864, 0, 131002);
            String statusDetail = task.statusDetail;
            // A null statusDetail still runs d0 and q(false) with its own key, so the null and
            // non-null cases each leave a balanced pair.
            if (statusDetail == null) {
                current6.d0(-1443466358);
                current6.q(false);
            } else {
                current6.d0(-1443466357);
                u2.m0_2 label = ((AppColors) current6.consume(typographyLocal)).label;
                TextComposables.Text(statusDetail, null, ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label, current6,
                        0, 0, 131066);
                current6.q(false);
            }
            String runLabel = task.runLabel;
            // runLabel follows the same null rule, and when present it is drawn in caption style
            // with the shared spacing as extra padding.
            if (runLabel == null) {
                current6.d0(-1443229456);
                current6.q(false);
            } else {
                current6.d0(-1443229455);
                u2.m0_2 caption = ((AppColors) current6.consume(typographyLocal)).caption;
                long textSecondary = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                TextComposables.Text(runLabel, PaddingKt.paddingAll(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption,
                        current6, 48, 0, 131064);
                current6.q(false);
            }
            // Archived tasks show a fixed Chinese note saying the task was imported, is read-only
            // and will not run further; non-archived tasks emit an empty keyed pair instead.
            if (task.archived) {
                current6.d0(-1442919579);
                u2.m0_2 label = ((AppColors) current6.consume(typographyLocal)).label;
                long textSecondary = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                TextComposables.Text("已导入的归档任务；只读，不会继续执行。",
                        PaddingKt.paddingAll(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label,
                        current6, 54, 0, 131064);
                current6.q(false);
            } else {
                current6.d0(-1442670370);
                current6.q(false);
            }
            current6.q(true);
        } else {
            current6.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current6.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a RecordRenderer holding task and $changed.
            endRestartGroup.d = new RecordRenderer(task, $changed, 1);
        }
    }

    /**
     * Emits a full-width row that centres a rounded Surface at most 320 wide, with title placed
     * inside through a TextSlotLambda content slot.
     */
    public static final void renderSectionTitle(String title, Composer composer, int $changed) {
        ComposerImpl current2 = (ComposerImpl) composer;
        current2.startRestartGroup(697963105);
        // The mask gets 4 when title changed and 2 when it did not, then U decides whether the
        // body runs.
        int it = (current2.changed(title) ? 4 : 2) | $changed;
        if (current2.U(it & 1, (it & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 sectionCardModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy rowPolicy = RowColumnImplKt.rowMeasurePolicy(SizeModifiers.Center, AlignmentSpec.VerticalTop, current2, 6);
            int compoundHash = Long.hashCode(current2.T);
            androidx.compose.runtime.n1_2 localMap = current2.m();
            Modifier2 materialized = LayoutBuilder.materialize(current2, sectionCardModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            current2.g0();
            if (current2.S) {
                current2.createNode(nodeFactory);
            } else {
                current2.useNode();
            }
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetScope, localMap);
            Integer hashValue = compoundHash;
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetHash, hashValue);
            androidx.compose.runtime.s_2.L(current2, NodeSetters.InitUnit);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetModifier, materialized);
            Modifier2 bubbleWidth = ModifierKt.widthIn(modifierCompanion, 0.0F, 320, 1);
            // A SemanticsLabels(25) handler is stored once when the slot holds l_2.a and reused
            // after that, since nothing here forces it to be rebuilt.
            Object rememberedValue = current2.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new SemanticsLabels(25);
                current2.updateRememberedValue(rememberedValue);
            }
            // The handler is attached through pointerInput with the key true, on the width-bounded
            // modifier, before the Surface is built.
            Modifier2 semanticsModifier = PointerInputModifiers.pointerInput(bubbleWidth, true, (UnaryFunction) rememberedValue);
            float cornerRadius = 20;
            // Three corners of the shape use cornerRadius 20 and one uses 6; the surface colour is
            // the theme background.
            Surface2.Surface(semanticsModifier, RoundedShapes.rounded(cornerRadius, cornerRadius, 6, cornerRadius), ((AppColors2) current2.consume(AppColorsLocal.current)).background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(1265390146, new TextSlotLambda(title, 11), current2), current2, 12582912, 120);
            current2.q(true);
        } else {
            current2.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current2.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a TextSlotLambda carrying title and $changed.
            endRestartGroup.d = new TextSlotLambda(title, $changed, 12);
        }
    }

    /**
     * Emits one launch-check row tagged "workflows.launch.check." plus i, with a weighted title
     * and a pass/fail label, followed by a warning-coloured detail line for failed checks.
     */
    public static final void renderLaunchCheck(int i, AgentWorkflowLaunchCheckUi check, Composer composer, int $changed) {
        ComposerImpl current2 = (ComposerImpl) composer;
        current2.startRestartGroup(1441708130);
        // Each parameter takes its own bits: i adds 4 or 2, check adds 32 or 16; with both
        // unchanged and $changed 0 the mask is 18.
        int it = $changed | (current2.changed(i) ? 4 : 2) | (current2.changed(check) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4; 18 & 0x13 is 18, so an unchanged call sends false,
        // while a changed check gives 2|32 = 34, and 34 & 0x13 is 2, which sends true.
        if (current2.U(it & 1, (it & 0x13) != 18)) {
            // The row is full width, has a heightIn bound of 40 and vertical padding of 2, and the
            // index is appended to the test tag.
            Modifier2 rowModifier = StringResources.testTag(PaddingKt.padding(ModifierKt.heightIn(ModifierKt.fillMaxWidth(ModifierCompanion.Default, 1.0F), 40, 0.0F, 2), 0.0F, 2, 1),
                    "workflows.launch.check." + i);
            VerticalAlignment centerVertically = AlignmentSpec.CenterVertically;
            RowMeasurePolicy rowPolicy = RowColumnImplKt.rowMeasurePolicy(SizeModifiers.End, centerVertically, current2, 54);
            int compoundHash = Long.hashCode(current2.T);
            androidx.compose.runtime.n1_2 localMap = current2.m();
            Modifier2 materialized = LayoutBuilder.materialize(current2, rowModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            current2.g0();
            if (current2.S) {
                current2.createNode(nodeFactory);
            } else {
                current2.useNode();
            }
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetScope, localMap);
            Integer hashValue = compoundHash;
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetHash, hashValue);
            androidx.compose.runtime.s_2.L(current2, NodeSetters.InitUnit);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetModifier, materialized);
            String title = check.title;
            boolean passed = check.passed;
            androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.current;
            u2.m0_2 label = ((AppColors) current2.consume(typographyLocal)).label;
            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.current;
            long textPrimary = ((AppColors2) current2.consume(colorsLocal)).textPrimary;
            if (!(1.0F > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 lets the title take the width left over beside the status label,
            // which the End arrangement puts after it.
            TextComposables.Text(title, new WeightModifier(1.0F, true), textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, label, current2, 0, 24960,
                    110584);
            // The status label is the Chinese word for "passed" when check.passed is true and for
            // "not passed" otherwise.
            String statusText = passed ? "通过" : "未通过";
            u2.m0_2 textStyle = ((AppColors) current2.consume(typographyLocal)).caption;
            long color;
            // Passed checks colour the status textSecondary and failed ones warning, each through
            // its own d0 key.
            if (passed) {
                current2.d0(-1970961070);
                color = ((AppColors2) current2.consume(colorsLocal)).textSecondary;
                current2.q(false);
            } else {
                current2.d0(-1970882051);
                color = ((AppColors2) current2.consume(colorsLocal)).warning;
                current2.q(false);
            }
            TextComposables.Text(statusText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, current2, 0, 0, 131066);
            current2.q(true);
            String str = check.detail;
            // The detail line appears only when the check failed and detail is non-null; a passed
            // check with a detail still takes the empty branch.
            if (!passed && str != null) {
                current2.d0(255011169);
                u2.m0_2 caption = ((AppColors) current2.consume(typographyLocal)).caption;
                TextComposables.Text(str, null, ((AppColors2) current2.consume(colorsLocal)).warning, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, caption, current2, 0,
                        24960, 110586);
                current2.q(false);
            } else {
                current2.d0(255231424);
                current2.q(false);
            }
        } else {
            current2.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current2.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a ComposableLambda holding i, check and
            // $changed.
            endRestartGroup.d = new ComposableLambda(i, check, $changed, 1);
        }
    }

    /**
     * Shows a dialog tagged "workflows.dialog" for a workflow draft, wiring the edit, action,
     * dismiss and confirm callbacks into McaDialog's content slots.
     */
    public static final void renderWorkflowDialog(AgentWorkflowDraftUi draft, boolean canLaunch, boolean isLaunching, UnaryFunction onEdit, UnaryFunction onAction, ValueSupplier onDismiss,
            ValueSupplier onConfirm, Composer composer, int $changed) {
        ComposerImpl current = (ComposerImpl) composer;
        current.startRestartGroup(2064946204);
        // Seven parameters each take three bits: the unchanged flags are 2, 16, 128, 1024, 8192,
        // 65536 and 524288, and the changed flags are twice those values.
        int it3 = $changed | (current.changed(draft) ? 4 : 2) | (current.changed(canLaunch) ? 32 : 16) | (current.changed(isLaunching) ? 256 : 128) | (current.changedInstance(onEdit) ? 2048 : 1024)
                | (current.changedInstance(onAction) ? 16384 : 8192) | (current.changedInstance(onDismiss) ? 131072 : 65536) | (current.changedInstance(onConfirm) ? 1048576 : 524288);
        int unchanged = 0;
        // 0x92493 keeps bit 0 plus the low flag bit of every parameter; 599186 is the sum of the
        // seven unchanged flags, so U gets false only when every parameter reports unchanged and
        // bit 0 is clear.
        if (current.U(it3 & 1, (0x92493 & it3) != 599186)) {
            Modifier2 dialogModifier = StringResources.testTag(ModifierCompanion.Default, "workflows.dialog");
            // it6 is non-zero when the canLaunch bits equal 32 or the onConfirm bits equal
            // 1048576, meaning either one was flagged as changed.
            int it6 = ((it3 & 0x70) == 32 ? 1 : 0) | ((it3 & 0x380000) == 1048576 ? 1 : unchanged);
            Object rememberedValue = current.rememberedValue();
            // The ConditionalAction is rebuilt when canLaunch or onConfirm changed, or when the
            // slot holds l_2.a, so the stored action never keeps a stale canLaunch or onConfirm.
            if (it6 != 0 || rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new ConditionalAction(canLaunch, de.Adapt.function0(onConfirm), 5);
                current.updateRememberedValue(rememberedValue);
            }
            // The remembered action goes in as McaDialog's first argument; the other slots are
            // built with fixed keys from onDismiss, isLaunching, canLaunch, onConfirm, the draft
            // and the edit and action callbacks.
            McaControlsKt.McaDialog((ValueSupplier) rememberedValue, ComposableLambdaKt.composableLambda(-706176253, new SubmitButtonContent(onDismiss, isLaunching, canLaunch), current), dialogModifier,
                    ComposableLambdaKt.composableLambda(1593488321, new ActionContentLambda(canLaunch, onConfirm, 10), current), AgentScreens.DialogIcon,
                    ComposableLambdaKt.composableLambda(748017886, new ComposeContentLambda3(draft, canLaunch, onEdit, onAction, 7), current), null, 0L, 0L, 0L, 0L, 0.0F, null, current,
                    1772976, 0, 16272);
        } else {
            current.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a ModelSettingsLambda holding all seven
            // arguments and $changed.
            endRestartGroup.d = new ModelSettingsLambda(draft, canLaunch, isLaunching, onEdit, onAction, onDismiss, onConfirm, $changed);
        }
    }


    /*
     * Composable building blocks for the agent workspace home screen: a workflow launch input row, a
     * workflow recipe list item, the workflow schedule dialog, two banner stacks, and lazy-list
     * builders for task timelines and detail status. The composable functions share one pattern: fold
     * each argument's change state into a dirty bitmask, skip the body when nothing relevant changed,
     * emit layout nodes, and on exit hand a block holding the same arguments to the scope returned by
     * endRestartGroup. The list builders compose nothing themselves; they register keyed entries on
     * the lazy list scope in a fixed order. Text and flags come from the UI state objects, and user
     * actions are routed through AgentWorkspaceActions.
     */
    /**
     * Holds only static composables and list builders with no fields, so everything they show comes
     * from their arguments.
     */
    /**
     * Shows one launch input: an editable text field when target.editable is set, otherwise a
     * 48-high read-only row with the label on the left and the display value filling the rest. The
     * value, enabled flag and onValueChange are only used by the editable branch.
     */
    public static final void WorkflowLaunchInputRow(AgentWorkflowLaunchInput target, String value, boolean enabled, UnaryFunction onValueChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2100764629);
        // Each argument takes a three-bit slot above bit 0: 4, 32, 256 or 2048 mark target, value,
        // enabled or onValueChange as changed, and 2, 16, 128 or 1024 as unchanged. Example: only
        // value changed gives 2 + 32 + 128 + 1024 = 1186.
        int dirty = changed | (composerImpl.changed(target) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot, and 1170 is the all-unchanged pattern 2
        // + 16 + 128 + 1024. With the example 1186 the masked value is 1154, so the condition is
        // true and the row is rebuilt; with every slot unchanged it equals 1170 and the else
        // branch skips to the group end.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean editable = target.editable;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (editable) {
                composerImpl.d0(-1910401127);
                // The flag words remap slots to the text field's own: (dirty >> 3) & 14 moves
                // value's slot into the first position, (dirty >> 6) & 112 moves onValueChange
                // into the second, (dirty << 3) & 7168 moves enabled into the fourth, and 1572864,
                // which is 3 << 19, marks the seventh argument, the label block, as static. The
                // tag string is "workflows.launch.input." plus target.key, so key "city" gives
                // "workflows.launch.input.city".
                InputField.TextField(value, onValueChange,
                        StringResources.resolve(LayoutHelpers.padding(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4, 1), "workflows.launch.input.".concat(target.key)), enabled,
                        false, null, e1.l_2.d(842727638, new ContentLambda(target, 7), composerImpl), null, null, null, null, false, null,
                        null, null, false, 4, 0, null, null, composerImpl,
                        (dirty >> 3) & 14 | 1572864 | (dirty >> 6) & 112 | ((dirty << 3) & 7168), 113246208, 7995312);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1909904662);
                // Read-only layout: full width, fixed 48 height and padding, holding a row whose
                // children are centered vertically.
                Modifier2 modifierPadding = LayoutHelpers.padding(ModifierKt.sized(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 48, 0.0F, 2), 0.0F, 4, 1);
                VerticalAlignment verticalAlignmentCenterVertically = AlignmentSpec.CenterVertically;
                w.s1_2 rowPolicy = RowColumnPolicy.create(SizeModifiers.Start, verticalAlignmentCenterVertically, composerImpl, 48);
                int hashCodeLong = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                Modifier2 modifierMaterialize = LayoutBuilder.materialize(composerImpl, modifierPadding);
                ComposeUiNodes.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                composerImpl.startReusableNode();
                // A node is created only while the composer is inserting; on later passes the
                // existing node is reused, and the setters below then refresh its measure policy,
                // composition locals, key hash and modifier.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
                Integer keyHash = hashCodeLong;
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositeKeyHash, keyHash);
                androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.applyCompositeKeyHash);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, modifierMaterialize);
                String label = target.label;
                androidx.compose.runtime.z2_2 typeScaleLocal = TypographyLocals.localTypeScale;
                u2.m0_2 bodySmall = ((AppColors) composerImpl.consume(typeScaleLocal)).bodySmall;
                androidx.compose.runtime.z2_2 colorsLocal = ColorLocals.localColors;
                TextComposables.Text(label, null, ((AppColors) composerImpl.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composerImpl, 0, 0,
                        131066);
                LayoutHelpers.spacer(composerImpl, ModifierKt.padded(modifierCompanion, 8));
                String displayValue = target.displayValue;
                // A missing display value is shown as an empty string, so the row keeps its layout
                // instead of dropping the value text.
                if (displayValue == null) {
                    displayValue = "";
                }
                u2.m0_2 labelSmall = ((AppColors) composerImpl.consume(typeScaleLocal)).labelSmall;
                long secondaryColor = ((AppColors) composerImpl.consume(colorsLocal)).textSecondary;
                // Inlined weight argument check; never fails for the constant weight used here.
                if (!(1.0F > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill set lets the value take all width left after the label and
                // the 8-unit spacer.
                TextComposables.Text(displayValue, new WeightModifier(1.0F, true), secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelSmall, composerImpl, 0, 24960,
                        110584);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached on both the composed and the skipped path; a non-null scope gets a block
        // capturing the original arguments and the caller's changed flags, so a later restart
        // repeats the call with them.
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.d = new ComposeContentLambda3(target, value, enabled, onValueChange, changed);
        }
    }

    /**
     * The workflow list's recipe entry as its lazy item calls it, with plain function callbacks:
     * WorkflowRecipeItem draws it, onSelect on the whole item and onCreate on the item's button.
     */
    public static final void recipeItem(AgentWorkflowRecipeUi recipe, boolean selected, de.a_2 onSelect, de.a_2 onCreate,
            Composer composer, int changed) {
        WorkflowRecipeItem(recipe, selected, ValueSupplier.of(onSelect::invoke), ValueSupplier.of(onCreate::invoke), composer,
                changed);
    }

    /**
     * Renders one recipe entry: the whole item responds to onSelect, a weighted left column shows
     * the title, a meta line and an optional description, and an end-aligned right column shows a
     * state label above a button wired to onPreview. A divider under the row closes each item.
     */
    public static final void WorkflowRecipeItem(AgentWorkflowRecipeUi recipe, boolean selected, ValueSupplier onSelect, ValueSupplier onPreview, Composer composer, int changed) {
        String description = recipe.description;
        String title = recipe.title;
        String recipeId = recipe.id;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1899855323);
        // Same slot layout as the launch input row: recipe, selected, onSelect and onPreview use
        // 4/2, 32/16, 256/128 and 2048/1024 for changed/unchanged.
        int dirty = changed | (composerImpl.changed(recipe) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changedInstance(onPreview) ? 2048 : 1024);
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            String itemTag = "workflows.item." + recipeId;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // onSelect is attached to the outer column, so it covers the row and the divider; the
            // label passed alongside it is "选择 " ("Select ") followed by the title, and the tag is
            // "workflows.item." plus the recipe id.
            Modifier2 modifierChip = ChipDispatch.chip(StringResources.resolve(modifierCompanion, itemTag), false, "选择 ".concat(title), null, onSelect, 13);
            ColumnPolicyHolder columnPolicyHolder = SizeModifiers.Top;
            HorizontalAlignment alignmentStart = AlignmentSpec.Start;
            ModifierChain columnChainMeasure = ModifierFactory.measure(columnPolicyHolder, alignmentStart, composerImpl, 0);
            int hashCodeLong = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 modifierMaterialize = LayoutBuilder.materialize(composerImpl, modifierChip);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnChainMeasure);
            NodeSetter setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap);
            Integer keyHash = hashCodeLong;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, setCompositeKeyHash, keyHash);
            codec2.NodeUpdater applyCompositeKeyHash = NodeSetters.applyCompositeKeyHash;
            androidx.compose.runtime.s_2.L(composerImpl, applyCompositeKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize);
            // Inner row: full width, fixed 56 height, padded, with children centered vertically.
            Modifier2 modifierRow = LayoutHelpers.padding(ModifierKt.sized(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 56, 0.0F, 2), 0.0F, 8, 1);
            VerticalAlignment verticalAlignmentCenterVertically = AlignmentSpec.CenterVertically;
            w.s1_2 rowPolicy = RowColumnPolicy.create(SizeModifiers.Start, verticalAlignmentCenterVertically, composerImpl, 48);
            int hashCodeLong2 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
            Modifier2 modifierMaterialize2 = LayoutBuilder.materialize(composerImpl, modifierRow);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap2);
            // Nested nodes reuse the setter objects fetched for the outer column; the key hash is
            // set through the shared helper rather than the two separate calls used above.
            ComposeUtilsKt.updateCompositeKeyHash(hashCodeLong2, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize2);
            // Inlined weight argument check; never fails for the constant weight used here.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column is weighted so it takes all width the trailing column leaves free.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ModifierChain columnChainMeasure2 = ModifierFactory.measure(columnPolicyHolder, alignmentStart, composerImpl, 0);
            int hashCodeLong3 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
            Modifier2 modifierMaterialize3 = LayoutBuilder.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnChainMeasure2);
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap3);
            ComposeUtilsKt.updateCompositeKeyHash(hashCodeLong3, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize3);
            u2.m0_2 titleStyle = ThemeProvider.typography(composerImpl).bodyMedium;
            y2.k_2 fontWeight = y2.k_2.Y;
            TextComposables.Text(title, null, ThemeProvider.colors(composerImpl).textPrimary, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960,
                    110522);
            float f = 2;
            LayoutHelpers.spacer(composerImpl, ModifierKt.rowSpacing(modifierCompanion, f));
            // The meta line joins primaryMeta and secondaryMeta with " · " and appends " · 更新 "
            // ("updated") and updatedAt only when updatedAt is non-null. Example: "3 steps",
            // "manual" and null give "3 steps · manual".
            StringBuilder sb = new StringBuilder();
            sb.append(recipe.primaryMeta);
            sb.append(" · ");
            sb.append(recipe.secondaryMeta);
            String updatedAt = recipe.updatedAt;
            if (updatedAt != null) {
                sb.append(" · 更新 ");
                sb.append(updatedAt);
            }
            String metaText = sb.toString();
            u2.m0_2 metaStyle = ThemeProvider.typography(composerImpl).labelSmall;
            TextComposables.Text(metaText, null, ThemeProvider.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composerImpl, 0, 0, 131066);
            // An empty description adds neither the 4-unit spacer nor the description text, so
            // items without one are shorter.
            if (description.length() > 0) {
                composerImpl.d0(-1242803304);
                LayoutHelpers.spacer(composerImpl, ModifierKt.rowSpacing(modifierCompanion, 4));
                u2.m0_2 descriptionStyle = ThemeProvider.typography(composerImpl).bodySmall;
                TextComposables.Text(description, null, ThemeProvider.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composerImpl, 0, 24960,
                        110586);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1242404489);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // Trailing column aligned to the end, given only the bare companion modifier, so it
            // sizes to its label and button.
            ModifierChain columnChainMeasure3 = ModifierFactory.measure(columnPolicyHolder, AlignmentSpec.End, composerImpl, 48);
            int hashCodeLong4 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap4 = composerImpl.m();
            Modifier2 modifierMaterialize4 = LayoutBuilder.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnChainMeasure3);
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap4);
            ComposeUtilsKt.updateCompositeKeyHash(hashCodeLong4, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize4);
            // "已选择" ("Selected") when this recipe is the selected one, otherwise "预览" ("Preview").
            String previewLabel = selected ? "已选择" : "预览";
            u2.m0_2 previewStyle = ThemeProvider.typography(composerImpl).labelSmall;
            TextComposables.Text(previewLabel, null, ThemeProvider.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, previewStyle, composerImpl, 0, 0, 131066);
            LayoutHelpers.spacer(composerImpl, ModifierKt.rowSpacing(modifierCompanion, f));
            ButtonVariant buttonVariant = ButtonVariant.Text;
            ButtonColorsHolder buttonColorsHolder = s0.y_2.a;
            ContentColor contentColor = ColorRoleResolver.resolve(tokens.ColorRoles.onSurface, composerImpl);
            // ((dirty >> 9) & 14) moves onPreview's slot from bits 10 to 12 into the button's
            // first slot, and 384 marks its third argument, the variant, as static. The tag is
            // built from "workflows.schedule.open." and the recipe id, with a fixed 44 size.
            McaControlsKt.ActionButton(onPreview, Utils.appendAndWrap("workflows.schedule.open.", recipeId, ModifierKt.sized(modifierCompanion, 44, 0.0F, 2)), buttonVariant, null, false, false, 0L,
                    0L, null, null, contentColor, false, false, null, null, null, 0L, AgentScreens.scheduleOpenButtonContent, composerImpl, ((dirty >> 9) & 14) | 384,
                    100663296, 261112);
            composerImpl.q(true);
            composerImpl.q(true);
            // Drawn after the row closes but inside the outer column, so it sits beneath each
            // item's content.
            ThemeProvider.divider(null, 0.0F, ThemeProvider.colors(composerImpl).divider, composerImpl, 0, 3);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.d = new ComposeContentLambda3(recipe, selected, onSelect, onPreview, changed, 8);
        }
    }

    /**
     * Shows the workflow schedule dialog only while state.visible is true and composes nothing
     * otherwise. The dialog receives a remembered dispatcher built from state and the settings
     * actions, plus content blocks that each capture state together with the settings or full
     * actions.
     */
    public static final void WorkflowScheduleDialog(AgentWorkflowScheduleUiState state, AgentWorkspaceActions actions, Composer composer, int changed) {
        ee.l_2.i("state", state);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2066456313);
        int dirty;
        // State's slot is only checked when the caller left bits 1 to 3 at 0; otherwise the
        // caller's bits are taken as they are. Actions follows the same rule in bits 4 to 6.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(actions) ? 32 : 16;
        }
        androidx.compose.runtime.t1_2 updateScope;
        // Mask 19 keeps bit 0 and the low bit of both slots; 18 is the both-unchanged pattern 2 +
        // 16, so the body is skipped only when neither argument changed.
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            // Hidden dialog: register the restart block and leave without emitting anything.
            if (!state.visible) {
                // The early return still ends the restart group and registers a restart block,
                // tagged 0, so a later restart can compose the dialog once visible becomes true.
                updateScope = composerImpl.endRestartGroup();
                if (updateScope != null) {
                    updateScope.d = new McpSettingsContent(state, actions, changed, 0);
                }
                return;
            }
            AgentSettingsActions agentSettingsActions = actions.settings;
            Modifier2 dialogModifier = StringResources.resolve(ModifierCompanion.INSTANCE, "workflows.schedule.dialog");
            // True only when state's slot holds exactly the changed value 4; a static or
            // undetermined slot does not count as changed here.
            boolean stateChanged = (dirty & 14) == 4;
            boolean zChanged = composerImpl.changed(agentSettingsActions) | stateChanged;
            Object objRememberedValue = composerImpl.rememberedValue();
            // The dispatcher is rebuilt when the settings actions or state changed, or when the
            // slot still holds the l_2.a sentinel; otherwise the stored instance is reused, so the
            // dialog keeps the same callback object across passes.
            if (zChanged || objRememberedValue == androidx.compose.runtime.l_2.a) {
                objRememberedValue = new ActionDispatcher(3, state, agentSettingsActions);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // 1772976 equals 3 << 4 + 3 << 7 + 3 << 10 + 3 << 16 + 3 << 19, so every argument from
            // the second to the seventh except the fifth carries the static value 3, while the
            // dispatcher and the fifth block carry no flags.
            McaControlsKt.DialogFrame((ValueSupplier) objRememberedValue, e1.l_2.d(-1022233792, new ScheduleDialogLambda(agentSettingsActions, state), composerImpl), dialogModifier,
                    e1.l_2.d(-1838281022, new ScheduleDialogLambda(state, agentSettingsActions), composerImpl), e1.l_2.d(1640639044, new ContentLambda(state, 8), composerImpl),
                    e1.l_2.d(1232615429, new ScreenLambda(state, actions, agentSettingsActions, 20), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                    1772976, 0, 16272);
        } else {
            composerImpl.skipToGroupEnd();
        }
        updateScope = composerImpl.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // The shown path registers its restart block tagged 1, unlike the hidden path's 0.
        updateScope.d = new McpSettingsContent(state, actions, changed, 1);
    }

    /**
     * Adds timeline entries in a fixed order: an activity label, then exactly one of a loading
     * entry, an empty entry or one entry per timeline element, then a truncated entry and an error
     * entry when those apply. Every key is str plus a suffix, so str "task" gives
     * "task.activity.label", "task.timeline.loading" and so on.
     */
    public static final void taskTimelineItems(y.e_2 lazyListScope, AgentTaskDetailUiState state, AgentWorkspaceActions actions, String str) {
        String labelKey = str.concat(".activity.label");
        ListItemContent labelContent = new ListItemContent(state, 5);
        y.e_2.j(lazyListScope, labelKey, new ComposableHolder(labelContent, true, 80675287), 2);
        boolean loading = state.loading;
        List list = state.timeline;
        // Loading wins over the list: while state.loading is true the timeline elements are not
        // added even if some exist, and the empty entry appears only once loading has ended with
        // an empty list.
        if (loading) {
            y.e_2.j(lazyListScope, str.concat(".timeline.loading"), AgentScreens.timelineLoadingItem, 2);
        } else if (list.isEmpty()) {
            y.e_2.j(lazyListScope, str.concat(".timeline.empty"), AgentScreens.timelineEmptyItem, 2);
        } else {
            // Keys, content types and item bodies all capture this same list, and size is read
            // once here, so the entry count matches the list as it is at this call.
            WorkSpecQuery keyFactory = new WorkSpecQuery(str, 11);
            int size = list.size();
            ProxyFunction itemKey = new ProxyFunction(18, keyFactory, list);
            ListItemAccessor contentType = new ListItemAccessor(list, 8);
            ItemContentLambda itemContent = new ItemContentLambda(list, actions, 0);
            lazyListScope.k(size, itemKey, contentType, new ComposableHolder(itemContent, true, 802480018));
        }
        // The truncated and error entries do not depend on loading, so either can follow a loading
        // or empty entry.
        if (state.truncated) {
            y.e_2.j(lazyListScope, str.concat(".timeline.truncated"), AgentScreens.timelineTruncatedItem, 2);
        }
        String str2 = state.timelineError;
        if (str2 != null) {
            String errorKey = str.concat(".timeline.error");
            LazyItemLambda errorContent = new LazyItemLambda(str2, actions, 3);
            y.e_2.j(lazyListScope, errorKey, new ComposableHolder(errorContent, true, -905797728), 2);
        }
    }

    /**
     * Adds up to three status entries with fixed keys, each only when its value is non-null, in
     * the order notice, workspace error, package operation status.
     */
    public static final void detailStatusItems(y.e_2 lazyListScope, AgentWorkspaceUiState state, AgentWorkspaceActions actions) {
        String str = state.notice;
        if (str != null) {
            LazyItemLambda noticeContent = new LazyItemLambda(str, actions, 4);
            y.e_2.j(lazyListScope, "detail.notice", new ComposableHolder(noticeContent, true, 399965732), 2);
        }
        AgentWorkspaceErrorUi agentWorkspaceErrorUi = state.error;
        if (agentWorkspaceErrorUi != null) {
            ContentLambda2 errorContent = new ContentLambda2(17, agentWorkspaceErrorUi, actions);
            y.e_2.j(lazyListScope, "detail.error", new ComposableHolder(errorContent, true, 968498150), 2);
        }
        AgentPackageOperationUi agentPackageOperationUi = state.packageState.operation;
        if (agentPackageOperationUi != null) {
            ContentLambda2 packageContent = new ContentLambda2(18, agentPackageOperationUi, actions);
            y.e_2.j(lazyListScope, "detail.package.status", new ComposableHolder(packageContent, true, -209250377), 2);
        }
    }

    /**
     * Turns a workspace error into a dismissible notice banner: the message is passed to
     * HashUtils.format with "（可处理后重试）" ("can be retried after handling") when the error is
     * retryable, or with an empty hint otherwise.
     */
    public static final void WorkspaceErrorBanner(AgentWorkspaceErrorUi error, ValueSupplier onDismiss, Modifier2 modifier2, Composer composer, int changed) {
        ee.l_2.i("error", error);
        ee.l_2.i("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1094905045);
        // The modifier's slot is forced to 384, which has bit 7 set, so under mask 147 it always
        // matches the 128 in 146; skipping therefore depends only on error and onDismiss.
        int iChanged = (composerImpl.changed(error) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | 384;
        Modifier2 modifier;
        if (composerImpl.U(iChanged & 1, (iChanged & 147) != 146)) {
            String retryHint = error.retryable ? "（可处理后重试）" : "";
            String text = HashUtils.format(error.message, retryHint);
            modifier = ModifierCompanion.INSTANCE;
            // 0x1b0 marks the banner's second and third arguments as static, and (iChanged << 6) &
            // 7168 moves onDismiss's slot from bits 4 to 6 into bits 10 to 12, the banner's fourth
            // argument.
            MessageCard(text, modifier, true, onDismiss, composerImpl, 0x1b0 | (iChanged << 6) & 7168, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart block below receives it
            // unchanged.
            modifier = modifier2;
        }
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.d = new ScreenLambda(error, onDismiss, modifier, changed, 21);
        }
    }

    /**
     * Stacks the workspace banners in a full-width column padded by 20, each shown only when its
     * condition holds. The notice and the error banner both dismiss through actions.dismissNotice.
     */
    public static final void WorkspaceBanners(AgentWorkspaceUiState state, AgentWorkspaceActions actions, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1760282079);
        int iChanged = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changed(actions) ? 32 : 16);
        if (composerImpl.U(iChanged & 1, (iChanged & 19) != 18)) {
            AgentModelPickerUiState models = state.modelPicker;
            Modifier2 modifierPadding = LayoutHelpers.padding(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 20, 0.0F, 2);
            ModifierChain columnChainMeasure = ModifierFactory.measure(SizeModifiers.Top, AlignmentSpec.Start, composerImpl, 0);
            int hashCodeLong = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 modifierMaterialize = LayoutBuilder.materialize(composerImpl, modifierPadding);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, columnChainMeasure);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
            Integer keyHash = hashCodeLong;
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositeKeyHash, keyHash);
            androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, modifierMaterialize);
            String str = state.notice;
            if (str == null) {
                composerImpl.d0(-43846330);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-43846329);
                MessageCard(str, null, false, actions.dismissNotice, composerImpl, 0, 6);
                composerImpl.q(false);
            }
            AgentWorkspaceErrorUi agentWorkspaceErrorUi = state.error;
            if (agentWorkspaceErrorUi == null) {
                composerImpl.d0(-43713619);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-43713618);
                WorkspaceErrorBanner(agentWorkspaceErrorUi, actions.dismissNotice, null, composerImpl, 0);
                composerImpl.q(false);
            }
            // Package progress is always composed, even when the operation is null;
            // AgentScreens.packageProgress receives the null as it is.
            AgentScreens.packageProgress(state.packageState.operation, actions.packageStatusAction, null, composerImpl, 0);
            // All three model warnings need a selected model. Example: a selected model with
            // supportsTools false, loadState UNLOADED and networkAvailable false shows the tool
            // warning, the unloaded banner and the offline banner, in that order.
            AgentModelOption agentModelOption = models.selected;
            if (agentModelOption != null && !models.supportsTools) {
                composerImpl.d0(-43390040);
                // The text says the current model does not support the Agent tool protocol, so no
                // task can be started.
                MessageCard("当前模型不支持 Agent 工具协议，无法开始任务。",
                        null, true, null, composerImpl, 390, 10);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-43252617);
                composerImpl.q(false);
            }
            if (agentModelOption != null && agentModelOption.loadState == LoadState.UNLOADED) {
                composerImpl.d0(-43109149);
                AgentScreens.modelUnloadedBanner(agentModelOption.displayName, actions.loadModel, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-42936169);
                composerImpl.q(false);
            }
            if (agentModelOption != null && !models.networkAvailable) {
                composerImpl.d0(-42866047);
                // The text says the app is in offline mode while the selected model needs network,
                // and asks the user to enable network access or pick an offline model.
                MessageCard("当前为离线模式，所选模型需要联网。开启“允许联网”或选择离线模型。",
                        null, false, null, composerImpl, 6, 14);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-42752649);
                composerImpl.q(false);
            }
            // Unlike the warnings above, the status message does not need a selected model.
            String str3 = models.statusMessage;
            if (str3 == null) {
                composerImpl.d0(-42720069);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-42720068);
                MessageCard(str3, null, true, null, composerImpl, 384, 10);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Registers the restart block with the workspace state, actions and the caller's
            // changed flags, as the other functions here do.
            updateScope.d = new androidx.compose.foundation.lazy.layout.g0_2(state, actions, changed, 28);
        }
    }


    /*
     * Builds the agent home screen's Compose pieces: an empty-state placeholder, a suggestion row, a
     * task card, the header bar, a message card and a primary action button. Each function follows the
     * same restart-group pattern. It opens a group with its own key and folds the caller's changed
     * bits and its own comparisons into a dirty mask. When nothing relevant changed it skips to the
     * group end, and at the end it registers a restart object that holds its original arguments.
     * Layout nodes are emitted by starting a reusable node, creating or reusing it, and then setting
     * the measure policy, locals, key hash and modifier in that order. The functions share no state;
     * colors and text styles are read from composition locals on every run.
     */
    /**
     * Holds only static composable functions and keeps no instance state.
     */
    /**
     * Placeholder shown on the agent home screen when there is no task yet.
     */
    public static final void EmptyState(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1984860760);
        // EmptyState has no inputs besides changed, so the second argument is simply whether
        // changed is nonzero. When U returns false, the previous output is kept through
        // skipToGroupEnd.
        if (composerImpl.U(changed & 1, changed != 0)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The column modifier goes through appearAnimation first and is then passed, together
            // with the string agent.home.empty, to k2.f0_2.w.
            k1.q_2 columnModifier = k2.f0_2.w(McaControlsKt.appearAnimation(
                    w.c_2.C(w.w1_2.e(modifierCompanion, 1.0F), 32, 0.0F, 2), 0, false, 10, composerImpl, 3126, 2),
                    "agent.home.empty");
            k1.g horizontalAlignment = k1.b_2.w0;
            w.v_2 measurePolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composerImpl, 48);
            // The key hash, locals and materialized modifier are captured before startReusableNode
            // because the setters below write them onto the node that is created or reused.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, columnModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            // S chooses between creating a fresh node from nodeFactory and reusing the node
            // already in place; both paths then receive the same setters.
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter order is measure policy, locals, key hash, the L call on j2.g.h, then
            // modifier, and every node in this class repeats it.
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            w1.f_2 icon = Icons.AgentEmpty;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The icon tint and the body text further down both read field s of the same colors
            // object, so they follow the theme together.
            long iconTint = r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.consume(localColors)).s);
            d4_2.b(icon, null, w.w1_2.p(modifierCompanion, 36), iconTint, composerImpl, 432, 0);
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, 14));
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.consume(localTypography)).g;
            y2.k_2 titleWeight = y2.k_2.Z;
            // The title and body are fixed literals. Both pass f3.k_2(3) and differ in color
            // field, weight and style.
            xa_2.b("\u5f00\u59cb\u4e00\u4e2a Agent \u4efb\u52a1", null, ((s0.z0_2) composerImpl.consume(localColors)).q, 0L,
                    titleWeight, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 129978);
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, 6));
            u2.m0_2 bodyStyle = ((mb_2) composerImpl.consume(localTypography)).k;
            xa_2.b("\u63cf\u8ff0\u76ee\u6807\uff0cAgent \u4f1a\u89c4\u5212\u6b65\u9aa4\u5e76\u5728\u672c\u673a\u6267\u884c\u3002",
                    null, ((s0.z0_2) composerImpl.consume(localColors)).s, 0L, null, null, 0L, new f3.k_2(3), 0L, 0, false,
                    0, 0, bodyStyle, composerImpl, 6, 0, 130042);
            // Pairs with the startReusableNode above; without it the node stays open and the
            // restart group ending below would be mismatched.
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores an object built from changed so the scope can re-run EmptyState. The scope is
            // null when the body read nothing that could trigger a restart.
            scope.d = new ComposableBlocks(changed, 17);
        }
    }

    /**
     * Lays out label in a full-width row where the label takes the remaining space, with a
     * text-variant McaButton showing AgentScreens.BadgeLambda to its right.
     */
    public static final void SuggestionChip(String label, de.a_2 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-989186336);
        // label adds 4 if it changed and 2 if not; onClick adds 32 if its instance changed and 16
        // if not. Both are OR-ed onto the caller's bits.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the "unchanged" bit of each argument. With label and onClick both
        // unchanged and changed 0, dirty is 2|16 = 18, so the body is skipped.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            McaControlsKt.rememberHaptics(composerImpl);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(modifierCompanion, 1.0F), 20, 4, 8, 0.0F, 8);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            // The weight is the literal 1.0F, so this check never fires. It only matters if the
            // value given to w.c1_2 below becomes zero or negative.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
            u2.m0_2 textStyle = ((mb_2) composerImpl.consume(nb_2.a)).l_3;
            // dirty & 0xe forwards only label's change bits to the text call.
            xa_2.b(label, weightModifier, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composerImpl, dirty & 0xe, 0, 131064);
            ButtonVariant buttonVariant = ButtonVariant.Text;
            w.n1_2 defaultPadding = s0.y_2.a;
            r1.q0 buttonShape = w7_2.b(u0.h_2.b, composerImpl);
            k1.q_2 buttonModifier = w.w1_2.i(modifierCompanion, 48, 0.0F, 2);
            // (dirty & 0x70) == 32 holds only when onClick was reported as a changed instance. In
            // that case the remembered ClickLambda is rebuilt so the button wraps the current
            // callback.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            // The ClickLambda is also built when the remembered slot equals l_2.a.
            if (onClickChanged || remembered == androidx.compose.runtime.l_2.a) {
                remembered = new ClickLambda(17, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            McaControlsKt.McaButton((de.a_2) remembered, buttonModifier, buttonVariant, null, false, false, 0L, 0L, null,
                    null, buttonShape, false, false, null, null, null, 0L, AgentScreens.BadgeLambda, composerImpl, 432,
                    100663296, 261112);
            // Pairs with the row's startReusableNode.
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures label and onClick with the caller's changed rather than
            // dirty, so a re-run repeats the comparisons.
            scope.d = new AgentModelPanel(label, onClick, changed, 3);
        }
    }

    public static final void TaskListItem(AgentTaskListItem task, de.a_2 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(760475176);
        // Uses the same 4/2 and 32/16 encoding as SuggestionChip, here for task and onClick.
        int dirty = (composerImpl.changed(task) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.rememberedValue();
            // Uses whatever the slot already holds. Only when it equals l_2.a is a source taken
            // from rememberInteractionSource.
            u.k_2 interactionSource = (u.k_2) (remembered == androidx.compose.runtime.l_2.a
                    ? ComposeUtilsKt.rememberInteractionSource(composerImpl) : remembered);
            HapticFeedbackHelper haptics = McaControlsKt.rememberHaptics(composerImpl);
            // The same interactionSource is passed to pressFeedback here and to the card's content
            // lambda below, so both work from one source.
            k1.q_2 pressModifier = McaControlsKt.pressFeedback(w.w1_2.e(k1.n_2.a, 1.0F), interactionSource, false,
                    composerImpl, 54, 2);
            // The agent.home.task. prefix and task.id go to Utils.taggedWithId on top of the press
            // modifier, so each card's tag depends on its task's id.
            k1.q_2 taggedModifier = Utils.taggedWithId("agent.home.task.", task.id, pressModifier);
            b0.d_2 cardShape = b0.e_2.b(16);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The card uses shape size 16 and container color I. task and onClick reach the card
            // body only through the ChatComposeLambda captured here.
            r9_2.a(taggedModifier, cardShape, ((s0.z0_2) composerImpl.consume(localColors)).I, 0L, 0.0F, 0.0F,
                    q.n_2.a(0.5F, r1.t_2.b(0.5F, ((s0.z0_2) composerImpl.consume(localColors)).B)),
                    e1.l_2.d(-696328339, new ChatComposeLambda(interactionSource, haptics, onClick, task, 5), composerImpl),
                    composerImpl, 12582912, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // No node is started directly in this function, so no q(true) comes before the group ends.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(task, onClick, changed, 29);
        }
    }

    public static final void AgentHeader(de.a_2 onSettingsClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-420600914);
        // Only onSettingsClick is tracked, adding 4 if changed and 2 if not. (dirty & 3) != 2
        // skips when it is unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changedInstance(onSettingsClick) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 columnModifier = w.w1_2.e(modifierCompanion, 1.0F);
            // The outer column holds the header row followed by the s0.s_2.f call; the avatar box
            // is nested inside the row.
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composerImpl, columnModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals so the row and box reuse them. Those two pass
            // setKeyHash and applyKeyHash to ComposeUtilsKt.setCompositeKeyHash instead of calling
            // P and L directly.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, columnLocals);
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, columnKeyHash);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnMaterialized);
            k1.q_2 rowBase = w.w1_2.e(modifierCompanion, 1.0F);
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            k1.q_2 rowBackground = q.n_2.g(rowBase, ((s0.z0_2) composerImpl.consume(localColors)).p, r1.z_2.b);
            float sidePadding = 18;
            float spacing = 10;
            // The arguments are 18, 14, 18 and 10. spacing is also the width of the spacer after
            // the avatar, so editing it changes both gaps.
            k1.q_2 rowModifier = w.c_2.D(rowBackground, sidePadding, 14, sidePadding, spacing);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, rowLocals);
            ComposeUtilsKt.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowMaterialized);
            // The settings button is a size-48 surface in color p. onSettingsClick reaches it only
            // through AgentLambdas(6, onSettingsClick).
            k1.q_2 buttonModifier = w.w1_2.p(modifierCompanion, 48);
            long buttonColor = ((s0.z0_2) composerImpl.consume(localColors)).p;
            r9_2.a(buttonModifier, b0.e_2.a, buttonColor, 0L, 0.0F, 0.0F,
                    q.n_2.a(1, ((s0.z0_2) composerImpl.consume(localColors)).B),
                    e1.l_2.d(-1756647389, new AgentLambdas(6, onSettingsClick), composerImpl), composerImpl, 12582918, 56);
            // A fixed gap of 12 between the settings button and the avatar, independent of
            // spacing.
            w.c_2.g(composerImpl, w.w1_2.t(modifierCompanion, 12));
            k1.q_2 avatarModifier = McaControlsKt.appearAnimation(modifierCompanion, 0, false, 8, composerImpl, 3126, 2);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
            k1.q_2 boxMaterialized = k1.a_2.c(composerImpl, avatarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocals, boxLocals);
            ComposeUtilsKt.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, boxMaterialized);
            // The avatar is drawn at size 30 inside the box, and the q(true) that follows pairs
            // with the box's startReusableNode.
            AgentScreens.AgentAvatar(30, composerImpl, 6);
            composerImpl.q(true);
            w.c_2.g(composerImpl, w.w1_2.t(modifierCompanion, spacing));
            // Always false for the literal 1.0F, as in SuggestionChip.
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes the remaining row width through w.c1_2(1.0F, true), so nothing
            // follows it inside the row.
            k1.q_2 titleModifier = McaControlsKt.appearAnimation(new w.c1_2(1.0F, true), 0, false, 8, composerImpl,
                    3120, 2);
            u2.m0_2 titleStyle = ((mb_2) composerImpl.consume(nb_2.a)).i;
            y2.k_2 titleWeight = y2.k_2.Y;
            xa_2.b("MCA Agent", titleModifier, ((s0.z0_2) composerImpl.consume(localColors)).q, 0L, titleWeight, null,
                    0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572870, 24960, 110520);
            // Pairs with the row's node. The next q(true) pairs with the column's node, so the
            // s0.s_2.f call between them lands in the column after the row.
            composerImpl.q(true);
            s0.s_2.f(null, 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.consume(localColors)).B), composerImpl, 0, 3);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures onSettingsClick with the caller's changed, so a restart repeats the
            // comparison.
            scope.d = new AgentLambdas(changed, 7, onSettingsClick);
        }
    }

    /**
     * Message card with a rounded surface.
     *
     * @param message  Message content to display
     * @param modifier Optional modifier
     * @param selected Whether to use the highlighted colors
     * @param onClick  Optional click callback
     */
    public static final void MessageCard(String message, k1.q_2 modifier, boolean selected, de.a_2 onClick,
            Composer composer, int changed, int defaults) {
        ee.l_2.i("message", message);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2144042445);
        int dirty;
        // When the caller's bits for message are 0, message is compared here and records 4 if
        // changed or 2 if not; otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 marks modifier as omitted. Setting 0x30 includes bit 16, so the omitted
        // modifier counts as unchanged in the skip test.
        int modifierDefault = defaults & 2;
        k1.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Bit 4 marks selected as omitted, and 0x180 likewise counts it as unchanged.
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        // Bit 8 marks onClick as omitted, and 0xc00 counts it as unchanged.
        int onClickDefault = defaults & 8;
        de.a_2 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            actualOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            actualOnClick = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            actualOnClick = onClick;
        }
        // 0x493 keeps bit 0 plus the unchanged bit of the four slots; all four unchanged gives
        // 2+16+128+1024 = 1170, which skips. If only message changed, dirty starts at
        // 4|16|128|1024, masks to 1168, and the body runs.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // The fallbacks are applied only in the executing branch, after the skip test:
            // modifier becomes k1.n_2.a, selected becomes false and onClick becomes null.
            if (modifierDefault != 0) {
                actualModifier = k1.n_2.a;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            long containerColor;
            // Selected cards use colors y and z; unselected ones use r and s.
            if (selected) {
                // Each color read sits in its own replace group with a distinct key, so toggling
                // selected swaps one group for the other rather than reusing the other branch's
                // slots.
                composerImpl.startReplaceGroup(-1584964835);
                containerColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).y;
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-1584903331);
                containerColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).r;
                composerImpl.q(false);
            }
            long contentColor;
            if (selected) {
                composerImpl.startReplaceGroup(-1584811013);
                contentColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).z;
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-1584747525);
                contentColor = ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).s;
                composerImpl.q(false);
            }
            k1.q_2 fillModifier = w.w1_2.e(actualModifier, 1.0F);
            // cornerSize feeds both the shape and the second argument of w.c_2.E, so changing it
            // moves both.
            float cornerSize = 8;
            // actualOnClick may be null at this point; it is passed as is to ContentLambda along
            // with message and contentColor.
            r9_2.a(w.c_2.E(fillModifier, 0.0F, cornerSize, 0.0F, 0.0F, 13), b0.e_2.b(cornerSize), containerColor, 0L,
                    0.0F, 0.0F, null,
                    e1.l_2.d(240157928, new app.chat.ContentLambda(message, contentColor, actualOnClick), composerImpl),
                    composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original defaults, so a re-run applies the same
            // fallbacks. If the body was skipped, actualModifier and actualOnClick still hold the
            // caller's values.
            scope.d = new ModelStage(message, actualModifier, selected, actualOnClick, changed, defaults);
        }
    }

    /**
     * Primary action button; disabled while loading.
     *
     * @param text     Button label text
     * @param modifier Modifier for the button
     * @param enabled  Whether button is enabled
     * @param loading  Whether to show the loading state
     */
    public static final void ActionButton(int changed, Composer composer, de.a_2 onClick, String text,
            k1.q_2 modifier, boolean enabled, boolean loading) {
        ee.l_2.i("onClick", onClick);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1104154894);
        // text is compared only when the caller's bits for it are 0, while onClick is always
        // compared and adds 32 or 16.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed)
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // modifier is compared only when its caller bits are 0. enabled and loading are always
        // compared, adding 2048 or 1024 and 16384 or 8192.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty)
                | (composerImpl.changed(enabled) ? 2048 : 1024)
                | (composerImpl.changed(loading) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots. All unchanged gives
        // 2+16+128+1024+8192 = 9362, which skips.
        if (composerImpl.U(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            ButtonVariant buttonVariant = ButtonVariant.Primary;
            w.n1_2 defaultPadding = s0.y_2.a;
            r1.q0 buttonShape = w7_2.b(u0.h_2.b, composerImpl);
            k1.q_2 buttonModifier = w.w1_2.i(modifier, 48, 0.0F, 2);
            // loading overrides enabled: with enabled true and loading true, the button is passed
            // false.
            boolean buttonEnabled = enabled && !loading;
            float horizontalPadding = 20;
            float verticalPadding = 12;
            // The padding is 20 horizontally and 12 vertically. The label and the loading flag
            // both go into ActionButtonContent(loading, text, 0).
            McaControlsKt.McaButton(onClick, buttonModifier, buttonVariant, null, buttonEnabled, false, 0L, 0L, null,
                    null, buttonShape, false, false, null,
                    new w.n1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, 0L,
                    e1.l_2.d(1791740215, new ActionButtonContent(loading, text, 0), composerImpl), composerImpl,
                    dirty2 >> 3 & 0xe | 0x180, 100859904, 228328);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures all five values with the caller's changed, so a restart repeats every
            // comparison.
            scope.d = new ContentWrapper(text, onClick, modifier, enabled, loading, changed);
        }
    }


    /*
     * Draws Compose UI pieces for the agent skills screen. Each method casts the Composer to
     * ComposerImpl and folds a change mark for each parameter into a dirty mask. The body runs only
     * when U allows it; otherwise X is called. AppActionScreen lays out the screen through p7_2.a with
     * top-bar and content lambdas, then calls ConfirmDialog only while the state holds an uninstall
     * confirmation. TitleWithSubtitle, Caption, StatusDot and StyledText are standalone pieces built
     * on xa_2.b and r9_2.a. Every method ends by giving the scope from u() a lambda that holds its own
     * arguments, so the same call can be run again later.
     */
    /**
     * Abstract and made only of static methods, so it serves purely as a container for these
     * functions.
     */
    /** Full-width row with a title and an optional subtitle. */
    public static final void TitleWithSubtitle(String title, k1.q_2 modifier, String subtitle, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1029586167);
        // Bit 2 of defaults means the caller omitted modifier. Its slot is then marked with the
        // fixed 0x30, and the replacement k1.n_2.a is picked only inside the drawing branch.
        int modifierDefault = defaults & 2;
        int dirty;
        k1.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            // The modifier is compared through g only when the caller left its slot in changed
            // empty. A reported change gives 32 and a match gives 16.
            dirty = (composerImpl.g(modifier) ? 32 : 16) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Subtitle uses the same scheme one slot higher: 256 or 128 from g, or 0x180 when
        // defaulted.
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composerImpl.g(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        // 146 is 2|16|128, the lower marks of all three slots, so the second argument is false
        // only when every slot shows no change. Title's slot is never set by g here; it comes from
        // changed as passed.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = k1.n_2.a;
            }
            // A defaulted subtitle becomes null, which later selects the branch that draws nothing
            // after the title.
            currentSubtitle = subtitleDefault != 0 ? null : currentSubtitle;
            // Built on the resolved modifier, so a caller's modifier is extended rather than
            // replaced.
            k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(currentModifier, 1.0F), 0.0F, 20, 0.0F, 8, 5);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 measurePolicy = w.r1_2.a(w.i_2.g, verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, rowModifier);
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // measurePolicy, localMap, the key hash and materializedModifier are written to the
            // j2.g keys after l(nodeFactory) or q0() has run, depending on S.
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer compositeKeyHash = hashCode;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, compositeKeyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(typographyLocal)).m;
            androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
            // The title uses style m from the typography local and color s from the color scheme
            // local.
            xa_2.b(title, null, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).s, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 1572870, 0, 131002);
            // Both branches bracket their work between d0, each with its own key, and q(false),
            // even the branch that draws nothing.
            if (currentSubtitle != null) {
                composerImpl.d0(-1800124141);
                u2.m0_2 subtitleStyle = ((mb_2) composerImpl.k(typographyLocal)).o;
                xa_2.b(currentSubtitle, null, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, subtitleStyle, composerImpl, dirty >> 6 & 0xe, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1799941241);
                composerImpl.q(false);
            }
            // Paired with the g0 call made before the node setup.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Holds the resolved modifier and subtitle together with the original changed and
            // defaults, so a later run repeats the same default handling.
            scope.d = new androidx.compose.foundation.lazy.layout.t0_2(title, currentModifier, currentSubtitle, changed, defaults, 1);
        }
    }

    /** Confirmation dialog for uninstalling a skill. */
    public static final void ConfirmDialog(int changed, Composer composer, de.a_2 onConfirm, de.a_2 onDismiss, String text, boolean uninstalling) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1258412423);
        // Every parameter is always compared here: text gives 4/2, uninstalling 32/16, onConfirm
        // 256/128 and onDismiss 2048/1024. 1170 is 2|16|128|1024.
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.h(uninstalling) ? 32 : 16)
                | (composerImpl.i(onConfirm) ? 256 : 128) | (composerImpl.i(onDismiss) ? 2048 : 1024);
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // invalid is set only when uninstalling or onDismiss was reported changed. Those are
            // the two values the stored ConditionalAction holds, so a change to text or onConfirm
            // keeps the stored object.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // The object from R is reused unless invalid is set or it equals the l_2.a marker. In
            // either of those cases a new ConditionalAction is built and handed to n0.
            Object dismissRequest = composerImpl.R();
            if (invalid != 0 || dismissRequest == androidx.compose.runtime.l_2.a) {
                dismissRequest = new ConditionalAction(uninstalling, onDismiss, 4);
                composerImpl.n0(dismissRequest);
            }
            // Both button lambdas receive uninstalling, and the body lambda gets text and
            // uninstalling. The title is always AgentScreens.dialogTitle.
            McaControlsKt.AlertDialog((de.a_2) dismissRequest,
                    e1.l_2.d(1136156768, new ActionContentLambda(uninstalling, onConfirm, 8), composerImpl), null,
                    e1.l_2.d(2117111582, new ActionContentLambda(uninstalling, onDismiss, 9), composerImpl), AgentScreens.dialogTitle,
                    e1.l_2.d(1441060155, new DialogTextLambda(text, uninstalling, 4), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerImpl, 1772592, 0, 16276);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new DialogRestartLambda(text, uninstalling, onConfirm, onDismiss, changed, 1);
        }
    }

    /** Skills screen scaffold, with the uninstall dialog when a confirmation is pending. */
    public static final void AppActionScreen(AgentSkillsUiState state, AgentWorkspaceActions actions, k1.q_2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1046764787);
        // Only state and actions are compared. Modifier's slot keeps whatever changed carried, so
        // the 146 test can pass only if the caller already put 128 there.
        int dirty = changed | (composerImpl.g(state) ? 4 : 2) | (composerImpl.g(actions) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier is extended with w.w1_2.c before it goes to p7_2.a.
            k1.q_2 screenModifier = modifier.e(w.w1_2.c);
            long containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).n;
            // The top-bar and content lambdas both get state and actions, so they read the same
            // state object that decides the dialog below.
            p7_2.a(screenModifier, e1.l_2.d(429190857, new SkillsTopBarLambda(actions, state), composerImpl), null, null, null, 0,
                    containerColor, 0L, null, e1.l_2.d(-602923170, new SkillsContentLambda(state, actions, 1), composerImpl),
                    composerImpl, 805306416, 444);
            // A null uninstallConfirmation draws no dialog. Otherwise uninstalling is true only
            // when state.operation is SkillOperation.UNINSTALL.
            AgentSkillUninstallConfirmationUi confirmation = state.uninstallConfirmation;
            if (confirmation == null) {
                composerImpl.d0(1593000563);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1593000564);
                String skillName = confirmation.skillName;
                boolean uninstalling = state.operation == SkillOperation.UNINSTALL;
                // Passing 0 as changed leaves every slot empty, and ConfirmDialog fills all of
                // them itself.
                ConfirmDialog(0, composerImpl, actions.onConfirmUninstall, actions.onCancelUninstall, skillName, uninstalling);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ScreenLambda(state, actions, modifier, changed, 16);
        }
    }

    /** Full-width caption text with top padding. */
    public static final void Caption(int changed, int defaults, Composer composer, String text, k1.q_2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1940751328);
        int textDirty;
        // text is compared only when its slot in changed (mask 6) is empty.
        if ((changed & 6) == 0) {
            textDirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            textDirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirty;
        k1.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = textDirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            // Unlike TitleWithSubtitle, a non-defaulted modifier is always compared here, even
            // when changed already carries a mark for it.
            dirty = textDirty | (composerImpl.g(modifier) ? 32 : 16);
        }
        // 18 is 2|16, the lower marks of the text and modifier slots.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                currentModifier = k1.n_2.a;
            }
            k1.q_2 textModifier = w.c_2.C(w.w1_2.e(currentModifier, 1.0F), 0.0F, 24, 1);
            u2.m0_2 captionStyle = ((mb_2) composerImpl.k(nb_2.a)).k;
            // dirty & 0xe passes text's slot through unchanged as the first argument's marks.
            xa_2.b(text, textModifier, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composerImpl, dirty & 0xe, 0, 131064);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Gets the resolved modifier, which is k1.n_2.a when the default was applied.
            scope.d = new TextRestartLambda(text, currentModifier, changed, defaults, 0);
        }
    }

    /** Rounded badge whose colors follow the tone of the given status. */
    public static final void StatusDot(AgentStatus status, k1.q_2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1766513837);
        // status is compared by ordinal through e. The modifier slot is forced to 0x30 whatever
        // changed holds, so modifier never counts as changed.
        int dirty = (composerImpl.e(status.ordinal()) ? 4 : 2) | changed | 0x30;
        k1.q_2 surfaceModifier;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            // Both colors follow the RowTone of status. Ordinal 0 gives r and s, ordinals 1 and 2
            // give c and d, ordinal 3 gives r and s, and ordinal 4 gives y and z. Any other
            // ordinal throws from s.z_2.d, so a new RowTone constant needs a branch in both
            // chains.
            RowTone tone = AppUtils.toneFor(status);
            int ordinal = tone.ordinal();
            long containerColor;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw s.z_2.d(composerImpl, 1107720488, false);
                        }
                        composerImpl.d0(1107728187);
                        containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).y;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1107725819);
                        containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.d0(1107723325);
                    containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).c;
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(1107730619);
                containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                composerImpl.q(false);
            }
            // This chain repeats the container-color split for contentColor, and the two must stay
            // aligned.
            int toneOrdinal = tone.ordinal();
            long contentColor;
            if (toneOrdinal != 0) {
                if (toneOrdinal != 1 && toneOrdinal != 2) {
                    if (toneOrdinal != 3) {
                        if (toneOrdinal != 4) {
                            throw s.z_2.d(composerImpl, 1107732208, false);
                        }
                        composerImpl.d0(1107740029);
                        contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).z;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1107737597);
                        contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.d0(1107735039);
                    contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).d;
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(1107742525);
                contentColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            }
            b0.d_2 shape = b0.e_2.b(6);
            // The label lambda gets status and the computed contentColor, and the surface shape is
            // b0.e_2.b(6).
            e1.f_2 content = e1.l_2.d(-444722168, new StatusLabelLambda(status, contentColor, 1), composerImpl);
            // The drawn surface always uses k1.n_2.a. The caller's modifier is kept only on the X
            // path, and this variable is what the replay lambda receives.
            surfaceModifier = k1.n_2.a;
            r9_2.a(surfaceModifier, shape, containerColor, 0L, 0.0F, 0.0F, null, content, composerImpl, 12582918, 120);
        } else {
            composerImpl.X();
            surfaceModifier = modifier;
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(status, surfaceModifier, changed, 27);
        }
    }

    /** Small text on a rounded colored background. */
    public static final void StyledText(String text, k1.q_2 modifier, long backgroundColor, long textColor, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(244294074);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        k1.q_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int backgroundBits;
        // A color slot is computed only when its defaults bit is clear; f then gives 256 or 2048
        // for a reported change. A defaulted color and an unchanged color both get the lower
        // marks, 128 and 1024.
        if ((defaults & 4) == 0 && composerImpl.f(backgroundColor)) {
            backgroundBits = 256;
        } else {
            backgroundBits = 128;
        }
        int dirtyWithBackground = dirty | backgroundBits;
        int textColorBits;
        if ((defaults & 8) == 0 && composerImpl.f(textColor)) {
            textColorBits = 2048;
        } else {
            textColorBits = 1024;
        }
        int allDirty = dirtyWithBackground | textColorBits;
        // 1170 is 2|16|128|1024, the lower marks of all four slots.
        if (composerImpl.U(allDirty & 1, (allDirty & 0x493) != 1170)) {
            composerImpl.Z();
            // When bit 0 of changed is set and C() is false, nothing is re-resolved: the passed
            // colors and modifier stay, and only the slots of defaulted colors are cleared.
            // Otherwise modifier falls back to k1.n_2.a, backgroundColor to scheme color r and
            // textColor to scheme color s.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.X();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 (background) and 0x1c00 (text color) leaves a defaulted color
                    // with no mark in allDirty.
                    allDirty &= ~0x380;
                }
                allDirty = (defaults & 8) != 0 ? allDirty & ~0x1c00 : allDirty;
            } else {
                currentModifier = modifierDefault != 0 ? k1.n_2.a : currentModifier;
                if ((defaults & 4) != 0) {
                    backgroundColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                    allDirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                    allDirty &= ~0x1c00;
                }
            }
            composerImpl.r();
            // The background color and a b0.e_2.b(4) shape are applied to the modifier before
            // w.c_2.B(..., 6, 2). The flags carry text's slot (allDirty & 0xe) plus the text-color
            // slot shifted down by 3, from 0x1c00 to 0x380.
            xa_2.b(text, w.c_2.B(q.n_2.g(currentModifier, backgroundColor, b0.e_2.b(4)), 6, 2), textColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).o, composerImpl, allDirty & 0xe | allDirty >> 3 & 0x380, 0,
                    131064);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Gets the resolved colors, but defaults is passed unchanged, so a later run sends
            // defaulted colors through the scheme lookup again.
            scope.d = new StyledTextRestartLambda(text, currentModifier, backgroundColor, textColor, changed, defaults);
        }
    }


    /*
     * Renders three agent screens: a task detail view, a tool-package list, and a manual workflow
     * launch form. Each method takes a UI state object, an AgentWorkspaceActions bundle, a modifier,
     * the composer and a changed mask that gives each parameter a three-bit slot. It builds a dirty
     * mask from those slots and either draws its content or takes the else branch when the mask says
     * nothing changed. Callbacks and effect objects are kept in composer slots and rebuilt only when
     * the values they capture change. Every path ends by storing the method's original arguments on
     * the restart group from composer2.u(), when one exists.
     */
    /**
     * Holds only static composable methods; the class keeps no state of its own.
     */
    /**
     * Draws the task detail column: the task panel, the mode selector, a weighted scrolling list
     * of detail content and an optional scroll button. State kept between calls (list state, mode,
     * expanded flag, follow flag, a scope) lives in composer slots, not in fields. If state.detail
     * is null, nothing is drawn and the method returns right after registering its restart object.
     */
    public static final void showAgentDetail(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int screenIndex,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        ee.l_2.i("state", state);
        androidx.compose.runtime.l0_2 composer2 = (androidx.compose.runtime.l0_2) composer;
        composer2.e0(1164921409);
        int dirty;
        // Slot 0 (mask 6) belongs to state. When the caller has not already encoded it, the slot
        // becomes 4 if composer2.g(state) is true and 2 otherwise. The other bits of changed are
        // carried over unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer2.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same scheme for actions in slot 1 (mask 0x30) yields 32 or 16. screenIndex in slot 2
        // yields 256 or 128, and modifier in slot 3 (mask 0xc00) yields 2048 or 1024.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.e(screenIndex) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer2.g(modifier) ? 2048 : 1024) : dirty;
        androidx.compose.runtime.t1_2 endRestartGroup;
        MCPActions restartBlock;
        // 0x493 picks the low bit of each of the four slots plus bit 0. If every check came back
        // false, flags is 2|16|128|1024 = 1170, the condition is false and the else branch at
        // composer2.X() runs instead of drawing.
        if (composer2.U(flags & 1, (flags & 0x493) != 1170)) {
            AgentTaskDetailUiState detail = state.detail;
            // A missing detail ends the call early with restart tag 0. That early return skips the
            // tag-1 registration at the bottom of the method.
            if (detail == null) {
                endRestartGroup = composer2.u();
                if (endRestartGroup != null) {
                    restartBlock = new MCPActions(screenIndex, changed, 0, actions, state, modifier);
                    endRestartGroup.d = restartBlock;
                    return;
                }
                return;
            }
            // The index handed to the list state is clamped at zero. For example, screenIndex -3
            // becomes 0 and 5 stays 5.
            y.p_2 listState = y.s_2.a(screenIndex < 0 ? 0 : screenIndex, 2, composer2);
            // Read the current slot value. If it equals the shared empty marker, create the scope
            // with s_2.p and write it back with n0, so later calls reuse the same object. Each
            // remembered value below follows the same read-then-write pattern, and their order
            // must stay fixed.
            Object rememberedScope = composer2.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.s_2.p(composer2);
                composer2.n0(rememberedScope);
            }
            dh.a0_2 scope = (dh.a0_2) rememberedScope;
            // No inputs are passed, so the mode state is built once from DefaultValueProvider(14)
            // and then taken from h1.k_2.d on later calls.
            Object[] saveableInputs = new Object[0];
            Object rememberedModeInit = composer2.R();
            if (rememberedModeInit == empty) {
                rememberedModeInit = new DefaultValueProvider(14);
                composer2.n0(rememberedModeInit);
            }
            androidx.compose.runtime.e1_2 modeState = (androidx.compose.runtime.e1_2) h1.k_2.d(saveableInputs,
                    (de.a_2) rememberedModeInit, composer2, 48);
            // expandedState starts as false and followState as true. Each is created only on the
            // first pass through its slot.
            Object rememberedExpanded = composer2.R();
            if (rememberedExpanded == empty) {
                rememberedExpanded = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composer2.n0(rememberedExpanded);
            }
            androidx.compose.runtime.e1_2 expandedState = (androidx.compose.runtime.e1_2) rememberedExpanded;
            Object rememberedFollow = composer2.R();
            if (rememberedFollow == empty) {
                rememberedFollow = androidx.compose.runtime.s_2.F(Boolean.TRUE);
                composer2.n0(rememberedFollow);
            }
            androidx.compose.runtime.e1_2 followState = (androidx.compose.runtime.e1_2) rememberedFollow;
            String taskId = detail.taskId;
            Object taskEffect = composer2.R();
            if (taskEffect == empty) {
                // EngineInitLambda captures expandedState and is keyed on taskId in the next call.
                // Changing to a different task therefore ties the effect to the new id.
                taskEffect = new EngineInitLambda(expandedState, null, 0);
                composer2.n0(taskEffect);
            }
            androidx.compose.runtime.s_2.g(composer2, (de.n_2) taskEffect, taskId);
            ChatMode mode = (ChatMode) modeState.getValue();
            boolean listStateChanged = composer2.g(listState);
            Object modeEffect = composer2.R();
            // CreateMcp is keyed on the current mode and captures listState and followState. It is
            // rebuilt when listState compares as changed.
            if (listStateChanged || modeEffect == empty) {
                modeEffect = new CreateMcp(listState, followState, null, 0);
                composer2.n0(modeEffect);
            }
            androidx.compose.runtime.s_2.g(composer2, (de.n_2) modeEffect, mode);
            // The position effect captures both listState and actions. So it is rebuilt when
            // either changes: listState by composer comparison, actions when its slot holds 32.
            // The `|` operators evaluate both comparisons every time.
            boolean listStateChanged2 = composer2.g(listState);
            int actionsFlags = flags & 0x70;
            boolean positionInvalid = listStateChanged2 | actionsFlags == 32;
            Object positionEffect = composer2.R();
            if (positionInvalid || positionEffect == empty) {
                positionEffect = new ListPositionEffect(listState, actions, null, 0);
                composer2.n0(positionEffect);
            }
            androidx.compose.runtime.s_2.g(composer2, (de.n_2) positionEffect, listState);
            // showScrollButton wraps a StateSnapshotSupplier over listState and is created only
            // once. Its getValue() further down decides whether the scroll button is emitted.
            Object rememberedShowButton = composer2.R();
            if (rememberedShowButton == empty) {
                rememberedShowButton = androidx.compose.runtime.s_2.s(new StateSnapshotSupplier(listState, 0));
                composer2.n0(rememberedShowButton);
            }
            androidx.compose.runtime.y2_2 showScrollButton = (androidx.compose.runtime.y2_2) rememberedShowButton;
            // The outer column fills the available size, takes a background from the s0.a1_2.a
            // colour local, and is tagged "agent.detail".
            w.d0_2 fillMaxSize = w.w1_2.c;
            k1.q_2 columnModifier = k2.f0_2.w(q.n_2.g(modifier.e(fillMaxSize),
                    ((s0.z0_2) composer2.k(s0.a1_2.a)).p, r1.z_2.b), "agent.detail");
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.T);
            androidx.compose.runtime.n1_2 columnLocals = composer2.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composer2, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            // Node emission sequence for the column. Either create the node with the shared
            // constructor or reuse the existing one, then set, in this order, the measure policy,
            // locals, key hash, the init step and the materialized modifier. The box below repeats
            // the same steps.
            composer2.g0();
            if (composer2.S) {
                composer2.l(nodeConstructor);
            } else {
                composer2.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composer2, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocals = j2.g.e;
            androidx.compose.runtime.s_2.P(composer2, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composer2, setKeyHash, columnKeyHashValue);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composer2, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composer2, setModifier, columnMaterialized);
            // Two StateSetter instances (tags 5 and 6) over the same expandedState act as the
            // expand and collapse callbacks for the task panel.
            boolean expanded = (Boolean) expandedState.getValue();
            Object rememberedExpand = composer2.R();
            if (rememberedExpand == empty) {
                rememberedExpand = new StateSetter(5, expandedState);
                composer2.n0(rememberedExpand);
            }
            de.a_2 onExpand = (de.a_2) rememberedExpand;
            Object rememberedCollapse = composer2.R();
            if (rememberedCollapse == empty) {
                rememberedCollapse = new StateSetter(6, expandedState);
                composer2.n0(rememberedCollapse);
            }
            de.a_2 onCollapse = (de.a_2) rememberedCollapse;
            // Shifting by 3 moves each slot one position to the right for renderTaskPanel, whose
            // first parameter is detail. For example, state's 4 in mask 0xe becomes 32 in 0x70,
            // and actions' 32 becomes 256 in 0x380. The constant 0x36000 fills the slots of the
            // later arguments.
            int shiftedFlags = flags << 3;
            RenderTaskPanel(detail, state, actions, expanded, onExpand, onCollapse, composer2,
                    shiftedFlags & 0x380 | (shiftedFlags & 0x70 | 0x36000));
            ChatMode selectedMode = (ChatMode) modeState.getValue();
            boolean modeStateChanged = composer2.g(modeState);
            Object onModeChange = composer2.R();
            // The mode-change callback ad.a_2(14, modeState) is rebuilt only when modeState
            // compares as changed. ModeSelector receives the mode read just before it.
            if (modeStateChanged || onModeChange == empty) {
                onModeChange = new ad.a_2(14, modeState);
                composer2.n0(onModeChange);
            }
            ModeSelector(selectedMode, (de.k_2) onModeChange, composer2, 0);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The list box takes weight 1.0 with fill true. It therefore gets all the column
            // height left after the task panel and the mode selector.
            k1.q_2 boxModifier = w.w1_2.e(new w.c1_2(1.0F, true), 1.0F);
            h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
            int boxKeyHash = Long.hashCode(composer2.T);
            androidx.compose.runtime.n1_2 boxLocals = composer2.m();
            k1.q_2 boxMaterialized = k1.a_2.c(composer2, boxModifier);
            composer2.g0();
            if (composer2.S) {
                composer2.l(nodeConstructor);
            } else {
                composer2.q0();
            }
            androidx.compose.runtime.s_2.P(composer2, setMeasurePolicy, boxPolicy);
            androidx.compose.runtime.s_2.P(composer2, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            androidx.compose.runtime.s_2.P(composer2, setKeyHash, boxKeyHashValue);
            androidx.compose.runtime.s_2.L(composer2, initNode);
            androidx.compose.runtime.s_2.P(composer2, setModifier, boxMaterialized);
            // bottomPadding (12) is also used as the bottom offset of the scroll button, so the
            // two stay aligned.
            float horizontalPadding = 20;
            float bottomPadding = 12;
            w.n1_2 contentPadding = new w.n1_2(horizontalPadding, 14, horizontalPadding, bottomPadding);
            w.g itemSpacing = w.i_2.g(10);
            // The list content captures state, detail, actions and modeState, so any change to
            // these rebuilds it. State's slot counts as changed when it holds 4, and actions' slot
            // when it holds 32.
            boolean contentInvalid = composer2.g(modeState) | (flags & 0xe) == 4 | composer2.g(detail)
                    | actionsFlags == 32;
            Object listContent = composer2.R();
            if (contentInvalid || listContent == empty) {
                listContent = new DetailListContent(state, detail, actions, modeState, 18);
                composer2.n0(listContent);
            }
            // The list takes listState, so the position effect, the follow effect and the scroll
            // button all act on the same list.
            ScreenControllerKt.ToolSettingsBox(fillMaxSize, listState, contentPadding, itemSpacing, null, null, false,
                    null, (de.k_2) listContent, composer2, 24582, 488);
            // Both branches open and close a group with distinct keys, so the composer sees the
            // same group structure whether or not the button is shown.
            if ((Boolean) showScrollButton.getValue()) {
                composer2.d0(2055386492);
                k1.i_2 buttonAlignment = k1.b_2.q0;
                k1.q_2 buttonModifier = w.c_2.E(w.s_2.a.a(k1.n_2.a, buttonAlignment), 0.0F, 0.0F, 0.0F,
                        bottomPadding, 7);
                // The scroll callback captures the remembered scope and listState. It is rebuilt
                // if either one changes.
                boolean scrollInvalid = composer2.i(scope) | composer2.g(listState);
                Object onScroll = composer2.R();
                if (scrollInvalid || onScroll == empty) {
                    onScroll = new SheetOpener(scope, listState);
                    composer2.n0(onScroll);
                }
                SurfaceWithContent(0, composer2, de.Adapt.valueSupplier((de.a_2) onScroll), buttonModifier);
                composer2.q(false);
            } else {
                composer2.d0(2055825669);
                composer2.q(false);
            }
            // The first q(true) closes the box. commonEvent runs after it, inside the column, and
            // receives the state and actions slots unchanged through mask 0x7e. The second q(true)
            // closes the column.
            composer2.q(true);
            AgentScreens.commonEvent(state, actions, detail, composer2, flags & 0x7e);
            composer2.q(true);
        } else {
            composer2.X();
        }
        // After a full render or a skip, the restart object carries tag 1 together with the
        // original changed mask, not the computed flags.
        endRestartGroup = composer2.u();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new MCPActions(screenIndex, changed, 1, actions, state, modifier);
        endRestartGroup.d = restartBlock;
    }

    /**
     * Shows the tool-package screen under a refresh top bar, plus a confirmation screen whenever
     * state.executable.confirmation is set. Only state and actions are compared. The modifier slot
     * of changed is passed through as the caller set it.
     */
    public static final void showToolPackages(AgentToolPackagesUiState state, AgentWorkspaceActions actions,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        ee.l_2.i("state", state);
        androidx.compose.runtime.l0_2 composer2 = (androidx.compose.runtime.l0_2) composer;
        composer2.e0(-1487978172);
        // State and actions always get fresh slot values here. With both checks false, dirty
        // includes 2|16, and the skip test at 0x93 against 146 also needs the 128 bit of the
        // modifier slot to come from changed.
        int dirty = changed | (composer2.g(state) ? 4 : 2) | (composer2.g(actions) ? 32 : 16);
        boolean canManage = false;
        if (composer2.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The confirmation is drawn before the top bar when present. An empty group with a
            // different key keeps the structure stable when it is absent.
            AgentExecutablePackageConfirmation confirmation = state.executable.confirmation;
            if (confirmation != null) {
                composer2.d0(-35904);
                RenderScreen(confirmation, actions, composer2, dirty & 0x70);
                composer2.q(false);
            } else {
                composer2.d0(54430);
                composer2.q(false);
            }
            AgentSettingsActions settings = actions.settings;
            de.a_2 onCloseToolPackages = settings.onCloseToolPackages;
            de.a_2 onRefreshToolPackages = settings.onRefreshToolPackages;
            // Management controls are enabled only when the state is neither loading nor
            // previewing. For example, loading=false and previewing=true leaves canManage false.
            if (!state.loading && !state.previewing) {
                canManage = true;
            }
            // invalid is 1 when state's slot holds 4 or actions' slot holds 32. In that case the
            // content lambda, LambdaDispatcher tag 27 over state and actions, is rebuilt.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object showPackageConfirmation = composer2.R();
            if (invalid != 0 || showPackageConfirmation == androidx.compose.runtime.l_2.a) {
                showPackageConfirmation = new LambdaDispatcher(27, state, actions);
                composer2.n0(showPackageConfirmation);
            }
            // The top bar is titled "工具包" ("Tool packages"), tagged "agent.toolPackages", and has
            // the back label "返回任务列表" ("Back to task list"). It uses the close and refresh
            // callbacks from actions.settings.
            AgentScreens.TopBarWithRefresh("工具包", "agent.toolPackages", "返回任务列表",
                    onCloseToolPackages, onRefreshToolPackages, canManage, modifier,
                    (de.k_2) showPackageConfirmation, composer2, 1573302);
        } else {
            composer2.X();
        }
        // ScreenLambda tag 18 stores the arguments and the original changed mask for a restart.
        androidx.compose.runtime.t1_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(state, actions, modifier, changed, 18);
        }
    }

    /**
     * Builds the manual workflow launch column. It shows optional notice and error cards, then
     * either a hint, a loading caption, an unavailable message, or the full preview with inputs,
     * pre-create checks, a blocked message and the create button. The fields of launch are read
     * once at the top and used across all branches.
     */
    public static final void showWorkflowLaunch(AgentWorkflowLaunchUiState launch, AgentWorkspaceActions actions,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        ee.l_2.i("launch", launch);
        boolean loadingPreview = launch.loadingPreview;
        String selectedRecipeId = launch.selectedRecipeId;
        boolean busy = launch.busy;
        AgentWorkflowLaunchPreviewUi preview = launch.preview;
        AgentSettingsActions settings = actions.settings;
        androidx.compose.runtime.l0_2 composer2 = (androidx.compose.runtime.l0_2) composer;
        composer2.e0(-2101936729);
        // Slot handling matches showToolPackages: only launch and actions are compared, and the
        // skip test is 0x93 against 146.
        int dirty = changed | (composer2.g(launch) ? 4 : 2) | (composer2.g(actions) ? 32 : 16);
        if (composer2.U(dirty & 1, (dirty & 0x93) != 146)) {
            k1.q_2 columnModifier = k2.f0_2.w(w.w1_2.e(modifier, 1.0F), "workflows.launch");
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            androidx.compose.runtime.n1_2 locals = composer2.m();
            k1.q_2 materialized = k1.a_2.c(composer2, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            composer2.g0();
            if (composer2.S) {
                composer2.l(constructor);
            } else {
                composer2.q0();
            }
            androidx.compose.runtime.s_2.P(composer2, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(composer2, j2.g.e, locals);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composer2, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composer2, j2.g.h);
            androidx.compose.runtime.s_2.P(composer2, j2.g.d, materialized);
            // Group 1719969379 wraps the notice and error cards. Its matching q(false) comes in
            // whichever branch below ends the content.
            composer2.d0(1719969379);
            String notice = launch.notice;
            // The notice card uses the non-error style (false) and the error card the error style
            // (true). Both share settings.onDismissWorkflowStatus, so one dismissal callback
            // serves both.
            if (notice != null) {
                composer2.d0(1719900434);
                MessageCard(notice, null, false, settings.onDismissWorkflowStatus, composer2, 0, 6);
                composer2.q(false);
            } else {
                composer2.d0(1720053233);
                composer2.q(false);
            }
            AgentWorkflowErrorUi error = launch.error;
            if (error != null) {
                composer2.d0(1720119883);
                MessageCard(error.message, null, true, settings.onDismissWorkflowStatus, composer2, 384, 2);
                composer2.q(false);
            } else {
                composer2.d0(1720310161);
                composer2.q(false);
            }
            k1.n_2 modifierCompanion = k1.n_2.a;
            // With no recipe selected, only the hint "选择上方任务模板以预览并手动创建任务。" ("Choose a task
            // template above to preview it and create a task manually.") is shown. The second
            // q(false) closes the outer group early in this branch.
            if (selectedRecipeId == null) {
                composer2.d0(1720397829);
                u2.m0_2 bodyMedium = ((mb_2) composer2.k(nb_2.a)).l_3;
                long hintColor = ((s0.z0_2) composer2.k(s0.a1_2.a)).s;
                xa_2.b("选择上方任务模板以预览并手动创建任务。",
                        w.c_2.E(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, bodyMedium, composer2, 54, 0, 131064);
                composer2.q(false);
                composer2.q(false);
            } else {
                composer2.d0(1720686129);
                composer2.q(false);
                // The subtitle is "v" joined to the result of ah.q_2.S0 on versionLabel. When no
                // preview is loaded, the subtitle is null.
                TitleWithSubtitle("手动创建任务", null,
                        preview != null ? "v".concat(ah.q_2.S0("v", preview.versionLabel)) : null, composer2, 6, 2);
                // While loadingPreview is true, only the caption "正在校验任务模板…" ("Checking task
                // template…") is shown. No form is drawn until the preview arrives.
                if (loadingPreview) {
                    composer2.d0(1720880096);
                    Caption(6, 2, composer2, "正在校验任务模板…", null);
                    composer2.q(false);
                    composer2.q(false);
                } else {
                    composer2.d0(1720957937);
                    composer2.q(false);
                    if (preview != null) {
                        ArrayList checks = preview.checks;
                        ArrayList inputs = preview.inputs;
                        composer2.d0(1721388465);
                        composer2.q(false);
                        String title = preview.title;
                        androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                        u2.m0_2 titleSmall = ((mb_2) composer2.k(typographyLocal)).k;
                        y2.k_2 medium = y2.k_2.Y;
                        androidx.compose.runtime.z2_2 colorsLocal = s0.a1_2.a;
                        xa_2.b(title, null, ((s0.z0_2) composer2.k(colorsLocal)).q, 0L, medium, null, 0L, null, 0L, 2,
                                false, 2, 0, titleSmall, composer2, 1572864, 24960, 110522);
                        w.c_2.g(composer2, w.w1_2.g(modifierCompanion, 4));
                        // The model line is built as "模型 · " + modelLabel + " · 仅本地" ("Model ·
                        // <label> · local only").
                        String modelText = "模型 · " + preview.modelLabel + " · 仅本地";
                        u2.m0_2 labelStyle = ((mb_2) composer2.k(typographyLocal)).o;
                        xa_2.b(modelText, null, ((s0.z0_2) composer2.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, labelStyle, composer2, 0, 0, 131066);
                        float smallSpacing = 8;
                        w.c_2.g(composer2, w.w1_2.g(modifierCompanion, smallSpacing));
                        String goal = preview.goal;
                        u2.m0_2 bodyMedium = ((mb_2) composer2.k(typographyLocal)).l_3;
                        long goalTextColor = ((s0.z0_2) composer2.k(colorsLocal)).q;
                        xa_2.b(goal, k2.f0_2.w(modifierCompanion, "workflows.launch.goal"), goalTextColor, 0L, null,
                                null, 0L, null, 0L, 2, false, 6, 0, bodyMedium, composer2, 48, 24960, 110584);
                        // The inputs section appears only when the preview lists inputs. Each
                        // input is drawn by launchInput with its current value and an enabled flag
                        // equal to !busy.
                        if (!inputs.isEmpty()) {
                            composer2.d0(1722310250);
                            w.c_2.g(composer2, w.w1_2.g(modifierCompanion, 12));
                            TitleWithSubtitle("输入", null, null, composer2, 6, 6);
                            for (AgentWorkflowLaunchInput input : (ArrayList<AgentWorkflowLaunchInput>) inputs) {
                                // The value is looked up in launch.inputValues by inputId. When
                                // there is no entry, it falls back to an empty string, so
                                // launchInput never receives null.
                                String inputValue = (String) launch.inputValues.get(input.inputId);
                                if (inputValue == null) {
                                    inputValue = "";
                                }
                                boolean inputEnabled = !busy;
                                // The per-input callback, LambdaDispatcher tag 29 over actions and
                                // this input, is rebuilt when the input compares as changed or
                                // actions' slot holds 32.
                                boolean actionsChanged = (dirty & 0x70) == 32;
                                boolean inputChanged = composer2.g(input) | actionsChanged;
                                Object onValueChange = composer2.R();
                                if (inputChanged || onValueChange == androidx.compose.runtime.l_2.a) {
                                    onValueChange = new LambdaDispatcher(29, actions, input);
                                    composer2.n0(onValueChange);
                                }
                                WorkflowLaunchInputRow(input, inputValue, inputEnabled, de.Adapt.unary((de.k_2) onValueChange), composer2, 0);
                            }
                            composer2.q(false);
                        } else {
                            composer2.d0(1722809009);
                            composer2.q(false);
                        }
                        if (!checks.isEmpty()) {
                            composer2.d0(1722859074);
                            w.c_2.g(composer2, w.w1_2.g(modifierCompanion, 12));
                            TitleWithSubtitle("创建前检查", null, null, composer2, 6, 6);
                            // Checks are numbered from 0 in list order. That index is passed to
                            // renderLaunchCheck along with each check.
                            int index = 0;
                            for (Object check : checks) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ad.n0_2.k0();
                                    throw null;
                                }
                                renderLaunchCheck(index, (AgentWorkflowLaunchCheckUi) check, composer2, 0);
                                index = nextIndex;
                            }
                            composer2.q(false);
                        } else {
                            composer2.d0(1723088753);
                            composer2.q(false);
                        }
                        String blockedMessage = preview.blockedMessage;
                        // The blocked message shows only when creation is not allowed and a
                        // message exists. If canCreate is false and blockedMessage is null, no
                        // card is drawn, but the button is still disabled.
                        if (!preview.canCreate && blockedMessage != null) {
                            composer2.d0(1723189627);
                            w.c_2.g(composer2, w.w1_2.g(modifierCompanion, smallSpacing));
                            MessageCard(blockedMessage, null, true, null, composer2, 384, 10);
                            composer2.q(false);
                        } else {
                            composer2.d0(1723303025);
                            composer2.q(false);
                        }
                        w.c_2.g(composer2, w.w1_2.g(modifierCompanion, 12));
                        // While busy, the label reads "正在创建…" ("Creating…") instead of "创建任务"
                        // ("Create task").
                        String buttonLabel = busy ? "正在创建…" : "创建任务";
                        de.a_2 createTaskOnClick = settings.onWorkflowCreateTask;
                        // Every condition must hold for the button to be enabled. For example,
                        // canCreate=true and loadingPreview=false but busy=true leaves the button
                        // disabled and shown as loading.
                        boolean buttonEnabled = selectedRecipeId != null && preview != null && preview.canCreate
                                && !loadingPreview && !busy;
                        boolean buttonLoading = launch.busy;
                        ActionButton(384, composer2, createTaskOnClick, buttonLabel,
                                k2.f0_2.w(w.w1_2.e(modifierCompanion, 1.0F), "workflows.createTask"), buttonEnabled,
                                buttonLoading);
                        w.c_2.g(composer2, w.w1_2.g(modifierCompanion, smallSpacing));
                        u2.m0_2 hintStyle = ((mb_2) composer2.k(nb_2.a)).l_3;
                        // A fixed footnote in the hint colour: a click creates one task and starts
                        // one run. The form stays within the same column as the button.
                        xa_2.b("仅手动：点击后创建一次任务并启动一次运行；不包含定时、后台计划或外部触发，正常审批与预算不变。",
                                null, ((s0.z0_2) composer2.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, hintStyle, composer2, 0, 0, 131066);
                        composer2.q(false);
                    } else {
                        composer2.d0(1721036739);
                        // With no preview and no error, the text "任务模板预览不可用。" ("Template preview
                        // unavailable.") is shown. When an error exists, its card above already
                        // covers this case, so nothing more is drawn.
                        if (error == null) {
                            composer2.d0(1721084200);
                            u2.m0_2 bodyMedium = ((mb_2) composer2.k(nb_2.a)).l_3;
                            long hintColor = ((s0.z0_2) composer2.k(s0.a1_2.a)).s;
                            xa_2.b("任务模板预览不可用。",
                                    w.c_2.C(modifierCompanion, 0.0F, 8, 1), hintColor, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, bodyMedium, composer2, 54, 0, 131064);
                            composer2.q(false);
                        } else {
                            composer2.d0(1721352753);
                            composer2.q(false);
                        }
                        composer2.q(false);
                        composer2.q(false);
                    }
                }
            }
            // Closes the column node opened at the start. This runs after every content branch.
            composer2.q(true);
        } else {
            composer2.X();
        }
        // ScreenLambda tag 19 stores launch, actions, modifier and the original changed mask for a
        // restart.
        androidx.compose.runtime.t1_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda(launch, actions, modifier, changed, 19);
        }
    }


    /*
     * Builds the agent home screens as composable functions that share one pattern. Each function
     * folds its arguments into change bits and runs its body only when the unchanged test fails.
     * Callbacks and state live in remembered slots that are rebuilt only when an input they capture
     * changes. At the end, each function hands the returned update scope, if any, a lambda that holds
     * its original arguments. showDrawerScaffold hosts the modal drawer and its effects,
     * showWorkspaceSurface stacks the animated workspace with optional sheets and dialogs,
     * showWorkflows adds the schedule and draft dialogs to a refreshable top bar, and the last two
     * render the answer bar and muted body text.
     */
    // Composables for the agent workflows list, the workspace surface, the drawer scaffold,
    // the answer action bar and body text.
    /**
     * Shows the workflows list inside a top bar with back and refresh, then the schedule dialog
     * and, while a draft exists, the draft dialog. state, launch, schedule and actions each get
     * three change bits, in the order 0xe, 0x70, 0x380 and 0x1c00.
     */
    public static final void showWorkflows(AgentWorkflowsUiState state, AgentWorkflowLaunchUiState launch, AgentWorkflowScheduleUiState schedule, AgentWorkspaceActions actions, UiModifier modifier, Composer composer, int changed) {
        ParameterChecks.checkParameter("state", state);
        AgentWorkflowDraftUi createDraft = state.draft;
        SessionStatus sessionStatus = state.status;
        ParameterChecks.checkParameter("launch", launch);
        ParameterChecks.checkParameter("schedule", schedule);
        AgentSettingsActions settingsActions = actions.settingsActions;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-44885663);
        // Each argument adds 4 when it differs from the last call and 2 when it is the same. The
        // caller's own bits in changed are OR-ed in unmodified, so the modifier slot (0x6000) only
        // comes from the caller.
        int changedBits = changed | (impl.g(state) ? 4 : 2) | (impl.g(launch) ? 32 : 16) | (impl.g(schedule) ? 256 : 128) | (impl.g(actions) ? 2048 : 1024);
        // The body runs unless bit 0 is clear and every slot reads "same". With all five slots the
        // same, the masked value is 2+16+128+1024+8192 = 9362, which matches 0x2492 and bypasses
        // the body.
        if (!impl.U(changedBits & 1, (changedBits & 0x2493) != 9362)) {
            impl.X();
        } else {
            ValueSupplier onCloseWorkflows = settingsActions.onCloseWorkflows;
            ValueSupplier onRefreshWorkflows = settingsActions.onRefreshWorkflows;
            // The top bar's flag is true only when no session status is set and the list is not
            // loading, so a running create or a pending load turns it off.
            boolean idle = sessionStatus == null && !state.loading;
            // These are the three values the LambdaDispatcher captures (state, actions, launch).
            // If any of them reports "differs", the dispatcher is rebuilt. For example, if only
            // launch changed, (changedBits & 0x70) == 32 gives 1.
            int keyBits = ((changedBits & 0xe) == 4 ? 1 : 0) | ((changedBits & 0x1c00) == 2048 ? 1 : 0) | ((changedBits & 0x70) == 32 ? 1 : 0);
            Object returnAction = impl.R();
            if (keyBits != 0 || returnAction == androidx.compose.runtime.l_2.a) {
                returnAction = new com.ralbetro.mca.LambdaDispatcher(state, actions, launch, 10);
                impl.n0(returnAction);
            }
            // The remembered dispatcher is passed as the top bar's per-item callback, so its
            // captured state, actions and launch are the ones used when an item is acted on.
            AgentScreens.TopBarWithRefresh("工作流", "agent.workflows", "返回任务列表", onCloseWorkflows, onRefreshWorkflows, idle, modifier, (UnaryFunction) returnAction, impl, 1573302);
            // Shifting right by 6 moves schedule's bits (0x380) into slot 0xe and actions' bits
            // (0x1c00) into slot 0x70. Masking with 0x7e keeps just those two slots for the
            // callee.
            WorkflowScheduleDialog(schedule, actions, impl, changedBits >> 6 & 0x7e);
            // Both branches make the same pair of calls with their own key, so the draft dialog
            // appearing or vanishing is tracked as a separate branch.
            if (createDraft == null) {
                impl.d0(-1449937327);
                impl.q(false);
            } else {
                impl.d0(-1449937326);
                // The dialog is marked as creating while the status is CREATING, and is given a
                // true flag only when no status is set at all. Any other status gives false for
                // both.
                renderWorkflowDialog(createDraft, sessionStatus == SessionStatus.CREATING, sessionStatus == null, settingsActions.onDraftChange, settingsActions.onDraftOptionChange, settingsActions.onConfirmDraft, settingsActions.onDismissDraft, impl, 0);
                impl.q(false);
            }
        }
        // The update scope gets a lambda holding the original arguments and the caller's changed
        // value, not the computed bits, so a later recomposition re-enters this function from
        // scratch.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ScreenComposables(state, launch, schedule, actions, modifier, changed);
        }
    }

    /**
     * Shows the workspace as a full-size box. The box holds animated content keyed on the whole
     * state, and on top of it the approval sheet, model picker, artifact viewer and delete
     * confirmation, each when its condition holds. changed1 and changed2 are plain ints forwarded
     * to the content lambda.
     */
    public static final void showWorkspaceSurface(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int changed1, int changed2, UiModifier modifier, Composer composer, int changed) {
        ParameterChecks.checkParameter("state", state);
        AgentPackageUiState packageState = state.packageState;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-2073877980);
        int changedBits;
        // A slot is computed here only when the caller left it zero. A non-zero slot from the
        // caller is taken as already known and kept.
        if ((changed & 6) == 0) {
            changedBits = (impl.g(state) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= impl.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= impl.e(changed1) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= impl.e(changed2) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedBits |= impl.g(modifier) ? 16384 : 8192;
        }
        // With all five slots unchanged (2+16+128+1024+8192 = 9362) and bit 0 clear, the body is
        // bypassed.
        if (!impl.U(changedBits & 1, (changedBits & 0x2493) != 9362)) {
            impl.X();
        } else {
            FillModifier fill = FillModifiers.fillMaxSize;
            // The caller's modifier comes first and fill-max-size is appended, so the box always
            // takes the whole area whatever the caller passes.
            UiModifier filled = modifier.then(fill);
            LayoutMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(ui.AlignmentSpec.topStart, false);
            // The box node is built from the measure policy, the current locals, this key hash and
            // the materialized modifier. Everything composed before the closing q(true) becomes a
            // child of this box, so later children draw above earlier ones.
            int hashCode = Long.hashCode(impl.T);
            androidx.compose.runtime.n1_2 scope = impl.m();
            UiModifier composed = ui.LayoutBuilder.materialize(impl, filled);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.createNode;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setMeasurePolicy, measurePolicy);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositionLocals, scope);
            Integer hashCodeBoxed = hashCode;
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositeKeyHash, hashCodeBoxed);
            androidx.compose.runtime.s_2.L(impl, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setModifier, composed);
            AgentTaskDetailUiState detail = state.taskDetail;
            // The two MappingLambda callbacks capture nothing from the arguments, so they are
            // built once on the first pass and reused on every later one.
            Object firstCallbackSlot = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (firstCallbackSlot == empty) {
                firstCallbackSlot = new MappingLambda(1);
                impl.n0(firstCallbackSlot);
            }
            UnaryFunction firstCallback = (UnaryFunction) firstCallbackSlot;
            Object secondCallbackSlot = impl.R();
            if (secondCallbackSlot == empty) {
                secondCallbackSlot = new MappingLambda(2);
                impl.n0(secondCallbackSlot);
            }
            // The transition is keyed on the whole workspace state. The content lambda captures
            // actions, changed1 and changed2 and is remembered under a fixed key.
            Transitions.animatedContent(state, fill, firstCallback, null, "agentWorkspaceSurfaceTransition", (UnaryFunction) secondCallbackSlot, ComposableLambdas.rememberLambda(-867417998, new PresentationContent(actions, changed1, changed2), impl), impl, changedBits & 0xe | 0x1b61b0, 8);
            String errorText = null;
            AgentApprovalUi approval;
            // The approval comes from the task detail, so no sheet can show when no task detail is
            // open.
            if (detail != null) {
                approval = detail.pendingApproval;
            } else {
                approval = null;
            }
            // The sheet needs both the visibility flag and a pending approval. Interaction is
            // disabled while RESOLVE_APPROVAL runs. A null error, or one with another code
            // prefix, leaves errorText null.
            if (state.approvalVisible && approval != null) {
                impl.d0(1858508284);
                AgentWorkspaceErrorUi error = state.error;
                if (error != null) {
                    String code = error.code;
                    // Only permission and command errors are shown with the approval.
                    if (!IntegerParser.startsWith(code, "PERMISSION_", false) && !IntegerParser.startsWith(code, "COMMAND_", false)) {
                        error = null;
                    }
                    if (error != null) {
                        errorText = error.message;
                    }
                }
                AgentScreens.DecisionDialog(approval, state.mode == AgentMode.RESOLVE_APPROVAL, errorText, actions.onApprovalDecision, actions.onDismissApproval, impl, 0);
                impl.q(false);
            } else {
                impl.d0(1858996472);
                impl.q(false);
            }
            // The sheet passes the select and network callbacks straight from actions. The
            // local-load and reset callbacks wrap actions, so they are rebuilt only when actions
            // reports "differs" (slot 0x70 equals 32).
            if (state.modelPickerVisible) {
                impl.d0(1859051776);
                AgentModelPickerUiState models = state.modelPicker;
                UnaryFunction onSelectModel = de.Adapt.unary(actions.onSelectModel);
                UnaryFunction onNetworkEnabledChange = de.Adapt.unary(actions.onNetworkEnabledChange);
                int actionBits = changedBits & 0x70;
                int actionChanged = actionBits == 32 ? 1 : 0;
                Object loadLocalSlot = impl.R();
                if (actionChanged != 0 || loadLocalSlot == empty) {
                    loadLocalSlot = new DispatchFunction(actions, 17);
                    impl.n0(loadLocalSlot);
                }
                UnaryFunction loadLocal = (UnaryFunction) loadLocalSlot;
                int actionChanged2 = actionBits == 32 ? 1 : 0;
                Object resetSlot = impl.R();
                if (actionChanged2 != 0 || resetSlot == empty) {
                    resetSlot = new ResetAction(actions, 2);
                    impl.n0(resetSlot);
                }
                AgentScreens.ModelPickerSheet(models, onSelectModel, onNetworkEnabledChange, loadLocal, (ValueSupplier) resetSlot, actions.onDismissModelPicker, impl, 0);
                impl.q(false);
            } else {
                impl.d0(1859628376);
                impl.q(false);
            }
            AgentArtifactUi openArtifact = state.openArtifact;
            if (openArtifact == null) {
                impl.d0(1859661948);
                impl.q(false);
            } else {
                impl.d0(1859661949);
                AgentScreens.ArtifactViewer(openArtifact, actions.onCloseArtifact, impl, 0);
                impl.q(false);
            }
            // The dialog shows while the package state holds a pending delete confirmation. It
            // gets the in-progress flag so it can reflect a delete already running.
            AgentDeleteConfirmationUi deleteConfirmation = packageState.deleteConfirmation;
            if (deleteConfirmation == null) {
                impl.d0(1859837563);
                impl.q(false);
            } else {
                impl.d0(1859837564);
                AgentScreens.DeleteConfirmationDialog(deleteConfirmation, packageState.deleteInProgress(), actions.onConfirmDelete, actions.onCancelDelete, impl, 0);
                impl.q(false);
            }
            // This closes the box node opened above. The approval, picker, artifact and delete
            // overlays therefore share the box with the animated content.
            impl.q(true);
        }
        // The restart lambda receives changed1, changed2 and the caller's changed value alongside
        // actions, state and modifier.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ImageContent(changed1, changed2, changed, actions, state, modifier);
        }
    }

    /**
     * Hosts the workspace in a modal drawer. Around the drawer it starts several keyed effects for
     * the task-list state, the list state, the actions collector and usage queries. It also builds
     * close, switch and launch callbacks that drive the drawer through one remembered coroutine
     * scope.
     */
    public static final void showDrawerScaffold(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int changed1, UiModifier modifier, Composer composer, int changed) {
        ParameterChecks.checkParameter("state", state);
        AgentHomeUiState home = state.home;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1087792709);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = (impl.g(state) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= impl.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= impl.e(changed1) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= impl.g(modifier) ? 2048 : 1024;
        }
        // Only four slots are used here. All unchanged gives 2+16+128+1024 = 1170, which matches
        // 0x492, and then the body is bypassed.
        if (!impl.U(changedBits & 1, (changedBits & 0x493) != 1170)) {
            impl.X();
        } else {
            StepKind stepKind = ListStates.rememberListState(0, 3, impl);
            DrawerValue initialValue = DrawerValue.Closed;
            DrawerStateHolder drawerState = NavigationDrawers.rememberDrawerState(impl);
            // The coroutine scope is created once and kept. The drawer callbacks below all launch
            // into this same scope.
            Object scopeSlot = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (scopeSlot == empty) {
                scopeSlot = androidx.compose.runtime.s_2.p(impl);
                impl.n0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            boolean hasTasks;
            // hasTasks is false only when both the active and the history lists are empty. One
            // task in either list makes it true.
            if (home.activeTasks.isEmpty() && home.historyTasks.isEmpty()) {
                hasTasks = false;
            } else {
                hasTasks = true;
            }
            androidx.compose.runtime.e1_2 hasTasksState = androidx.compose.runtime.s_2.N(hasTasks, impl);
            // This holder starts as true and is created once. It is shared by the status effect,
            // the toggle effect and the main content lambda, so all three see the same value.
            Object visibleSlot = impl.R();
            if (visibleSlot == empty) {
                visibleSlot = androidx.compose.runtime.s_2.F(Boolean.TRUE);
                impl.n0(visibleSlot);
            }
            androidx.compose.runtime.e1_2 alwaysVisible = (androidx.compose.runtime.e1_2) visibleSlot;
            // The status effect is rebuilt when the hasTasks holder changes. It is then started
            // with Unit as its key.
            boolean hasTasksChanged = impl.g(hasTasksState);
            Object hasTasksEffectSlot = impl.R();
            if (hasTasksChanged || hasTasksEffectSlot == empty) {
                hasTasksEffectSlot = new StatusPoller(hasTasksState, alwaysVisible, null, 0);
                impl.n0(hasTasksEffectSlot);
            }
            BinaryFunction hasTasksEffect = (BinaryFunction) hasTasksEffectSlot;
            Unit unit = Unit.INSTANCE;
            androidx.compose.runtime.s_2.g(impl, hasTasksEffect, unit);
            // The toggle effect and the collector below are both keyed on the list state. The
            // collector is also rebuilt when actions reports "differs", because it captures
            // actions.
            boolean listStateChanged = impl.g(stepKind);
            Object toggleSlot = impl.R();
            if (listStateChanged || toggleSlot == empty) {
                toggleSlot = new ToggleRunner(stepKind, alwaysVisible, null, 1);
                impl.n0(toggleSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) toggleSlot, stepKind);
            boolean collectorListChanged = impl.g(stepKind);
            int actionBits = changedBits & 0x70;
            boolean actionChanged = collectorListChanged | actionBits == 32;
            Object collectorSlot = impl.R();
            if (actionChanged || collectorSlot == empty) {
                collectorSlot = new CollectorJob(stepKind, actions, null, 1);
                impl.n0(collectorSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) collectorSlot, stepKind);
            // The usage effect captures changed1 and actions. It is rebuilt when either one's slot
            // reports "differs" (0x380 equals 256 or 0x70 equals 32), and is started with Unit as
            // its key.
            int lambdaChanged = ((changedBits & 0x380) == 256 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object usageSlot = impl.R();
            if (lambdaChanged != 0 || usageSlot == empty) {
                usageSlot = new UsageQueryLambda(changed1, actions, null);
                impl.n0(usageSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (kotlin.jvm.functions.Function2) usageSlot, unit);
            // The open flag is read on every pass and handed over with the close action
            // (LaunchAction variant 0). That action is rebuilt whenever the scope or drawer state
            // changes.
            boolean isOpen = drawerState.isOpen();
            boolean closeChanged = impl.i(coroutineScope) | impl.g(drawerState);
            Object closeDrawerSlot = impl.R();
            if (closeChanged || closeDrawerSlot == empty) {
                closeDrawerSlot = new LaunchAction(coroutineScope, drawerState, 0);
                impl.n0(closeDrawerSlot);
            }
            org.mozilla.gecko.util.e_2.a(isOpen, (ValueSupplier) closeDrawerSlot, impl, 0, 0);
            // The switch callback and the launch action (variant 2) capture the same scope and
            // drawer state, so they are rebuilt under the same keys as the close action.
            boolean switchChanged = impl.i(coroutineScope) | impl.g(drawerState);
            Object switchSlot = impl.R();
            if (switchChanged || switchSlot == empty) {
                switchSlot = new SwitchLambda(0, coroutineScope, drawerState);
                impl.n0(switchSlot);
            }
            UnaryFunction onDrawerSwitch = (UnaryFunction) switchSlot;
            boolean launchChanged = impl.i(coroutineScope) | impl.g(drawerState);
            Object launchSlot = impl.R();
            if (launchChanged || launchSlot == empty) {
                launchSlot = new LaunchAction(coroutineScope, drawerState, 2);
                impl.n0(launchSlot);
            }
            ValueSupplier onDrawerLaunch = (ValueSupplier) launchSlot;
            DrawerStateHolder drawerStateLocal;
            // The drawer sheet lambda captures the drawer state, workspace state, actions, scope
            // and switch callback. The main content lambda captures the modifier, launch action,
            // state, actions, hasTasks, list state and the shared visibility holder.
            NavigationDrawers.modalDrawer(ComposableLambdas.rememberLambda(-2089981566, new ScreenComposables(drawerStateLocal = drawerState, state, actions, coroutineScope, onDrawerSwitch, 2), impl), null, drawerStateLocal, false, 0L, ComposableLambdas.rememberLambda(-635787427, new ComposeContentLambda5(modifier, onDrawerLaunch, state, actions, hasTasks, stepKind, alwaysVisible), impl), impl, 196614);
        }
        // McpSectionContent receives changed1 and the caller's changed value, plus its variant 2,
        // so restarts rebuild the change bits from the caller's input.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new McpSectionContent(changed1, changed, 2, actions, state, modifier);
        }
    }

    /**
     * Shows a row of copy, share and export buttons for a finished task's answer, followed by the
     * time of the last timeline row when there is one. Without a final answer it draws nothing.
     */
    public static final void showShareAnswerBar(AgentTaskDetailUiState detail, AgentWorkspaceActions actions, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(202617291);
        // Only detail (0xe) and actions (0x70) are tracked. Both unchanged gives 2+16 = 18, which
        // with bit 0 clear matches 0x13 and bypasses the body.
        int changedBits = (impl.g(detail) ? 4 : 2) | changed | (impl.g(actions) ? 32 : 16);
        if (!impl.U(changedBits & 1, (changedBits & 0x13) != 18)) {
            impl.X();
        } else {
            String finalAnswer = detail.finalAnswer;
            // Nothing to copy, share or export until the task has a final answer.
            if (finalAnswer == null) {
                // The early exit still registers the restart lambda, with variant 0, so the bar
                // can appear once a later detail carries an answer.
                androidx.compose.runtime.t1_2 updateScope = impl.u();
                if (updateScope != null) {
                    updateScope.d = new ComposeRefresh(detail, actions, changed, 0);
                    return;
                }
                return;
            }
            ClipboardAccess localValue = (ClipboardAccess) impl.k(PlatformLocals.clipboard);
            Context context = (Context) impl.k(ContextLocal.context);
            // The copied flag is created once as false. Its value is read here so the effect below
            // can be keyed on it.
            Object copiedSlot = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (copiedSlot == empty) {
                copiedSlot = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                impl.n0(copiedSlot);
            }
            androidx.compose.runtime.e1_2 copiedState = (androidx.compose.runtime.e1_2) copiedSlot;
            Boolean copiedValue = (Boolean) copiedState.getValue();
            copiedValue.booleanValue();
            // The effect is keyed on the current copied value, so it restarts each time the flag
            // flips between false and true.
            Object resetCopiedSlot = impl.R();
            if (resetCopiedSlot == empty) {
                resetCopiedSlot = new ErrorResult(copiedState, null, 0);
                impl.n0(resetCopiedSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) resetCopiedSlot, copiedValue);
            UiModifier fillModifier = FillModifiers.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F);
            ui.VerticalAlignment alignment = ui.AlignmentSpec.centerVertically;
            app.layout.RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(w.SizeModifiers.start, alignment, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            androidx.compose.runtime.n1_2 scope = impl.m();
            UiModifier composed = ui.LayoutBuilder.materialize(impl, fillModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.createNode;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositionLocals, scope);
            Integer hashCodeBoxed = hashCode;
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositeKeyHash, hashCodeBoxed);
            androidx.compose.runtime.s_2.L(impl, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setModifier, composed);
            // The copy button's label switches between two texts according to the copied flag, so
            // it changes as soon as the copy action updates the flag.
            String label = ((Boolean) copiedState.getValue()).booleanValue() ? "已复制回答" : "复制回答";
            // The copy action captures the clipboard, the answer and the copied holder. It is
            // rebuilt when the clipboard or answer changes, and the holder never changes after its
            // first creation.
            boolean copyChanged = impl.i(localValue) | impl.g(finalAnswer);
            Object copySlot = impl.R();
            if (copyChanged || copySlot == empty) {
                copySlot = new androidx.compose.runtime.g0_2(localValue, finalAnswer, copiedState, 23);
                impl.n0(copySlot);
            }
            McaControlsKt.McaIconButton(label, (ValueSupplier) copySlot, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ComposableLambdas.rememberLambda(-2071377831, new ModelScreenLambda(0, copiedState), impl), impl, 0, 1572864, 65532);
            // The share action (variant 28) is rebuilt when the answer or the context changes. The
            // export action (variant 29) is rebuilt when detail or actions reports "differs".
            boolean shareChanged = impl.g(finalAnswer) | impl.i(context);
            Object shareSlot = impl.R();
            if (shareChanged || shareSlot == empty) {
                shareSlot = new WorkLoadQuery(28, context, finalAnswer);
                impl.n0(shareSlot);
            }
            McaControlsKt.McaIconButton("分享回答", (ValueSupplier) shareSlot, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.shareAnswerIcon, impl, 6, 1572864, 65532);
            int exportBits = ((changedBits & 0xe) == 4 ? 1 : 0) | ((changedBits & 0x70) == 32 ? 1 : 0);
            Object exportSlot = impl.R();
            if (exportBits != 0 || exportSlot == empty) {
                exportSlot = new WorkLoadQuery(29, actions, detail);
                impl.n0(exportSlot);
            }
            McaControlsKt.McaIconButton("导出任务包", (ValueSupplier) exportSlot, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.exportPackageIcon, impl, 6, 1572864, 65532);
            // The weighted spacer takes the leftover row width, which pushes the timestamp to the
            // end of the row after the three buttons.
            w.LayoutHelpers.spacer(impl, w.McaButtonScope.weight(1.0F));
            // An empty timeline gives null here, so no timestamp is drawn. Otherwise the last
            // row's time text is shown in the caption style and the muted color.
            AgentTimelineRow lastRow = (AgentTimelineRow) CollectionUtils.lastOrNull(detail.timeline);
            if (lastRow == null) {
                impl.d0(1463933471);
                impl.q(false);
            } else {
                impl.d0(1463933472);
                String timeText = lastRow.timeText;
                u2.m0_2 style = ((AppColors) impl.k(LocalTypography.local)).captionStyle;
                TextComposables.text(timeText, null, ((AppColors2) impl.k(AppColorsLocal.local)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131066);
                impl.q(false);
            }
            impl.q(true);
        }
        // This restart uses variant 1 of ComposeRefresh, unlike the variant 0 used on the
        // no-answer exit.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ComposeRefresh(detail, actions, changed, 1);
        }
    }

    /**
     * Draws text full-width in the body style and the muted color from the theme locals.
     */
    public static final void showBodyText(String text, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1344553769);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = changed | (impl.g(text) ? 4 : 2);
        } else {
            changedBits = changed;
        }
        // With one argument, the unchanged pattern is just 2. That means text is the same and bit
        // 0 is clear.
        if (!impl.U(changedBits & 1, (changedBits & 3) != 2)) {
            impl.X();
        } else {
            u2.m0_2 style = ((AppColors) impl.k(LocalTypography.local)).bodyStyle;
            long color = ((AppColors2) impl.k(AppColorsLocal.local)).mutedText;
            // Only the text's three change bits (0xe) are forwarded, together with a fixed value
            // for the modifier slot, so the inner text call can also bypass its work when the text
            // is the same.
            TextComposables.text(text, w.LayoutHelpers.padding(FillModifiers.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F), 0.0F, 2, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, changedBits & 0xe | 0x30, 0, 131064);
        }
        // The restart lambda holds the text and the caller's changed value, with PreviewBarContent
        // variant 3.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new PreviewBarContent(text, changed, 3);
        }
    }


    /*
     * Composable building blocks for an agent home screen: a tab strip with one tab per ChatMode, a
     * session header built from task detail state, and a row with a title and an optional subtitle.
     * Every function follows one pattern. It folds per-parameter change bits into a dirty mask and
     * skips its body when nothing changed. Otherwise it emits box, column or row nodes, reading
     * typography and colours from composition locals. At the end it registers a restart lambda so the
     * function can recompose on its own with the same arguments. ModeSelector drives ModeOption and
     * gives each tab its own remembered click callback.
     */
    /**
     * Holds only static composable functions, and being abstract it is never instantiated.
     */
    // One tab of the mode selector: label above an underline that is only coloured when selected.
    public static final void ModeOption(ChatMode mode, boolean selected, de.a_2 onClick, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1118406532);
        // Each parameter owns a 3-bit slot in the dirty mask. The low value marks it unchanged and
        // the high one marks it changed: 2/4 for the mode, 16/32 for selected, 128/256 for
        // onClick. The mode is compared by ordinal, so the same enum constant always counts as
        // unchanged.
        int dirty = changed | (composerImpl.e(mode.ordinal()) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and one "unchanged" bit from each slot. If all three inputs are
        // unchanged, dirty is 2|16|128 = 146 and the composer may skip the body. Any changed input
        // makes the test true and forces a redraw.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            r2.k_2 role = new r2.k_2(4);
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The click handling sits on the outermost modifier, so the whole padded tab area
            // reacts to taps and not just the label.
            k1.q_2 selectableModifier = a0.d_2.b(modifierCompanion, selected, role, onClick);
            float minTouchSize = 48;
            // The same 48 value feeds both size calls, and the outer call adds 12 along one axis.
            k1.q_2 boxModifier = w.c_2.C(w.w1_2.g(w.w1_2.v(selectableModifier, minTouchSize, 0.0F, 2), minTouchSize), 12, 0.0F, 2);
            h2.s0_2 boxMeasurePolicy = w.o_2.d(k1.b_2.q0, false);
            // The key hash is read before the node is opened, so it matches this position in the
            // composition.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedBox = k1.a_2.c(composerImpl, boxModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            // When the composer is inserting (S true), a new node is built from the factory.
            // Otherwise the existing node is reused with q0.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            // The setters run in a fixed order: measure policy, local map, key hash, init, then
            // modifier. The modifier comes last so it resolves against the already configured
            // node.
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, boxedKeyHash);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedBox);
            w.y0_2 intrinsicSize = w.y0_2.Min;
            k1.q_2 columnModifier = w.c_2.I(modifierCompanion);
            k1.g horizontalAlignment = k1.b_2.w0;
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composerImpl, columnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, columnLocalMap);
            // This helper performs the same key-hash and init steps that the box writes out inline
            // above.
            app.chat3.ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedColumn);
            String label = mode.label;
            u2.m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).m;
            y2.k_2 fontWeight = selected ? y2.k_2.Y : y2.k_2.X;
            long textColor;
            // Each colour branch sits in its own group with a distinct key. This keeps the slot
            // table consistent when selection flips between compositions.
            if (selected) {
                composerImpl.d0(361626529);
                textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                composerImpl.q(false);
            } else {
                composerImpl.d0(361705176);
                textColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            }
            // The trailing 131002 marks which optional text parameters keep their defaults.
            xa_2.b(label, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131002);
            // Puts a fixed gap of 6 between the label and the underline.
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, 6));
            // The underline fills the column's width, so it spans the label rather than a fixed
            // length.
            k1.q_2 indicatorWidth = w.w1_2.e(modifierCompanion, 1.0F);
            float indicatorHeight = 2;
            k1.q_2 indicatorModifier = w.w1_2.g(indicatorWidth, indicatorHeight);
            long indicatorColor;
            // The underline is emitted in both states, so the tab keeps the same height and
            // neighbouring tabs don't shift when selection changes.
            if (selected) {
                composerImpl.d0(1258605311);
                indicatorColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                composerImpl.q(false);
            } else {
                composerImpl.d0(1258605923);
                composerImpl.q(false);
                indicatorColor = r1.t_2.f;
            }
            w.o_2.a(q.n_2.g(indicatorModifier, indicatorColor, r1.z_2.b), composerImpl, 0);
            // A trailing spacer as tall as the underline adds matching space below it.
            w.c_2.g(composerImpl, w.w1_2.g(modifierCompanion, indicatorHeight));
            // The first close ends the column and the second ends the box, in reverse order of
            // opening.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // Skipping keeps the previously emitted tab as it is.
            composerImpl.X();
        }
        // The restart lambda captures the caller's original changed value, not dirty, so a
        // standalone recomposition re-derives the comparisons.
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new app.agent3.ComposeContentLambda2(changed, 4, mode, onClick, selected);
        }
    }

    // Row of all chat modes followed by a divider.
    public static final void ModeSelector(ChatMode selectedMode, de.k_2 onSelect, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1766835957);
        // Slot 0 tracks the selected mode by ordinal and slot 1 tracks onSelect.
        int dirty = (composerImpl.e(selectedMode.ordinal()) ? 4 : 2) | changed | (composerImpl.i(onSelect) ? 32 : 16);
        // Here 18 is 2|16, the value when both parameters are unchanged.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The column spans the full width, and its background is theme colour p.
            k1.q_2 columnModifier = q.n_2.g(w.w1_2.e(modifierCompanion, 1.0F), ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p, r1.z_2.b);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composerImpl, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, boxedKeyHash);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedColumn);
            k1.q_2 rowModifier = w.c_2.E(r2.q_2.b(w.w1_2.e(modifierCompanion, 1.0F), false, new a0.b_2(0)), 48, 0.0F, 20, 0.0F, 10);
            // Tabs are spaced 16 apart along the row.
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.g(16), k1.b_2.u0, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composerImpl, rowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, rowLocalMap);
            app.chat3.ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedRow);
            // This group wraps the loop and is closed before the row ends, so the number of
            // emitted tabs can vary without corrupting the slots.
            composerImpl.d0(-931216225);
            vd.b_2 modes = ChatMode.entries;
            // Iterates ChatMode.entries in declaration order, which fixes the left-to-right order
            // of the tabs.
            ee.b_2 modeIterator = d2.y_2.b(modes, modes);
            while (modeIterator.hasNext()) {
                ChatMode mode = (ChatMode) modeIterator.next();
                boolean isSelected = selectedMode == mode;
                // The callback is rebuilt if onSelect changed (slot 1 equals 32) or if this loop
                // position now holds a different mode. The non-short-circuit | always runs e(), so
                // the recorded ordinal stays in sync.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.e(mode.ordinal());
                Object rememberedValue = composerImpl.R();
                // l_2.a is the empty marker seen on first composition, which forces the callback
                // to be created.
                if (invalid || rememberedValue == androidx.compose.runtime.l_2.a) {
                    // The object is built from onSelect and this mode, then stored so later passes
                    // reuse it instead of allocating again.
                    rememberedValue = new WorkLoadQuery(27, onSelect, mode);
                    composerImpl.n0(rememberedValue);
                }
                // Passing 0 for changed makes ModeOption do its own comparisons of every argument.
                ModeOption(mode, isSelected, (de.a_2) rememberedValue, composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // The divider below the tab row is tinted from theme colour B with the 0.55 factor.
            s0.s_2.f(null, 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B), composerImpl, 0, 3);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Re-invokes ModeSelector with the same mode, callback and changed bits.
            scope.d = new androidx.compose.foundation.lazy.layout.g0_2(selectedMode, onSelect, changed, 24);
        }
    }

    /**
     * Renders the header row: a fixed "Agent 任务" label, a separator, and text derived from the
     * task title plus a status suffix, followed by a divider. The suffix is built first, then a
     * full-width column holds the row and the divider. Only the state object is compared to decide
     * whether to skip.
     */
    public static final void SessionSummary(AgentTaskDetailUiState state, androidx.compose.runtime.m_2 composer, int changed) {
        String str;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1142649201);
        int dirty = changed | (composerImpl.g(state) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            StringBuilder sb = new StringBuilder();
            // The suffix begins empty. Archived adds " · 已归档" and a non-null label adds " · " plus
            // the label. For example, archived with label "X" gives " · 已归档 · X", and neither
            // gives "".
            if (state.archived) {
                sb.append(" · 已归档");
            }
            String label = state.label;
            if (label != null) {
                sb.append(" · ".concat(label));
                str = sb.toString();
            } else {
                str = sb.toString();
            }
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 columnModifier = w.w1_2.e(modifierCompanion, 1.0F);
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedColumn = k1.a_2.c(composerImpl, columnModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, boxedKeyHash);
            j2.d_2 initNode = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, initNode);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedColumn);
            k1.q_2 rowModifier = w.w1_2.e(modifierCompanion, 1.0F);
            // Children are placed side by side, starting at the row's leading edge.
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, k1.b_2.s0, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composerImpl, rowModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, rowLocalMap);
            app.chat3.ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, materializedRow);
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            u2.m0_2 headerStyle = ((mb_2) composerImpl.k(localTypography)).k;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The header and separator reuse typography style k and colour s, so the three pieces
            // read as one line.
            xa_2.b("Agent 任务", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composerImpl, 6, 0, 131066);
            u2.m0_2 separatorStyle = ((mb_2) composerImpl.k(localTypography)).k;
            xa_2.b(" · ", null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, separatorStyle, composerImpl, 6,
                    0, 131066);
            // The task text is derived from the title and the suffix built above, so archive and
            // label markers follow the title.
            String taskText = l.e0_2.m(state.title, str);
            u2.m0_2 taskStyle = ((mb_2) composerImpl.k(localTypography)).k;
            // This call differs from the two fixed labels: it passes 2 in two of the optional text
            // slots and uses its own flag masks, so only the task text gets those limits.
            xa_2.b(taskText, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, taskStyle, composerImpl, 0, 24960,
                    110586);
            // Closes the row, so the divider below is placed in the column under it.
            composerImpl.q(true);
            // The divider is padded by 10 on one side to separate it from the text row.
            s0.s_2.f(w.c_2.E(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), 0.0F, r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.k(localColors)).B), composerImpl, 6, 2);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Restarts SessionSummary with the same state and changed bits.
            scope.d = new RestartLambda(state, changed, 0);
        }
    }

    // Row with the title on the left and an optional subtitle pushed to the right.
    public static final void TitleWithSubtitle(String title, String subtitle, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-1162582338);
        // Only subtitle is compared here. Title's slot bits come only from the caller's changed
        // value.
        int dirty = changed | (composerImpl.g(subtitle) ? 32 : 16);
        // Because title is never checked, the body can be skipped only when the caller already
        // marks title as unchanged (bits 2). Otherwise the row is rebuilt every time.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            // The row spans the full width with small padding of 4 and 2.
            k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(k1.n_2.a, 1.0F), 0.0F, 4, 0.0F, 2, 5);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedRow = k1.a_2.c(composerImpl, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, boxedKeyHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedRow);
            androidx.compose.runtime.z2_2 localTypography = nb_2.a;
            // The title uses style n in weight Y, and the subtitle later uses style o.
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).n;
            y2.k_2 titleWeight = y2.k_2.Y;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            xa_2.b(title, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0,
                    131002);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight-1 filling spacer takes all leftover width, so anything emitted after it
            // lands at the row's trailing edge.
            w.c_2.g(composerImpl, new w.c1_2(1.0F, true));
            if (subtitle != null) {
                // Present and absent subtitles use separate group keys, so toggling between them
                // keeps the slots aligned.
                composerImpl.d0(1549781580);
                u2.m0_2 subtitleStyle = ((mb_2) composerImpl.k(localTypography)).o;
                xa_2.b(subtitle, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl,
                        dirty >> 3 & 0xe, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1549964480);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 scope = composerImpl.u();
        if (scope != null) {
            // Restarts TitleWithSubtitle with the same title, subtitle and changed bits.
            scope.d = new app.agent3.ThreadsLabelComposable(title, subtitle, changed, 5);
        }
    }
}
