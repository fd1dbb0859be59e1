package app.maintenance;

import adb.AdbEndpoint;
import androidx.compose.foundation.Containers;
import androidx.compose.runtime.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The maintenance, device-access and overlay screens' small building blocks: action buttons (with a
 * busy state), confirm dialog, stepper and switch rows, icon-and-text buttons, maintenance rows and
 * cards, plus the visibility setter and the ADB endpoint parser they share.
 */
public final class MaintenanceScreenKt {
    /** Compose's Color.Unspecified as a packed value. */
    private static final long UNSPECIFIED = 16L;

    private MaintenanceScreenKt() {
    }

    private static void text(String value, Object composer) {
        s0.xa_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (m_2) composer, 0, 0, 262142);
    }

    private static void row(Object composer, k1.q_2 modifier, Function3<Object, Object, Object, Object> content) {
        Containers.emit(composer, modifier, true, null, true, UNSPECIFIED, 0f, null, content);
    }

    private static void column(Object composer, k1.q_2 modifier, Function3<Object, Object, Object, Object> content) {
        Containers.emit(composer, modifier, false, null, true, UNSPECIFIED, 0f, null, content);
    }

    private static void button(de.a_2 onClick, k1.q_2 modifier, boolean enabled, Object composer,
            Function3<Object, Object, Object, Object> content) {
        s0.s_2.o(onClick, modifier, enabled, null, null, null, null, null, content, (m_2) composer, 0, 0);
    }

    /** A button that is disabled and shows a progress indicator while its action runs. */
    public static final void ActionButton(String label, boolean busy, de.a_2 onClick, m_2 composer, int changed) {
        button(onClick, null, !busy, composer, (scope, c, ch) -> {
            if (busy) {
                s0.c7_2.d(null, 0L, 0L, 0, 0f, (m_2) c, 0, 0);
            }
            text(label, c);
            return Unit.INSTANCE;
        });
    }

    /**
     * The web page host's start state (com.ralbetro.mca.ComposeLambda kind 2, while the page's target is ModelStage):
     * an indeterminate progress bar. The style is the host's (WebPageCallbacks.style); the stand-in draws no style.
     */
    public static final void StartupProgress(Object style, m_2 composer, int changed) {
        column(composer, null, (scope, c, ch) -> {
            s0.c7_2.d(null, 0L, 0L, 0, 0f, (m_2) c, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * The web page host's failure (ComposeLambda kind 2, a FailureState2): the projection's title and message, its
     * primary action (its own label) on onRetry when the failure is retryable, and a 恢复 button on onRecover when one
     * is given (startup recovery; the word from onRecover / STARTUP_RECOVERY_REQUIRED: no first-commit label).
     */
    public static final void ErrorDialog(app.download.FailureProjection projection, de.a_2 onRetry, Object style, de.a_2 onRecover,
            m_2 composer, int changed) {
        column(composer, null, (scope, c, ch) -> {
            text(projection.title, c);
            text(projection.message, c);
            row(c, null, (rowScope, rc, rch) -> {
                if (projection.retryable && onRetry != null) {
                    button(onRetry, null, true, rc, (s, bc, bch) -> {
                        text(projection.primaryActionLabel, bc);
                        return Unit.INSTANCE;
                    });
                }
                if (onRecover != null) {
                    button(onRecover, null, true, rc, (s, bc, bch) -> {
                        text("恢复", bc);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * A page load error over the web page (ComposeLambda kind 2, PageUiState.error): what failed (HTTP and the status
     * code, or the network failure's kind) with reload and dismiss buttons. The words 网络 / 重新加载 / 关闭 come from
     * the code's names (NetworkState, onReload, onDismiss): no first-commit text.
     */
    public static final void StatusItem(app.download.ErrorState error, de.a_2 onReload, de.a_2 onDismiss, k1.q_2 modifier,
            m_2 composer, int changed) {
        String what;
        if (error instanceof app.download.HttpError) {
            what = "HTTP " + ((app.download.HttpError) error).statusCode;
        } else if (error instanceof app.download.NetworkState) {
            what = "网络 " + ((app.download.NetworkState) error).kind;
        } else {
            what = String.valueOf(error);
        }
        row(composer, modifier, (scope, c, ch) -> {
            text(what, c);
            button(onReload, null, true, c, (s, bc, bch) -> {
                text("重新加载", bc);
                return Unit.INSTANCE;
            });
            button(onDismiss, null, true, c, (s, bc, bch) -> {
                text("关闭", bc);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Runs task on scope as MaintenanceTasks.launch does (busy, progress, result or error, then onFinished). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void launchTask(dh.a0_2 scope, androidx.compose.runtime.MutableState busy,
            androidx.compose.runtime.MutableState progress, de.a_2 onFinished, androidx.compose.runtime.MutableState result,
            androidx.compose.runtime.MutableState error, Object task) {
        MaintenanceTasks.launch(scope, busy, progress, onFinished, result, error, (kotlin.jvm.functions.Function1) task);
    }

    /** A confirmation: title, message, and the confirm and dismiss actions. */
    public static final void ConfirmDialog(String title, String message, de.a_2 onConfirm, de.a_2 onDismiss, m_2 composer, int changed) {
        column(composer, null, (scope, c, ch) -> {
            text(title, c);
            text(message, c);
            row(c, null, (rowScope, rc, rch) -> {
                button(onDismiss, null, true, rc, (s, bc, bch) -> {
                    text("取消", bc);
                    return Unit.INSTANCE;
                });
                button(onConfirm, null, true, rc, (s, bc, bch) -> {
                    text("确定", bc);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** A labelled value with "−" and "+" buttons, each enabled only while that step is possible. */
    public static final void StepperRow(String title, String value, boolean canDecrease, boolean canIncrease,
            de.a_2 onDecrease, de.a_2 onIncrease, m_2 composer, int changed) {
        row(composer, null, (scope, c, ch) -> {
            text(title, c);
            button(onDecrease, null, canDecrease, c, (s, bc, bch) -> {
                text("−", bc);
                return Unit.INSTANCE;
            });
            text(value, c);
            button(onIncrease, null, canIncrease, c, (s, bc, bch) -> {
                text("+", bc);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** A title and subtitle beside a switch; toggling calls onCheckedChange with the new value. */
    public static final void SwitchRowWithSubtitle(int changed, m_2 composer, de.k_2 onCheckedChange, String title,
            String subtitle, boolean checked) {
        row(composer, null, (scope, c, ch) -> {
            column(c, null, (colScope, cc, cch) -> {
                text(title, cc);
                text(subtitle, cc);
                return Unit.INSTANCE;
            });
            s0.t9_2.a(checked, onCheckedChange, null, null, true, null, (m_2) c, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** A maintenance section's header: its title in the title style (modifier defaults when bit 2 of defaults is set). */
    public static final void MaintenanceHeader(int changed, int defaults, m_2 composer, String text, k1.q_2 modifier) {
        k1.q_2 applied = (defaults & 2) != 0 ? k1.n_2.a : modifier;
        u2.m0_2 style = ((s0.mb_2) ((androidx.compose.runtime.l0_2) composer).k(s0.nb_2.a)).m;
        s0.xa_2.b(text, applied, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    /** A button showing an icon before its label. */
    public static final void IconTextButton(int changed, m_2 composer, de.a_2 onClick, String label, w1.f_2 icon) {
        button(onClick, null, true, composer, (scope, c, ch) -> {
            s0.d4_2.b(icon, null, null, UNSPECIFIED, (m_2) c, 48, 0);
            text(label, c);
            return Unit.INSTANCE;
        });
    }

    /** A device-channel action: enabled while idle, with a progress indicator while its work runs. */
    public static final void actionButton(int changed, m_2 composer, de.a_2 onClick, String label, k1.q_2 modifier,
            boolean inProgress, boolean enabled) {
        button(onClick, modifier, enabled, composer, (scope, c, ch) -> {
            if (inProgress) {
                s0.c7_2.d(null, 0L, 0L, 0, 0f, (m_2) c, 0, 0);
            }
            text(label, c);
            return Unit.INSTANCE;
        });
    }

    /** A channel action button; the same as actionButton. */
    public static final void ChannelActionButton(int changed, m_2 composer, de.a_2 onClick, String label,
            k1.q_2 modifier, boolean inProgress, boolean enabled) {
        actionButton(changed, composer, onClick, label, modifier, inProgress, enabled);
    }

    /** A maintenance entry as a clickable row (clickable only when enabled). */
    public static final void MaintenanceRow(String label, boolean enabled, de.a_2 action, m_2 composer, int changed) {
        Containers.emit(composer, null, true, action, enabled, UNSPECIFIED, 0f, "MaintenanceRow", (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(label, c);
            return Unit.INSTANCE;
        });
    }

    /** A maintenance entry as a clickable card (clickable only when enabled). */
    public static final void MaintenanceCard(String label, boolean enabled, de.a_2 action, m_2 composer, int changed) {
        Containers.emit(composer, null, false, action, enabled, UNSPECIFIED, 12f, "MaintenanceCard", (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(label, c);
            return Unit.INSTANCE;
        });
    }

    /** A console summary row (ContentLambda5 kind 15's item): its label, then its value. */
    public static final void ConsoleRowItem(app.download.ConsoleRow row, m_2 composer, int changed) {
        Containers.emit(composer, null, true, null, true, UNSPECIFIED, 0f, "ConsoleRowItem", (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(row.label, c);
            text(row.value, c);
            return Unit.INSTANCE;
        });
    }

    /**
     * The switch row with subtitle under the name app.agent.ui2.MultiModeLambda kind 3 restarts it by
     * (the same argument order: changed, composer, onCheckedChange, title, subtitle, checked).
     */
    public static final void MaintenanceScreen(int changed, m_2 composer, de.k_2 onCheckedChange, String title,
            String subtitle, boolean checked) {
        SwitchRowWithSubtitle(changed, composer, onCheckedChange, title, subtitle, checked);
    }

    /** A maintenance action button that is disabled and shows progress while in progress. */
    public static final void MaintenanceAction(String label, boolean inProgress, de.a_2 action, m_2 composer, int changed) {
        ActionButton(label, inProgress, action, composer, changed);
    }

    /**
     * The maintenance action app.agent.ui2.ComposableLambda kind 26 delegates to with its action
     * alone: the plain action button, never busy. Its label is not in the first commit, so the
     * button shows an empty label until known.
     */
    public static final void MaintenanceAction(de.a_2 action, m_2 composer, int changed) {
        ActionButton("", false, action, composer, changed);
    }

    /**
     * The container install log (app.agent3.ComposableLambda kind 4 restarts it with the install
     * screen's state): each of the state's lines, in order, as one text.
     */
    public static final void showLogLines(app.container.InstallUiState state, m_2 composer, int changed) {
        column(composer, null, (scope, c, ch) -> {
            for (Object line : state.lines) {
                text((String) line, c);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The content slots of app.agent.ui2.ComposableLambda kind 28 and its default branch (text
     * buttons over its action). Their texts are not in the first commit: empty slots until known.
     */
    public static final e1.f_2 contentSlot28 = app.chat3.EmptySlot.holder(0x4d530004);
    public static final e1.f_2 FooterLambda = app.chat3.EmptySlot.holder(0x4d530005);

    /** A fixed label as a composable slot (button content or plain content). */
    private static e1.f_2 label(int key, String value) {
        return new e1.f_2((Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(value, c);
            return Unit.INSTANCE;
        }, false, key);
    }

    /**
     * The overlay-permission notice's button label, "去授权" (as PresetScreenLambdas kind 0 shows
     * it), under VideoScreenContent's missing-permission text.
     */
    public static final e1.f_2 overlayPermissionActionLabel = label(0x4d530001, "去授权");

    /**
     * The floating-ball settings panel's title-row button content; the button runs the panel's onClick
     * (FloatingBallSettingsScreen). "关闭": judgement, nothing in the tree names the text.
     */
    public static final e1.f_2 DialogTitle = label(0x4d530002, "关闭");

    /**
     * The button beside "后台保持运行中" in FloatingBallSettingsScreen; its action is ActionCallback kind 2,
     * overlayManager.setOverlayEnabled(false), so it reads "关闭".
     */
    public static final e1.f_2 KeepAliveButtonContent = label(0x4d530003, "关闭");

    /**
     * The top strip's surface choice (FloatingBallSettingsScreen): one button per CaptionSurface, the
     * selected one marked; a tap hands that surface to onSelect.
     */
    public static final void ThemeSelector(app.overlay.CaptionSurface selected, de.k_2 onSelect, m_2 composer, int changed) {
        for (app.overlay.CaptionSurface surface : app.overlay.CaptionSurface.values()) {
            String name = surface == app.overlay.CaptionSurface.DARK ? "深色" : "浅色";
            de.a_2 select = new de.a_2() {
                @Override
                public Object invoke() {
                    return onSelect.invoke(surface);
                }
            };
            ActionButton(surface == selected ? name + " ✓" : name, false, select, composer, 0);
        }
    }

    /**
     * The overlay-permission notice as a card: the missing permission, the request to allow it in
     * the settings and the "去授权" button that runs onClick (the notice VideoScreenContent kind 0
     * draws). Worked out from FloatingBallSettingsScreen, which shows it while the permission is
     * missing, and VideoScreenContent's maintenanceContent.
     */
    public static final void ContentSurface(kotlin.jvm.functions.Function0 onClick, m_2 composer, int changed) {
        Containers.emit(composer, null, false, null, true, UNSPECIFIED, 12f, "ContentSurface", (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text("缺少「显示在其他应用上层」权限", c);
            text("没有这个权限，系统会拒绝悬浮窗。请在设置里为 MCA 打开该项后返回。", c);
            button(de.Adapt.valueSupplier(onClick), null, true, c, (s, bc, bch) -> {
                text("去授权", bc);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Shows or hides: writes the flag into the visibility state. */
    @SuppressWarnings("unchecked")
    public static final void setVisible(Object state, boolean visible) {
        ((androidx.compose.runtime.MutableState) state).setValue(Boolean.valueOf(visible));
    }

    /**
     * "host:port" (an IPv6 host in brackets) as an ADB endpoint; null when the text is blank, has no
     * port, the host is blank or the port is outside 1..65535.
     */
    public static final AdbEndpoint parseEndpoint(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        int colon = trimmed.lastIndexOf(':');
        if (colon <= 0 || colon == trimmed.length() - 1) {
            return null;
        }
        String host = trimmed.substring(0, colon).trim();
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1).trim();
        }
        int port;
        try {
            port = Integer.parseInt(trimmed.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (host.isEmpty() || port < 1 || port > 65535) {
            return null;
        }
        return new AdbEndpoint(host, port);
    }

    /**
     * Shows appearance at once (the screen's state) and keeps the overlay settings it shares with
     * the floating overlay (bubble lines, reply notices, dragging, mark size) in the overlay's
     * store; the other stored settings stay as they are. Worked out from BooleanSettingUpdater,
     * which calls it after each appearance switch.
     */
    public static final void applyAppearance(app.overlay.OverlayManager overlay, androidx.compose.runtime.e1_2 state, dsh.model.OverlayAppearance appearance) {
        state.setValue(appearance);
        app.overlay.OverlaySettings current = overlay.stripStore.get();
        overlay.stripStore.set(new app.overlay.OverlaySettings(current.enabled, appearance.bubbleLines, appearance.notifyReplies,
                appearance.draggable, current.streamingEnabled, current.commandApprovalEnabled, appearance.markSizeDp, current.position));
    }

    /**
     * Puts a changed strip layout (lines, opacity) into the overlay screen's snapshot, with the
     * screen's appearance. Worked out from ConsoleActionRunner, whose line and opacity steps go
     * through here with FloatingBallSettingsScreen's two states (snapshot, appearance).
     */
    public static final void applyStripLayout(app.overlay.OverlayManager overlay, androidx.compose.runtime.MutableState snapshotState,
            androidx.compose.runtime.MutableState appearance, OverlayStripUi strip) {
        OverlayUiSnapshot current = (OverlayUiSnapshot) snapshotState.getValue();
        snapshotState.setValue(new OverlayUiSnapshot(current.enabled, current.permissionGranted, current.backgroundRunning,
                (dsh.model.OverlayAppearance) appearance.getValue(), current.streamingEnabled, current.commandApprovalEnabled, strip));
    }

    /**
     * Reads the overlay's state back into the screen after its switch or its 关闭: the snapshot's
     * enabled / permission / running flags, the stored streaming and approval settings and the
     * screen's appearance. Worked out from ActionCallback and CaptureLambda, which call it after
     * setOverlayEnabled / onResult with FloatingBallSettingsScreen's two states (snapshot, appearance).
     */
    public static final void syncState(app.overlay.OverlayManager overlay, androidx.compose.runtime.MutableState snapshotState,
            androidx.compose.runtime.MutableState appearance) {
        app.overlay.OverlayManager.Status status = overlay.status();
        Object value = snapshotState.getValue();
        if (value instanceof OverlayUiSnapshot) {
            OverlayUiSnapshot current = (OverlayUiSnapshot) value;
            app.overlay.OverlaySettings settings = overlay.stripStore.get();
            snapshotState.setValue(new OverlayUiSnapshot(status.enabled, status.permitted, status.active,
                    (dsh.model.OverlayAppearance) appearance.getValue(), settings.streamingEnabled, settings.commandApprovalEnabled, current.strip));
        }
    }

    /**
     * The DSH home's declared plugins from its package.json: the names under "dependencies", sorted,
     * at most 200 (truncated says more were declared). Malformed JSON throws; HostStatusWorker turns
     * that into UnreadablePlugins. Worked out from HostStatusWorker, which lists the installed
     * node_modules the same way (sorted, capped at 200).
     */
    public static final PluginListState parseDependencies(String packageJson) throws org.json.JSONException {
        org.json.JSONObject root = new org.json.JSONObject(packageJson);
        org.json.JSONObject dependencies = root.optJSONObject("dependencies");
        java.util.ArrayList names = new java.util.ArrayList();
        if (dependencies != null) {
            java.util.Iterator keys = dependencies.keys();
            while (keys.hasNext()) {
                names.add(keys.next());
            }
        }
        java.util.Collections.sort(names);
        boolean truncated = names.size() > 200;
        return new ListedPlugins(truncated ? new java.util.ArrayList(names.subList(0, 200)) : names, truncated);
    }

    /**
     * The primary button content of app.chat3.ActionButtonsContent kind 2. Its text is not in the
     * first commit, so it is an empty slot (app.chat3.EmptySlot) until known.
     */
    public static final e1.f_2 primaryActionLabel = app.chat3.EmptySlot.holder(0x4d530001);

    /**
     * The DSH device pairing panel (app.chat3.ScreenContentLambda2 kind 3: the device access state
     * and its six callbacks). Neither its body nor any text of it is in the first commit, so it
     * shows nothing of its own.
     */
    public static final void PairingPanel(Object state, Object onFirst, Object onSecond, Object onThird, Object onFourth,
            Object onFifth, Object onSixth, m_2 composer, int changed) {
    }

    /**
     * The pairing section under the device-channel card's rows (DeviceChannelBlock): the same device
     * access state and six callbacks, in the same order and of the same kinds, as PairingPanel, which
     * draws it.
     */
    public static final void pairingSection(Object state, Object onPairingInput, Object onPairingSubmit, Object onRetryAdb,
            Object onReloadStatus, Object onAutoConnect, Object onRefreshRoot, m_2 composer, int changed) {
        PairingPanel(state, onPairingInput, onPairingSubmit, onRetryAdb, onReloadStatus, onAutoConnect, onRefreshRoot, composer, changed);
    }

    /**
     * The label of the device-channel card's endpoint field (DeviceChannelBlock). Its text is not in
     * the first commit, so it is an empty slot until known.
     */
    public static final app.composables.ComposableHolder endpointLabel = app.chat3.EmptySlot.holder(0x4d530006);

    /**
     * The label of the pnpm form's run button (com.ralbetro.mca.AgentRecipe's default kind: the click runs the
     * captured PnpmRunner over the form's states). No first-commit text: 运行 from PnpmRunner / runCommand (UI TEXT rule).
     */
    public static final app.composables.ComposableHolder buttonContent = app.chat3.ChatLambdas.label(0x4d530020, "运行");

    /**
     * The DSH page load error's two buttons (app.agent.ui.ScreenComposables kind 14: a text button, then the primary
     * one). No first-commit text: 关闭 / 重新加载, the words StatusItem (above) uses for the same page error's dismiss
     * and reload (UI TEXT rule: from the code's names onDismiss / onReload).
     */
    public static final e1.f_2 secondaryButtonContent = label(0x4d530021, "关闭");
    public static final e1.f_2 primaryButtonContent = label(0x4d530022, "重新加载");

    /**
     * The device-access screen (app.maintenance.ScreenLambda re-runs it with the device access state
     * and its thirteen callbacks). Neither its body nor any text of it is in the first commit, so it
     * shows nothing of its own.
     */
    public static final void DeviceAccessContent(Object state, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh,
            Object twelfth, Object thirteenth, m_2 composer, int changed, int changed1) {
    }

    // ---- The maintenance screens app.maintenance.ScreenContentLambda kinds 0-3 draw with their modifier. Neither
    // ---- their bodies nor any text of them is in the first commit, so each shows nothing of its own.

    public static final void InstallScreen(Object modifier, m_2 composer, int changed) {
    }

    public static final void DeviceAccessScreen(Object modifier, m_2 composer, int changed) {
    }

    public static final void SystemStatusSection(Object modifier, m_2 composer, int changed) {
    }

    public static final void KernelSelector(Object modifier, m_2 composer, int changed) {
    }

    /**
     * The install status block app.animation.ComposeBlockLambda kind 3 restarts (container state, outcome, a flag, the
     * install UI state, three actions). Nothing builds that lambda and no body or text of it is in the first commit,
     * so it shows nothing of its own.
     */
    public static final void InstallStatusContent(app.container.ContainerState state, app.container.ContainerOutcome outcome,
            boolean flag, app.container.InstallUiState uiState, app.callbacks.ValueSupplier first, app.callbacks.ValueSupplier second,
            app.callbacks.ValueSupplier third, androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * The pnpm install section (app.maintenance.RenderLambda kind 0 re-runs it with the pnpm runner, a
     * list and an action). Neither its body nor any text of it is in the first commit, so it shows
     * nothing of its own.
     */
    public static final void InstallSection(Object pnpmRunner, java.util.List items, Object action, m_2 composer, int changed) {
    }

    /**
     * The troubleshooting content (app.maintenance.RenderLambda kind 2 re-runs it with the ready state
     * and two callbacks). Neither its body nor any text of it is in the first commit, so it shows
     * nothing of its own.
     */
    public static final void ShowTroubleshootContent(Object readyState, Object onFirst, Object onSecond, m_2 composer, int changed) {
    }

    /**
     * The DSH workspace's web event view (app.chat3.ScreenContentLambda2 kind 4: the event, the page
     * state, the snackbar host, the workspace actions, the modifier, a callback and a content slot).
     * Neither its body nor any text of it is in the first commit, so it shows nothing of its own.
     */
    public static final void renderer(Object event, Object page, Object snackbarHost, Object actions, Object modifier,
            Object onAction, Object content, m_2 composer, int changed) {
    }

    /**
     * The DSH console dashboard (app.chat3.ScaffoldContent re-runs it with the command handler, two actions,
     * the modifier, the maintenance manager, the pnpm runner and the recovery planner): the console's view model
     * over the command handler (DshSessionViewModel, as its initializer app.chat3.LambdaDispatcher 3 builds it) loads
     * the console on each of the runtime's states (its SnapshotListener, collected while the dashboard is shown);
     * com.ralbetro.mca.ProgressCallback 24 draws it by its state (header DSH 控制台 with 刷新控制台,
     * which hands the refresh command to the view model's execute, and the first action as 关闭; the loaded
     * snapshot; the screen's body, app.chat3.ConsoleComposable 2, with its commands through execute), then the
     * latest notice. The other parts are not read by any body the tree holds.
     */
    public static final void showDshConsole(Object commandHandler, Object firstAction, Object modifier, Object maintenanceManager,
            Object pnpmRunner, Object secondAction, Object recoveryPlanner, m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        app.download.DshSessionViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(app.download.DshSessionViewModel.class,
                new app.chat3.LambdaDispatcher(commandHandler, 3), composer);
        androidx.compose.runtime.s_2.g(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                ((app.console.CommandHandler) commandHandler).getRuntimeSnapshots().collect(new app.download.SnapshotListener(viewModel),
                        (kotlin.coroutines.Continuation) continuation), viewModel);
        androidx.compose.runtime.e1_2 uiState = app.state.FlowStates.collectAsState(viewModel.state, composer);
        app.download.ConsoleNotice notice = (app.download.ConsoleNotice) app.state.FlowStates.collectAsState(viewModel.messages, composer).getValue();
        app.chat3.ActionDispatcher2 execute = new app.chat3.ActionDispatcher2(1, viewModel, app.download.DshSessionViewModel.class, "execute",
                "execute(Lcom/sampleapp/core/dsh/contract/console/DshConsoleIntent;)V", 0, 0, 17);
        functions.NullaryFunction<Object> onClose = new functions.NullaryFunction<Object>() {
            @Override
            public Object invoke() {
                return ((de.a_2) firstAction).invoke();
            }
        };
        new com.ralbetro.mca.ProgressCallback(uiState.getValue(), execute, new app.chat3.ConsoleComposable((app.console.model.ConsoleStatus) null,
                null, null, null, viewModel, uiState), onClose, 24).invoke(composer, 1);
        if (notice != null) {
            text(notice.text, composer);
        }
    }

    // ---- The maintenance cards app.chat3.ContentLambda5's restart kinds 14, 15, 17-20 re-run with their one model
    // ---- object. Neither their bodies nor any text of them is in the first commit, so each shows nothing of its own.

    public static final void DshPluginInventoryCard(DshPluginInventory inventory, m_2 composer, int changed) {
    }

    public static final void RecoveryPlanCard(Object planner, m_2 composer, int changed) {
    }

    public static final void ContainerOutcomeCard(Object outcome, m_2 composer, int changed) {
    }

    public static final void AdbProvisioningCard(AdbProvisioningUiState uiState, m_2 composer, int changed) {
    }

    public static final void ProvisioningStepRow(Object stepResult, m_2 composer, int changed) {
    }

    public static final void ControlActionRow(Object action, m_2 composer, int changed) {
    }

    /**
     * The context compression section app.composables.ComposableDispatchLambda kind 9 restarts. Nothing builds that
     * kind and no body or text of it is in the first commit, so it shows nothing of its own, as the file's other
     * bodyless composables.
     */
    public static final void CompressionSection(app.download.CompressionTrigger trigger, app.callbacks.UnaryFunction onChange,
            app.callbacks.ValueSupplier onAction, app.callbacks.UnaryFunction onSelect, androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * The floating-ball settings section (ComposableDispatchLambda kind 10 restarts it; the DSH page's menu entry
     * 悬浮窗外观 opens it): FloatingBallSettingsScreen's panel over the overlay manager, onAction its 关闭 and onChange
     * taking its messages. Its two states are made once from the manager: the overlay's snapshot (the switch, the
     * permission, whether it runs, the stored streaming and approval settings; the caption strip at StripSettings'
     * defaults) and the appearance (the stored bubble lines, reply notices, dragging and mark size).
     */
    public static final void OverlaySection(app.overlay.OverlayManager manager, app.callbacks.ValueSupplier onAction,
            app.callbacks.UnaryFunction onChange, ui.Modifier2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        android.content.Context context = ((android.content.Context) composerImpl.k(app.adb.ContextLocal.localContext)).getApplicationContext();
        app.overlay.OverlaySettings stored = manager.stripStore.get();
        Object appearance = composerImpl.R();
        if (appearance == androidx.compose.runtime.l_2.a) {
            appearance = androidx.compose.runtime.s_2.F(new dsh.model.OverlayAppearance(dsh.model.AdmissionDefaults.WHALE.id, null, 1.0f,
                    stored.markSizeDp, stored.bubbleLines, stored.notifyReplies, stored.draggable).normalized());
            composerImpl.n0(appearance);
        }
        Object snapshot = composerImpl.R();
        if (snapshot == androidx.compose.runtime.l_2.a) {
            app.overlay.OverlayManager.Status status = manager.status();
            app.overlay.StripSettings strip = new app.overlay.StripSettings();
            snapshot = androidx.compose.runtime.s_2.F(new OverlayUiSnapshot(status.enabled, status.permitted, status.active,
                    (dsh.model.OverlayAppearance) ((androidx.compose.runtime.e1_2) appearance).getValue(), stored.streamingEnabled,
                    stored.commandApprovalEnabled, new OverlayStripUi(strip.enabled, app.overlay.CaptionSurface.valueOf(strip.surface.name()),
                            Math.round(strip.opacity * 100), strip.lines, strip.safeArea)));
            composerImpl.n0(snapshot);
        }
        new FloatingBallSettingsScreen(onAction, manager, onChange, context, (androidx.compose.runtime.e1_2) snapshot,
                (androidx.compose.runtime.e1_2) appearance, 0).invoke(composer, 1);
    }

    /**
     * The console state block app.composables.ComposableActionLambda kind 9 restarts (console state, two actions, a
     * modifier and a content slot). Nothing builds that kind and no body or text of it is in the first commit: the
     * content slot is drawn as given, nothing of its own.
     */
    public static final void showConsoleState(app.download.ConsoleState state, app.callbacks.UnaryFunction onChange,
            app.callbacks.ValueSupplier onAction, ui.Modifier2 modifier, app.composables.ComposableHolder content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
