/*
 * Renders three agent screens: a task detail view, a tool-package list, and a manual workflow
 * launch form. Each method takes a UI state object, an AgentWorkspaceActions bundle, a modifier,
 * the composer and a changed mask that gives each parameter a three-bit slot. It builds a dirty
 * mask from those slots and either draws its content or takes the else branch when the mask says
 * nothing changed. Callbacks and effect objects are kept in composer slots and rebuilt only when
 * the values they capture change. Every path ends by storing the method's original arguments on
 * the restart group from composer2.u(), when one exists.
 */
package app.agent.ui2;

import app.agent4.AgentExecutablePackageConfirmation;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkflowErrorUi;
import app.agent4.AgentWorkflowLaunchCheckUi;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowLaunchPreviewUi;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.localapi.DefaultValueProvider;
import app.models.LambdaDispatcher;
import app.ui.DetailListContent;
import app.ui.ScreenLambda;
import app.vscreen.ScreenControllerKt;
import java.util.ArrayList;
import app.animation.mb_2;
import app.animation.nb_2;
import app.animation.xa_2;

/**
 * Holds only static composable methods; the class keeps no state of its own.
 */
public abstract class AgentHomeComponents {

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
            renderTaskPanel(detail, state, actions, expanded, onExpand, onCollapse, composer2,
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
                SurfaceWithContent(0, composer2, (de.a_2) onScroll, buttonModifier);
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
                renderScreen(confirmation, actions, composer2, dirty & 0x70);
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
                                launchInput(input, inputValue, inputEnabled, (de.k_2) onValueChange, composer2, 0);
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
}
