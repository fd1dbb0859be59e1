/*
 * Wraps one single-argument action per instance, chosen by the integer kind, and runs it in c.
 * Branches 0 to 8 act on plain receivers: a model-file name test, a file load, a node request, a
 * callback hand-off, string-set membership and a JSON lookup. Branches 9 to 20 and 27 act on
 * AgentWorkspaceViewModel2; 21 on AgentSkillsViewModel; 22 to 25 on AgentMcpPanelController; 26,
 * 28 and the default on AgentWorkspaceViewModel. The owner-specific constructors take the member
 * name and JVM signature handed to j_2 from a static table keyed by the same kind. Most
 * state-changing branches first check a busy flag or a pending command, then replace a UI state
 * value in a retry loop.
 */
package app.models;

import agent.ApprovalDecision;
import agent.AgentArtifact;
import agent.AgentModelChoice;
import agent.AgentSnapshot;
import agent.AgentTask;
import agent.Approval;
import agent.ApprovalState;
import agent.ArtifactStatus;

import app.agent.admin.AgentRuntimeHolder;
import app.agent2.CommandContinuation;
import app.agent2.RuntimeService;
import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentMcpAddDraftUi;
import app.agent4.AgentMcpPanelController;
import app.agent4.AgentMcpRemoveConfirmationUi;
import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentMemoryUiState;
import app.agent4.AgentMode;
import app.agent4.AgentModelFeed;
import app.agent4.AgentPackageUiState;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillUninstallConfirmationUi;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentSkillsViewModel;
import app.agent4.AgentStateHandler;
import app.agent4.AgentWorkflowDraftUi;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceEphemeralState;
import app.agent4.AgentWorkspaceViewModel;
import app.agent4.AgentWorkspaceViewModel2;
import app.agent4.ExportFilePicker;
import app.agent4.ExportTaskCoroutine;
import app.agent4.LoadedSnapshot;
import app.agent4.TaskPackageAction;
import app.bridge2.SkillManager;
import app.common.ResultUtils;
import app.files.FileLoader;
import app.util.ProxyFunction;

import ah.q_2;
import ah.x_2;
import de.k_2;
import dh.c0_2;
import ee.j_2;
import ee.l_2;
import gh.c1_2;
import nd.a0_2;
import od.h0_2;
import od.p_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * The behaviour lives in c, and kind alone picks the branch, so a new action needs a new kind, a
 * case in c and, for the owner-specific constructors, a row in the matching name table.
 */
public final class WorkspaceActionRef extends j_2 implements k_2 {
    /**
     * Kinds 0 to 28 each have their own case in c, and every other value, including 29 from the
     * AgentWorkspaceViewModel constructor, runs the default workflow-goal branch.
     */
    public final int kind;

    /**
     * This is the only constructor that takes caller-supplied member name, signature and flags.
     * The others fix arity at 1 and both flag values at 0.
     */
    public WorkspaceActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * viewModelMember is called twice, and each call builds a new array: element 0 is the member
     * name and element 1 its signature. A kind missing from that table gets the resolveApproval
     * strings, but c still dispatches on the kind given here.
     */
    public WorkspaceActionRef(AgentWorkspaceViewModel2 agentWorkspaceViewModel2, int i) {
        super(1, agentWorkspaceViewModel2, AgentWorkspaceViewModel2.class, viewModelMember(i)[0], viewModelMember(i)[1], 0, 0);
        this.kind = i;
    }

