/*
 * Provides four Compose lambdas behind one Function2, picked by kind. Kinds 0, 2 and 3 forward
 * their stored arguments, plus s_2.R applied to changedFlags | 1, to
 * CanvasZoomUtils.GenerationPanel, MaintenanceScreenKt.showDshConsole and
 * ModelPageContent.ModelPage. Kind 1 is a scaffold measure step: it measures the top bar,
 * snackbar, floating button, bottom bar and body, and works out the button's position and the
 * snackbar's offset from the bottom. It then stores the body padding and returns the layout result
 * with a placement object that carries every measured piece. The nine fields are shared slots
 * whose meaning depends on kind.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;
import app.chat4.MaintenanceManager;
import app.chat4.RecoveryPlanner;
import app.console.CommandHandler;
import app.maintenance.MaintenanceScreenKt;
import app.ui2.ModelHubOptions;
import app.ui2.ModelHubUiState;
import app.ui2.ModelPageContent;
import app.work.AgentQueries;
import dsh.pnpm.PnpmRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    /**
     * 0, 1 and 2 each pick their own branch. The default branch serves 3, which the ModelHub
     * constructor sets, and any other value.
     */
    public final int kind;
    public final Object state;
    public final Object config;
    public final Object controller;
    public final Object items;
    public final Object selected;
    public final Object onSelect;
    public final Object onDismiss;
    /**
     * For kinds 0, 2 and 3 this is the changed-flags value, forwarded with bit 0 ORed in. For kind
     * 1 it holds the floating-button position code instead.
     */
    public final int changedFlags;

    /**
     * General constructor that takes kind explicitly. The field each argument lands in must match
     * the casts in that kind's branch of invoke.
     */
    public ScaffoldContent(Object state, Object config, Object controller, Object items, Object selected, nd.e_2 onSelect, Object onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.controller = controller;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AgentQueries agentQueries = (AgentQueries) this.state;
                GenerationMode generationMode = (GenerationMode) this.config;
                ChatEntry chatEntry = (ChatEntry) this.controller;
                List list = (List) this.items;
                ArrayList arrayList = (ArrayList) this.selected;
                de.k_2 selectCallback = (de.k_2) this.onSelect;
                de.k_2 dismissCallback = (de.k_2) this.onDismiss;
                Composer composer = (Composer) obj;
                CanvasZoomUtils.GenerationPanel(agentQueries, generationMode, chatEntry, list, arrayList, selectCallback, dismissCallback, composer, androidx.compose.runtime.s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                w.i2_2 insets = (w.i2_2) this.state;
                Function2 topBar = (Function2) this.config;
                Function2 snackbar = (Function2) this.controller;
                Function2 fab = (Function2) this.items;
                Function2 bottomBar = (Function2) this.selected;
                s0.o7_2 paddingHolder = (s0.o7_2) this.onSelect;
                Function2 content = (Function2) this.onDismiss;
                // In this kind obj is the measure scope and obj2 the constraints, unlike the other
                // kinds, where obj is a Composer.
                h2.u1_2 scope = (h2.u1_2) obj;
                g3.a_2 constraints = (g3.a_2) obj2;
                float fabSpacing = s0.p7_2.a;
                int layoutWidth = g3.a_2.i(constraints.a);
                int layoutHeight = g3.a_2.h(constraints.a);
                long looseConstraints = g3.a_2.b(constraints.a, 0, 0, 0, 0, 10);
                int leftInset = insets.c(scope, scope.getLayoutDirection());
                int rightInset = insets.b(scope, scope.getLayoutDirection());
                int bottomInset = insets.d(scope);
                h2.i1_2 topBarPlaceable = ((h2.r0_2) od.p_2.M0(scope.f0(topBar, s0.q7.TopBar))).y(looseConstraints);
                h2.r0_2 snackbarMeasurable = (h2.r0_2) od.p_2.M0(scope.f0(snackbar, s0.q7.Snackbar));
                // The snackbar and floating button get constraints derived from looseConstraints
                // with the negated left-plus-right insets and the negated bottom inset.
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                h2.i1_2 snackbarPlaceable = snackbarMeasurable.y(g3.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
                h2.i1_2 fabPlaceable = ((h2.r0_2) od.p_2.M0(scope.f0(fab, s0.q7.Fab))).y(g3.b_2.i(looseConstraints, horizontalOffset, verticalOffset));
                int fabWidth = fabPlaceable.a;
                int fabPosition = this.changedFlags;
                ak.b_2 fabPlacement;
                // A button whose a and s are both 0 counts as absent, so fabPlacement stays null
                // and no button offset is computed later.
                if (fabWidth == 0 && fabPlaceable.s == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.s;
                    int fabLeft;
                    // 0 places the button at the start, 2 and 3 at the end, anything else centers it
                    if (fabPosition == 0) {
                        // Right-to-left flips the sides, so start is measured from the right edge.
                        // For example, width 1080, spacing 48 px, button 160 and no insets give
                        // 1080 - 48 - 160 = 872, while end uses the left-edge formula.
                        if (scope.getLayoutDirection() == g3.m_2.Ltr) {
                            fabLeft = scope.p0(fabSpacing) + leftInset;
                        } else {
                            fabLeft = layoutWidth - scope.p0(fabSpacing) - fabWidth - rightInset;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // For example, width 1080, button 160 and no insets give fabLeft = (1080 -
                        // 160) / 2 = 460. Unequal side insets shift the center by half their
                        // difference.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (scope.getLayoutDirection() != g3.m_2.Ltr) {
                        fabLeft = scope.p0(fabSpacing) + leftInset;
                    } else {
                        fabLeft = layoutWidth - scope.p0(fabSpacing) - fabWidth - rightInset;
                    }
                    fabPlacement = new ak.b_2(fabLeft, fabHeight);
                }
                h2.i1_2 bottomBarPlaceable = ((h2.r0_2) od.p_2.M0(scope.f0(bottomBar, s0.q7.BottomBar))).y(looseConstraints);
                int snackbarOffset = 0;
                boolean bottomBarEmpty = bottomBarPlaceable.a == 0 && bottomBarPlaceable.s == 0;
                Integer fabOffset;
                if (fabPlacement != null) {
                    int placedFabHeight = fabPlacement.b;
                    // Position 3 or a missing bottom bar puts the button above the bottom inset;
                    // otherwise it sits above the bottom bar. For example, a bottom bar s of 200,
                    // a button s of 160 and 48 px spacing give fabOffset 408.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        int aboveBottomBar = bottomBarPlaceable.s + placedFabHeight;
                        fabOffset = scope.p0(fabSpacing) + aboveBottomBar;
                    } else {
                        int aboveInsets = scope.p0(fabSpacing) + placedFabHeight;
                        fabOffset = insets.d(scope) + aboveInsets;
                    }
                } else {
                    fabOffset = null;
                }
                int snackbarHeight = snackbarPlaceable.s;
                // A snackbar of height 0 keeps snackbarOffset at 0. Otherwise the snackbar stacks
                // on the button offset when there is one, else on the bottom bar, else on the
                // bottom inset. For example, fabOffset 408 and snackbar 150 give 558.
                if (snackbarHeight != 0) {
                    int snackbarBase;
                    if (fabOffset != null) {
                        snackbarBase = fabOffset;
                    } else if (!bottomBarEmpty) {
                        snackbarBase = bottomBarPlaceable.s;
                    } else {
                        snackbarBase = insets.d(scope);
                    }
                    snackbarOffset = snackbarBase + snackbarHeight;
                }
                w.u0_2 insetsPadding = new w.u0_2(insets, scope);
                // Top and bottom padding come from the insets when the matching bar is absent, and
                // from the bar's s through scope.L when it is present. Start and end always come
                // from the insets.
                float topPadding = (topBarPlaceable.a == 0 && topBarPlaceable.s == 0) ? insetsPadding.c() : scope.L(topBarPlaceable.s);
                float bottomPadding = bottomBarEmpty ? insetsPadding.a() : scope.L(bottomBarPlaceable.s);
                float startPadding = w.c_2.k(insetsPadding, scope.getLayoutDirection());
                float endPadding = w.c_2.j(insetsPadding, scope.getLayoutDirection());
                w.n1_2 contentPadding = new w.n1_2(startPadding, topPadding, endPadding, bottomPadding);
                ((androidx.compose.runtime.s2_2) paddingHolder.a).setValue(contentPadding);
                h2.i1_2 bodyPlaceable = ((h2.r0_2) od.p_2.M0(scope.f0(content, s0.q7.MainContent))).y(looseConstraints);
                s0.m7_2 placement = new s0.m7_2(bodyPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffset);
                return scope.i(layoutWidth, layoutHeight, od.x_2.a, placement);
            }
            case 2: {
                CommandHandler commandHandler = (CommandHandler) this.state;
                de.a_2 firstAction = (de.a_2) this.config;
                k1.q_2 modifier = (k1.q_2) this.controller;
                MaintenanceManager maintenanceManager = (MaintenanceManager) this.items;
                PnpmRunner pnpmRunner = (PnpmRunner) this.selected;
                de.a_2 secondAction = (de.a_2) this.onSelect;
                RecoveryPlanner recoveryPlanner = (RecoveryPlanner) this.onDismiss;
                Composer composer2 = (Composer) obj;
                MaintenanceScreenKt.showDshConsole(commandHandler, firstAction, modifier, maintenanceManager, pnpmRunner, secondAction, recoveryPlanner, composer2, androidx.compose.runtime.s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ModelHubUiState modelHubUiState = (ModelHubUiState) this.state;
                ModelHubOptions modelHubOptions = (ModelHubOptions) this.config;
                de.k_2 selectCallback2 = (de.k_2) this.onSelect;
                de.a_2 controllerAction = (de.a_2) this.controller;
                de.a_2 itemsAction = (de.a_2) this.items;
                de.a_2 selectedAction = (de.a_2) this.selected;
                de.a_2 dismissAction = (de.a_2) this.onDismiss;
                Composer composer3 = (Composer) obj;
                ModelPageContent.ModelPage(modelHubUiState, modelHubOptions, selectCallback2, controllerAction, itemsAction, selectedAction, dismissAction, composer3, androidx.compose.runtime.s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * ModelHub constructor for kind 3. onSelect carries the de.k_2 callback, and the four de.a_2
     * actions sit in controller, items, selected and onDismiss, matching the casts in the default
     * branch.
     */
    public ScaffoldContent(ModelHubUiState modelHubUiState, ModelHubOptions modelHubOptions, de.k_2 onSelect, de.a_2 controller, de.a_2 items, de.a_2 selected, de.a_2 onDismiss, int changedFlags) {
        this.kind = 3;
        this.state = modelHubUiState;
        this.config = modelHubOptions;
        this.onSelect = onSelect;
        this.controller = controller;
        this.items = items;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Scaffold constructor for kind 1. fabPosition is kept in changedFlags, and invoke reads it
     * from there as the button position code.
     */
    public ScaffoldContent(w.i2_2 insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, s0.o7_2 paddingHolder, Function2 content) {
        this.kind = 1;
        this.state = insets;
        this.config = topBar;
        this.controller = snackbar;
        this.items = fab;
        this.changedFlags = fabPosition;
        this.selected = bottomBar;
        this.onSelect = paddingHolder;
        this.onDismiss = content;
    }
}
