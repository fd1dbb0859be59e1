package app.agent.ui2;

import androidx.compose.foundation.Widgets;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.agent4.ImportStatus;

/**
 * The agent workspace's surfaces, as the presentation content picks them by the open surface:
 * skills, tool packages, workflows, the home with its task drawer, a task's detail, and the whole
 * workspace. Each draws with AgentScreens' shared composables; every callback is the workspace's
 * action for it, called with the item it belongs to where it takes one.
 */
public final class AgentSurfaces extends AgentScreens {
    private AgentSurfaces() {
    }

    /** What the skills screen shows while an operation runs, by ImportStatus. */
    private static String busyText(ImportStatus busy) {
        if (busy == null) {
            return null;
        }
        switch (busy) {
            case LOADING:
                return "正在载入 Skills…";
            case IMPORTING_ZIP:
                return "正在校验并导入 Skill ZIP…";
            case IMPORTING_DIRECTORY:
                return "正在校验并导入 Skill 目录…";
            case UPDATING:
                return "正在更新 Skill 状态…";
            default:
                return "正在卸载 Skill…";
        }
    }

    public static void SkillsScreen(AgentSkillsUiState state, AgentWorkspaceActions actions, Object modifier, Object composer,
                                    int changed) {
        column(composer, modifier, () -> {
            TopBarWithRefresh("Skills", "agent.skills", "返回任务列表", actions.onCloseSkills, actions.onRefreshSkills,
                    !state.loading && state.busy == null, null, null, composer, 0);
            if (state.notice != null) {
                row(composer, null, () -> {
                    hint(composer, state.notice);
                    button(composer, "×", actions.onDismissSkillStatus, true);
                });
            }
            if (state.error != null) {
                text(composer, state.error.message);
            }
            SkillActionButtons(0, composer, actions.onImportSkillZip, actions.onImportSkillTree, busyText(state.busy),
                    state.busy == null && !state.loading);
            if (!state.loading && state.items.isEmpty()) {
                Widgets.content(skillsEmpty, y.b_2.INSTANCE, composer);
            }
            boolean idle = state.busy == null;
            for (Object o : state.items) {
                AgentSkillUiItem item = (AgentSkillUiItem) o;
                card(composer, null, () -> {
                    bold(composer, item.name);
                    if (!isBlank(item.description)) {
                        text(composer, item.description);
                    }
                    hint(composer, item.versionLabel + " · " + item.allowedToolsLabel);
                    row(composer, null, () -> {
                        button(composer, item.enabled ? "停用" : "启用",
                                (Runnable) () -> androidx.compose.runtime.internal.Fn.call(actions.onSetSkillEnabled, item.skillId, !item.enabled),
                                idle);
                        button(composer, "卸载", (Runnable) () -> Widgets.call(actions.onRequestSkillUninstall, item.skillId), idle);
                    });
                });
            }
            if (state.uninstallConfirmation != null) {
                actionDialog("卸载 Skill？", "确定卸载“" + state.uninstallConfirmation.name + "”？", "卸载",
                        actions.onConfirmSkillUninstall, actions.onCancelSkillUninstall, !idle, null, null, composer, 0);
            }
        });
    }

    /** The tool packages screen: the first commit's AgentHomeComponents.showToolPackages, the same screen under its other name. */
    public static void ToolPackagesScreen(AgentToolPackagesUiState state, AgentWorkspaceActions actions, Object modifier,
                                          Object composer, int changed) {
        AgentHomeComponents.showToolPackages(state, actions, (k1.q_2) modifier, (androidx.compose.runtime.m_2) composer, changed);
    }

    /** The workflows screen: the first commit's AgentHomeComponents.showWorkflows, the same screen under its other name. */
    public static void WorkflowsScreen(AgentWorkflowsUiState workflows, AgentWorkflowLaunchUiState launch,
                                       AgentWorkflowScheduleUiState schedule, AgentWorkspaceActions actions, Object modifier,
                                       Object composer, int changed) {
        AgentHomeComponents.showWorkflows(workflows, launch, schedule, actions, (ui.UiModifier) modifier, (androidx.compose.runtime.Composer) composer, changed);
    }

    /** The home with its task list; tabIndex is the drawer's selected tab (the task list is the only one). */
    public static void DrawerScaffold(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int tabIndex, Object modifier,
                                      Object composer, int changed) {
        column(composer, modifier, () -> {
            if (state.notice != null) {
                row(composer, null, () -> {
                    text(composer, state.notice);
                    button(composer, "×", actions.onDismissNotice, true);
                });
            }
            if (state.error != null) {
                text(composer, state.error.message);
            }
            // The drawer's entries (DrawerEntryAction kinds 7, 6, 1, 0, 5): MCP, skills, tool packages, memory, workflows.
            row(composer, null, () -> {
                button(composer, "MCP", actions.onOpenMcp, true);
                button(composer, "Skills", actions.onOpenSkills, true);
                button(composer, "工具包", actions.settings.onPrimary, true);
                button(composer, "记忆管理", actions.settings.onSecondary, true);
                button(composer, "工作流", actions.settings.onTertiary, true);
            });
            h0(state, actions, actions.onOpenTask, composer, 0);
            archivedImportRow(state.home.includeArchived, !state.home.loading, actions.onToggleIncludeArchived, composer, 0);
        });
    }

    /** The open task's detail, with the way back to the home. */
    public static void AgentDetailScreen(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int padding, Object modifier,
                                         Object composer, int changed) {
        column(composer, modifier, () -> {
            button(composer, "←", actions.onBackToHome, true);
            if (state.detail != null) {
                e(state, actions, state.detail, composer, 0);
            }
        });
    }

    /** The whole workspace in the given area: the open task's detail, else the home. */
    public static void showWorkspaceSurface(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int width, int height,
                                            Object modifier, Object composer, int changed) {
        column(composer, modifier, () -> {
            if (state.detail != null) {
                button(composer, "←", actions.onBackToHome, true);
                e(state, actions, state.detail, composer, 0);
            } else {
                h0(state, actions, actions.onOpenTask, composer, 0);
            }
        });
    }
}