    /**
     * Each branch casts p0 and the inherited s_3 field to its own types, so a kind paired with the
     * wrong receiver or argument type fails with ClassCastException. Predicate branches return a
     * Boolean, branch 1 returns the loader's result, branch 6 returns a String, and the rest
     * return a0_2.a.
     */
    @Override
    public final Object c(Object p0) {
        Object obj = p0;
        switch (this.kind) {
            case 0:
                String fileName = (String) obj;
                l_2.i("p0", fileName);
                ((ModelFileFilter) this.s_3).getClass();
                // Locale.ROOT keeps the case mapping independent of the device locale, so a name
                // like MODEL.QNN becomes model.qnn on every device before it is compared.
                String lowerFileName = fileName.toLowerCase(Locale.ROOT);
                l_2.h("toLowerCase(...)", lowerFileName);
                // Four strings are checked in turn through x_2.b0, each with false as the third
                // argument, and the result is true as soon as one check passes.
                return x_2.b0(lowerFileName, ".bin", false) || x_2.b0(lowerFileName, ".ctx", false)
                        || x_2.b0(lowerFileName, ".serialized", false) || x_2.b0(lowerFileName, ".qnn", false);
            case 1:
                File file = (File) obj;
                l_2.i("p0", file);
                ((FileLoader) this.s_3).getClass();
                // The file goes to the static FileLoader.load, and whatever it returns is passed
                // back unchanged.
                return FileLoader.load(file);
            case 2:
                // Only the long field a of the q1.b_2 argument is used; the rest of that object is
                // ignored.
                long packedValue = ((q1.b_2) obj).a;
                i0.g node = (i0.g) this.s_3;
                node.getClass();
                // When j2.l_2.h finds no parent for this node under the key j0.f_2.a, nothing is
                // launched, and the branch still returns a0_2.a.
                j0.e_2 parent = (j0.e_2) j2.l_2.h(node, j0.f_2.a);
                if (parent != null) {
                    // The request carries the same node and packed value that are passed to the
                    // y_2 block below, so both see one consistent value.
                    i0.f_2 request = new i0.f_2(node, packedValue);
                    // c0_2.l gets node.E0() with a y_2 block built from node, value, parent and
                    // request; this branch returns without waiting for that block.
                    c0_2.l(node.E0(), null, null,
                            new androidx.compose.foundation.lazy.layout.y_2(node, packedValue, parent, request, null, 4), 3);
                }
                return a0_2.a;
            case 3:
                k_2 callback = (k_2) obj;
                ((e0.a_2) this.s_3).b.a(callback);
                return a0_2.a;
            case 4:
                String element4 = (String) obj;
                l_2.i("p0", element4);
                // Branches 4, 5, 7 and 8 are identical. Each reports whether the receiver Set
                // contains the string, autoboxed to a Boolean.
                return ((Set) this.s_3).contains(element4);
            case 5:
                String element5 = (String) obj;
                l_2.i("p0", element5);
                return ((Set) this.s_3).contains(element5);
            case 6:
                String key = (String) obj;
                // optString, unlike getString, does not throw when the key is absent, so a lookup
                // of a missing key returns a value instead of failing.
                return ((JSONObject) this.s_3).optString(key);
            case 7:
                String element7 = (String) obj;
                l_2.i("p0", element7);
                return ((Set) this.s_3).contains(element7);
            case 8:
                String element8 = (String) obj;
                l_2.i("p0", element8);
                return ((Set) this.s_3).contains(element8);
            case 9:
                ApprovalDecision decision = (ApprovalDecision) obj;
                l_2.i("p0", decision);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel2.getClass();
                // While a command is already in flight the decision is dropped rather than queued,
                // so a second tap cannot start a parallel approval command.
                if (((AgentWorkspaceEphemeralState) agentWorkspaceViewModel2.uiState.getValue()).commandInFlight != null) {
                    return a0_2.a;
                }
                Object noticeValue = agentWorkspaceViewModel2.noticeState.getValue();
                // noticeState may hold something other than a LoadedSnapshot; then no snapshot is
                // available and the branch ends without acting.
                LoadedSnapshot loadedSnapshot = noticeValue instanceof LoadedSnapshot ? (LoadedSnapshot) noticeValue : null;
                AgentSnapshot agentSnapshot = loadedSnapshot != null ? loadedSnapshot.snapshot : null;
                Approval approval = agentSnapshot != null ? agentSnapshot.approval : null;
                // Only an approval whose state is PENDING is kept. An approval that is already
                // resolved, or none at all, makes the decision a no-op.
                Approval approval2 = approval != null && approval.state == ApprovalState.PENDING ? approval : null;
                if (agentSnapshot != null && approval2 != null) {
                    // The continuation bundles the view model, the snapshot, the pending approval
                    // and the decision, so the RESOLVE_APPROVAL document sees the same snapshot
                    // that was checked above.
                    agentWorkspaceViewModel2.openDocument(AgentMode.RESOLVE_APPROVAL, new CommandContinuation(agentWorkspaceViewModel2, agentSnapshot, approval2, decision, null, 6));
                }
                return a0_2.a;
            case 10:
                String modelId = (String) obj;
                l_2.i("p0", modelId);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel22 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel22.getClass();
                List<AgentModelChoice> modelChoices = ((AgentModelFeed) agentWorkspaceViewModel22.answerState.getValue()).choices;
                // An empty choice list, or a modelId that matches no choice's id, returns without
                // saving anything. An unknown id is therefore never persisted as the selected
                // model.
                if (!modelChoices.isEmpty()) {
                    Iterator<AgentModelChoice> it = modelChoices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return a0_2.a;
                        }
                        // The loop stops at the first choice whose id l_2.e matches, and only that
                        // match lets control reach the save below.
                        if (l_2.e(ResultUtils.idOf(it.next()), modelId)) {
                            break;
                        }
                    }
                    // The choice is persisted in savedState first, and the in-memory uiState is
                    // then replaced, so both hold the new selection.
                    agentWorkspaceViewModel22.savedState.set("agent.workspace.selectedModel", modelId);
                    c1_2 stateFlow = agentWorkspaceViewModel22.uiState;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.i(value, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value, null, null, null, false, null, null, null, 241)));
                }
                return a0_2.a;
            case 11:
                ((AgentWorkspaceViewModel2) this.s_3).savedState.set("agent.workspace.networkEnabled", Boolean.valueOf(((Boolean) obj).booleanValue()));
                return a0_2.a;
            case 12:
                String rowId = (String) obj;
                l_2.i("p0", rowId);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel23 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel23.getClass();
                c1_2 stateFlow2 = agentWorkspaceViewModel23.uiState;
                Object value2;
                AgentWorkspaceEphemeralState agentWorkspaceEphemeralState;
                Set set;
                do {
                    value2 = stateFlow2.getValue();
                    agentWorkspaceEphemeralState = (AgentWorkspaceEphemeralState) value2;
                    Set expandedRows = agentWorkspaceEphemeralState.expandedTimelineRows;
                    // A row already in expandedTimelineRows goes through h0_2.K, and any other row
                    // through h0_2.O. Only the second branch has a size check, so a row that is
                    // already present never triggers the trim.
                    if (expandedRows.contains(rowId)) {
                        set = h0_2.K(expandedRows, rowId);
                    } else {
                        set = h0_2.O(expandedRows, rowId);
                        // Keep at most 40 expanded rows by dropping the oldest one
                        if (set.size() > 40) {
                            set = p_2.z1(p_2.I0(set, 1));
                        }
                    }
                } while (!stateFlow2.i(value2, AgentWorkspaceEphemeralState.copy$default(agentWorkspaceEphemeralState, null, null, null, false, null, null, set, 191)));
                return a0_2.a;
            case 13:
                String selectedTaskId = (String) obj;
                l_2.i("p0", selectedTaskId);
                ((AgentWorkspaceViewModel2) this.s_3).selectTask(selectedTaskId);
                return a0_2.a;
            case 14:
                String artifactId = (String) obj;
                l_2.i("p0", artifactId);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel24 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel24.getClass();
                Object noticeValue2 = agentWorkspaceViewModel24.noticeState.getValue();
                LoadedSnapshot loadedSnapshot2 = noticeValue2 instanceof LoadedSnapshot ? (LoadedSnapshot) noticeValue2 : null;
                // Every step can end early: no LoadedSnapshot, no snapshot, an empty artifact
                // list, or no matching artifact each return without changing uiState.
                if (loadedSnapshot2 != null) {
                    AgentSnapshot agentSnapshot2 = loadedSnapshot2.snapshot;
                    if (agentSnapshot2 != null) {
                        List<AgentArtifact> list = agentSnapshot2.artifacts;
                        if (list == null || !list.isEmpty()) {
                            Iterator<AgentArtifact> it2 = list.iterator();
                            AgentArtifact agentArtifact;
                            do {
                                if (!it2.hasNext()) {
                                    return a0_2.a;
                                }
                                agentArtifact = it2.next();
                            } while (!l_2.e(agentArtifact.artifactId, artifactId) || agentArtifact.commitState != ArtifactStatus.COMMITTED);
                            c1_2 stateFlow3 = agentWorkspaceViewModel24.uiState;
                            Object value3;
                            do {
                                value3 = stateFlow3.getValue();
                            } while (!stateFlow3.i(value3, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value3, null, null, null, false, null, artifactId, null, 223)));
                        }
                    }
                }
                return a0_2.a;
            case 15:
                int homeIndex = ((Number) obj).intValue();
                ((AgentWorkspaceViewModel2) this.s_3).savedState.set("agent.workspace.homeScrollIndex", Integer.valueOf(homeIndex < 0 ? 0 : homeIndex));
                return a0_2.a;
            case 16:
                int detailIndex = ((Number) obj).intValue();
                ((AgentWorkspaceViewModel2) this.s_3).savedState.set("agent.workspace.detailScrollIndex", Integer.valueOf(detailIndex < 0 ? 0 : detailIndex));
                return a0_2.a;
            case 17:
                String taskId = (String) obj;
                l_2.i("p0", taskId);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel25 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel25.getClass();
                RuntimeService aw = agentWorkspaceViewModel25.actions;
                aw.getClass();
                // A busy package operation makes the export request a silent no-op rather than a
                // second concurrent operation.
                if (((AgentPackageUiState) ((c1_2) aw.operationState).getValue()).isBusy()) {
                    return a0_2.a;
                }
                // An unknown task id is reported through the nativeLoad function with a fixed
                // message, and no picker is opened.
                if (((AgentStateHandler) aw.pendingProfile).findTask(taskId) == null) {
                    ((kotlin.jvm.functions.Function1) aw.nativeLoad).invoke("找不到要导出的任务。");
                    return a0_2.a;
                }
                ExportFilePicker filePicker = (ExportFilePicker) aw.owner;
                // Letters, digits, '-', '_' and '.' are kept; every other character becomes '-'
                ArrayList<Character> safeChars = new ArrayList<>(taskId.length());
                // Each character is replaced one for one, so the length is kept. For example, My
                // Task/1 becomes My-Task-1.
                for (int charIndex = 0; charIndex < taskId.length(); charIndex++) {
                    char ch = taskId.charAt(charIndex);
                    boolean allowed = Character.isLetterOrDigit(ch) || ch == '-' || ch == '_' || ch == '.';
                    safeChars.add(Character.valueOf(allowed ? ch : '-'));
                }
                String joined = p_2.T0(safeChars, "", null, null, null, 62);
                // Trim leading and trailing '-' and '.'
                int start = 0;
                int end = joined.length() - 1;
                boolean startFound = false;
                // The scan has two phases. While startFound is false it advances start past '-'
                // and '.', and after the first other character it walks end back. If every
                // character is trimmable, start passes end and the result is empty. For example,
                // ..x- ends with start 2 and end 2, giving x.
                while (start <= end) {
                    char edge = joined.charAt(startFound ? end : start);
                    boolean trimmable = edge == '-' || edge == '.';
                    if (!startFound) {
                        if (!trimmable) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!trimmable) {
                            break;
                        }
                        end--;
                    }
                }
                // The trimmed text is passed through q_2.j1 with 48 before it becomes baseName.
                String baseName = q_2.j1(48, joined.subSequence(start, end + 1).toString());
                // When q_2.J0 reports true for baseName, the literal task is used in its place.
                // Otherwise, if baseName is My-Task-1, this builds agent-My-Task-1.mca-task.zip.
                String exportFileName = "agent-" + (q_2.J0(baseName) ? "task" : baseName) + ".mca-task.zip";
                // The name is lowercased with Locale.ROOT, so the example becomes
                // agent-my-task-1.mca-task.zip. A ProxyFunction holding aw and the taskId is
                // handed to onSelect together with the name.
                filePicker.onSelect(exportFileName.toLowerCase(Locale.ROOT), new ProxyFunction(10, aw, taskId));
                return a0_2.a;
            case 18:
                String taskId2 = (String) obj;
                l_2.i("p0", taskId2);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel26 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel26.getClass();
                RuntimeService aw2 = agentWorkspaceViewModel26.actions;
                aw2.getClass();
                if (((AgentPackageUiState) ((c1_2) aw2.operationState).getValue()).isBusy()) {
                    return a0_2.a;
                }
                if (((AgentStateHandler) aw2.pendingProfile).findTask(taskId2) == null) {
                    ((kotlin.jvm.functions.Function1) aw2.nativeLoad).invoke("找不到要导出的任务。");
                    return a0_2.a;
                }
                // This branch runs the same busy and lookup checks as branch 17 but opens no file
                // picker. It starts an EXPORT operation with an ExportTaskCoroutine for the task
                // at once.
                aw2.runOperation(TaskPackageAction.EXPORT, taskId2, new ExportTaskCoroutine(aw2, taskId2, null, 0));
                return a0_2.a;
            case 19:
                String goalDraft = (String) obj;
                l_2.i("p0", goalDraft);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel27 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel27.getClass();
                // The draft is passed through q_2.j1 with 8000 before it is saved under the
                // goalDraft key.
                agentWorkspaceViewModel27.savedState.set("agent.workspace.goalDraft", q_2.j1(8000, goalDraft));
                return a0_2.a;
            case 20:
                String name = (String) obj;
                l_2.i("p0", name);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel211 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel211.getClass();
                RuntimeService aw4 = agentWorkspaceViewModel211.actions;
                aw4.getClass();
                c1_2 stateFlow5 = (c1_2) aw4.operationState;
                if (((AgentPackageUiState) stateFlow5.getValue()).isBusy()) {
                    return a0_2.a;
                }
                // The lookup uses the same findTask as the export branches, and a miss reports its
                // own fixed message through nativeLoad.
                AgentTask task = ((AgentStateHandler) aw4.pendingProfile).findTask(name);
                if (task == null) {
                    ((kotlin.jvm.functions.Function1) aw4.nativeLoad).invoke("找不到要删除的任务。");
                    return a0_2.a;
                }
                Object value5;
                do {
                    value5 = stateFlow5.getValue();
                } while (!stateFlow5.i(value5, AgentPackageUiState.copy$default((AgentPackageUiState) value5, new AgentDeleteConfirmationUi(task.taskId, task.goal), 1)));
                return a0_2.a;
            case 21:
                String id = (String) obj;
                l_2.i("p0", id);
                AgentSkillsViewModel agentSkillsViewModel = (AgentSkillsViewModel) this.s_3;
                agentSkillsViewModel.getClass();
                SkillManager skillManager = agentSkillsViewModel.skills;
                skillManager.getClass();
                c1_2 stateFlow6 = (c1_2) skillManager.firstBytes;
                // While any skill operation is busy, uninstall requests are ignored.
                if (((AgentSkillsUiState) stateFlow6.getValue()).busy != null) {
                    return a0_2.a;
                }
                Iterator it5 = ((AgentSkillsUiState) stateFlow6.getValue()).items.iterator();
                Object foundSkill;
                do {
                    if (!it5.hasNext()) {
                        foundSkill = null;
                        break;
                    }
                    foundSkill = it5.next();
                } while (!((AgentSkillUiItem) foundSkill).skillId.equals(id));
                AgentSkillUiItem agentSkillUiItem = (AgentSkillUiItem) foundSkill;
                if (agentSkillUiItem == null) {
                    return a0_2.a;
                }
                Object value6;
                do {
                    value6 = stateFlow6.getValue();
                } while (!stateFlow6.i(value6, AgentSkillsUiState.copy$default((AgentSkillsUiState) value6, false, false, null, null, null, null, new AgentSkillUninstallConfirmationUi(agentSkillUiItem.skillId, agentSkillUiItem.name), 31)));
                return a0_2.a;
            case 22:
                String displayName = (String) obj;
                l_2.i("p0", displayName);
                AgentMcpPanelController agentMcpPanelController = (AgentMcpPanelController) this.s_3;
                agentMcpPanelController.getClass();
                AgentRuntimeHolder agentRuntimeHolder = agentMcpPanelController.presenter;
                agentRuntimeHolder.getClass();
                c1_2 stateFlow7 = (c1_2) agentRuntimeHolder.tertiary;
                // Edits are dropped while the MCP panel is busy or when no add draft is open.
                // Branches 23 and 24 use the same two guards.
                if (((AgentMcpUiState) stateFlow7.getValue()).busy != null) {
                    return a0_2.a;
                }
                AgentMcpAddDraftUi agentMcpAddDraftUi = ((AgentMcpUiState) stateFlow7.getValue()).addDraft;
                if (agentMcpAddDraftUi == null) {
                    return a0_2.a;
                }
                Object value7;
                do {
                    value7 = stateFlow7.getValue();
                } while (!stateFlow7.i(value7, AgentMcpUiState.copy((AgentMcpUiState) value7, false, false, null, null, null, null, AgentMcpAddDraftUi.copy(agentMcpAddDraftUi, displayName, null, false, null, 14), null, 191)));
                return a0_2.a;
            case 23:
                String endpointUrl = (String) obj;
                l_2.i("p0", endpointUrl);
                AgentMcpPanelController agentMcpPanelController2 = (AgentMcpPanelController) this.s_3;
                agentMcpPanelController2.getClass();
                AgentRuntimeHolder agentRuntimeHolder2 = agentMcpPanelController2.presenter;
                agentRuntimeHolder2.getClass();
                c1_2 stateFlow8 = (c1_2) agentRuntimeHolder2.tertiary;
                if (((AgentMcpUiState) stateFlow8.getValue()).busy != null) {
                    return a0_2.a;
                }
                AgentMcpAddDraftUi agentMcpAddDraftUi2 = ((AgentMcpUiState) stateFlow8.getValue()).addDraft;
                if (agentMcpAddDraftUi2 == null) {
                    return a0_2.a;
                }
                Object value8;
                do {
                    value8 = stateFlow8.getValue();
                } while (!stateFlow8.i(value8, AgentMcpUiState.copy((AgentMcpUiState) value8, false, false, null, null, null, null, AgentMcpAddDraftUi.copy(agentMcpAddDraftUi2, null, endpointUrl, false, null, 13), null, 191)));
                return a0_2.a;
            case 24:
                boolean allowLocal = ((Boolean) obj).booleanValue();
                // This reaches presenter.tertiary in one expression, without the getClass calls
                // the neighbouring branches make. The guards are the same, written as nested
                // conditions.
                c1_2 stateFlow9 = (c1_2) ((AgentMcpPanelController) this.s_3).presenter.tertiary;
                if (((AgentMcpUiState) stateFlow9.getValue()).busy == null) {
                    AgentMcpAddDraftUi agentMcpAddDraftUi3 = ((AgentMcpUiState) stateFlow9.getValue()).addDraft;
                    if (agentMcpAddDraftUi3 != null) {
                        Object value9;
                        do {
                            value9 = stateFlow9.getValue();
                        } while (!stateFlow9.i(value9, AgentMcpUiState.copy((AgentMcpUiState) value9, false, false, null, null, null, null, AgentMcpAddDraftUi.copy(agentMcpAddDraftUi3, null, null, allowLocal, null, 11), null, 191)));
                    }
                }
                return a0_2.a;
            case 25:
                String serverId = (String) obj;
                l_2.i("p0", serverId);
                AgentMcpPanelController agentMcpPanelController3 = (AgentMcpPanelController) this.s_3;
                agentMcpPanelController3.getClass();
                AgentRuntimeHolder agentRuntimeHolder3 = agentMcpPanelController3.presenter;
                agentRuntimeHolder3.getClass();
                c1_2 stateFlow10 = (c1_2) agentRuntimeHolder3.tertiary;
                if (((AgentMcpUiState) stateFlow10.getValue()).busy != null) {
                    return a0_2.a;
                }
                // The first server whose serverId equals the argument is chosen, and an unknown id
                // ends the branch.
                Iterator it6 = ((AgentMcpUiState) stateFlow10.getValue()).servers.iterator();
                Object foundServer;
                do {
                    if (!it6.hasNext()) {
                        foundServer = null;
                        break;
                    }
                    foundServer = it6.next();
                } while (!((AgentMcpUiItem) foundServer).serverId.equals(serverId));
                AgentMcpUiItem agentMcpUiItem = (AgentMcpUiItem) foundServer;
                if (agentMcpUiItem == null) {
                    return a0_2.a;
                }
                Object value10;
                do {
                    value10 = stateFlow10.getValue();
                } while (!stateFlow10.i(value10, AgentMcpUiState.copy((AgentMcpUiState) value10, false, false, null, null, null, null, null, new AgentMcpRemoveConfirmationUi(agentMcpUiItem.serverId, agentMcpUiItem.displayName), 31)));
                return a0_2.a;
            case 26:
                String id2 = (String) obj;
                l_2.i("p0", id2);
                AgentWorkspaceViewModel agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.s_3;
                agentWorkspaceViewModel.getClass();
                AgentRuntimeHolder agentRuntimeHolder4 = agentWorkspaceViewModel.memoryViewModel;
                agentRuntimeHolder4.getClass();
                c1_2 stateFlow11 = (c1_2) agentRuntimeHolder4.tertiary;
                // Unlike the skill, MCP and workflow branches, memory selection has no busy check
                // before it searches the spaces.
                Iterator it7 = ((AgentMemoryUiState) stateFlow11.getValue()).spaces.iterator();
                Object foundSpace;
                do {
                    if (!it7.hasNext()) {
                        foundSpace = null;
                        break;
                    }
                    foundSpace = it7.next();
                } while (!l_2.e(((AgentMemorySpaceUiItem) foundSpace).spaceId, id2));
                AgentMemorySpaceUiItem agentMemorySpaceUiItem = (AgentMemorySpaceUiItem) foundSpace;
                if (agentMemorySpaceUiItem == null) {
                    return a0_2.a;
                }
                Object value11;
                do {
                    value11 = stateFlow11.getValue();
                } while (!stateFlow11.i(value11, AgentMemoryUiState.copy((AgentMemoryUiState) value11, false, false, null, agentMemorySpaceUiItem.spaceId, null, "已选择 ".concat(agentMemorySpaceUiItem.displayName), 7)));
                return a0_2.a;
            case 27:
                String p05 = (String) obj;
                l_2.i("p0", p05);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel212 = (AgentWorkspaceViewModel2) this.s_3;
                agentWorkspaceViewModel212.getClass();
                // The detail screen keeps its own draft key, separate from the home goalDraft, and
                // the text passes through q_2.j1 with 8000 the same way.
                agentWorkspaceViewModel212.savedState.set("agent.workspace.detailGoalDraft", q_2.j1(8000, p05));
                return a0_2.a;
            case 28:
                String name3 = (String) obj;
                l_2.i("p0", name3);
                AgentWorkspaceViewModel agentWorkspaceViewModel2b = (AgentWorkspaceViewModel) this.s_3;
                agentWorkspaceViewModel2b.getClass();
                AgentRuntimeHolder agentRuntimeHolder5 = agentWorkspaceViewModel2b.workflows;
                agentRuntimeHolder5.getClass();
                c1_2 stateFlow12 = (c1_2) agentRuntimeHolder5.tertiary;
                AgentWorkflowDraftUi agentWorkflowDraftUi = ((AgentWorkflowsUiState) stateFlow12.getValue()).createDraft;
                // A name edit needs an open createDraft and no busy workflow operation; otherwise
                // it is dropped.
                if (agentWorkflowDraftUi == null || ((AgentWorkflowsUiState) stateFlow12.getValue()).busy != null) {
                    return a0_2.a;
                }
                Object value12;
                do {
                    value12 = stateFlow12.getValue();
                } while (!stateFlow12.i(value12, AgentWorkflowsUiState.copy((AgentWorkflowsUiState) value12, false, false, null, null, null, null, AgentWorkflowDraftUi.copy$default(agentWorkflowDraftUi, q_2.j1(80, name3), null, 2), 63)));
                return a0_2.a;
            default:
                String goal = (String) obj;
                l_2.i("p0", goal);
                AgentWorkspaceViewModel agentWorkspaceViewModel3 = (AgentWorkspaceViewModel) this.s_3;
                agentWorkspaceViewModel3.getClass();
                AgentRuntimeHolder agentRuntimeHolder6 = agentWorkspaceViewModel3.workflows;
                agentRuntimeHolder6.getClass();
                c1_2 stateFlow13 = (c1_2) agentRuntimeHolder6.tertiary;
                AgentWorkflowDraftUi agentWorkflowDraftUi2 = ((AgentWorkflowsUiState) stateFlow13.getValue()).createDraft;
                // This default branch also serves kind 29 from the workspace constructor. It has
                // the same guards as the name branch and passes the goal through q_2.j1 with 4000.
                if (agentWorkflowDraftUi2 == null || ((AgentWorkflowsUiState) stateFlow13.getValue()).busy != null) {
                    return a0_2.a;
                }
                Object value13;
                do {
                    value13 = stateFlow13.getValue();
                } while (!stateFlow13.i(value13, AgentWorkflowsUiState.copy((AgentWorkflowsUiState) value13, false, false, null, null, null, null, AgentWorkflowDraftUi.copy$default(agentWorkflowDraftUi2, null, q_2.j1(4000, goal), 1), 63)));
                return a0_2.a;
        }
    }

    public WorkspaceActionRef(AgentMcpPanelController agentMcpPanelController, int i) {
        // The kinds this constructor expects are 22 to 25; panelMember gives any other kind the
        // display-name strings.
        super(1, agentMcpPanelController, AgentMcpPanelController.class, panelMember(i)[0], panelMember(i)[1], 0, 0);
        this.kind = i;
    }

    public WorkspaceActionRef(AgentSkillsViewModel agentSkillsViewModel) {
        // Kind 21 and the requestUninstall strings are fixed here, so this owner needs no name
        // table.
        super(1, agentSkillsViewModel, AgentSkillsViewModel.class, "requestUninstall", "requestUninstall(Ljava/lang/String;)V", 0, 0);
        this.kind = 21;
    }

    public WorkspaceActionRef(AgentWorkspaceViewModel agentWorkspaceViewModel, int i) {
        // The kinds this constructor expects are 26, 28 and 29; workspaceMember gives any other
        // kind the selectMemorySpace strings.
        super(1, agentWorkspaceViewModel, AgentWorkspaceViewModel.class, workspaceMember(i)[0], workspaceMember(i)[1], 0, 0);
        this.kind = i;
    }

    /**
     * Each row pairs a member name with its JVM descriptor: (Ljava/lang/String;)V takes a String,
     * and (Z)V takes a boolean, as branch 24's unboxing expects.
     */
    private static String[] panelMember(int i) {
        switch (i) {
            case 22:
                return new String[]{"updateAddDisplayName", "updateAddDisplayName(Ljava/lang/String;)V"};
            case 23:
                return new String[]{"updateAddEndpoint", "updateAddEndpoint(Ljava/lang/String;)V"};
            case 24:
                return new String[]{"updateAddAllowLocal", "updateAddAllowLocal(Z)V"};
            case 25:
                return new String[]{"requestRemove", "requestRemove(Ljava/lang/String;)V"};
            default:
                return new String[]{"updateAddDisplayName", "updateAddDisplayName(Ljava/lang/String;)V"};
        }
    }

    /**
     * Kinds outside 9 to 20 and 27 fall back to the resolveApproval row, so a new view-model kind
     * needs its own row here.
     */
    private static String[] viewModelMember(int i) {
        switch (i) {
            case 9:
                return new String[]{"resolveApproval", "resolveApproval(Lcom/ralbetro/core/agent/contract/AgentApprovalDecision;)V"};
            case 10:
                return new String[]{"selectModel", "selectModel(Ljava/lang/String;)V"};
            case 11:
                return new String[]{"setNetworkEnabled", "setNetworkEnabled(Z)V"};
            case 12:
                return new String[]{"toggleTimelineRow", "toggleTimelineRow(Ljava/lang/String;)V"};
            case 13:
                return new String[]{"selectTask", "selectTask(Ljava/lang/String;)V"};
            case 14:
                return new String[]{"openArtifact", "openArtifact(Ljava/lang/String;)V"};
            case 15:
                return new String[]{"onHomeScrollAnchorChanged", "onHomeScrollAnchorChanged(I)V"};
            case 16:
                return new String[]{"onDetailScrollAnchorChanged", "onDetailScrollAnchorChanged(I)V"};
            case 17:
                return new String[]{"exportTaskPackage", "exportTaskPackage(Ljava/lang/String;)V"};
            case 18:
                return new String[]{"exportTaskPackageToDownloads", "exportTaskPackageToDownloads(Ljava/lang/String;)V"};
            case 19:
                return new String[]{"onGoalDraftChanged", "onGoalDraftChanged(Ljava/lang/String;)V"};
            case 20:
                return new String[]{"requestDeleteTask", "requestDeleteTask(Ljava/lang/String;)V"};
            case 27:
                return new String[]{"onDetailGoalDraftChanged", "onDetailGoalDraftChanged(Ljava/lang/String;)V"};
            default:
                return new String[]{"resolveApproval", "resolveApproval(Lcom/ralbetro/core/agent/contract/AgentApprovalDecision;)V"};
        }
    }

    /**
     * Kind 29 has a row here, although c has no case 29 and handles it in the default branch.
     */
    private static String[] workspaceMember(int i) {
        switch (i) {
            case 26:
                return new String[]{"selectMemorySpace", "selectMemorySpace(Ljava/lang/String;)V"};
            case 28:
                return new String[]{"updateWorkflowName", "updateWorkflowName(Ljava/lang/String;)V"};
            case 29:
                return new String[]{"updateWorkflowGoal", "updateWorkflowGoal(Ljava/lang/String;)V"};
            default:
                return new String[]{"selectMemorySpace", "selectMemorySpace(Ljava/lang/String;)V"};
        }
    }
}
