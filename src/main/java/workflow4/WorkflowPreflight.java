/*
 * Validates a workflow recipe against user input values and a model binding before a run,
 * returning the filled goal, check entries and a deduplicated list of coded violations. preflight
 * works in phases that share local state: input values fill resolvedInputs and inputErrors; goal,
 * tool and model rules set the goalInvalid, toolsInvalid and modelInvalid flags; the step loop
 * then turns those flags into PreflightCheck entries. Each failed entry takes its detail from
 * goalDetail, toolDetail or modelDetail, which scan the violations list that addViolation alone
 * appends to.
 */
package workflow4;

import com.ralbetro.mca.LookupFunction;

import agent.AgentModelBinding;
import agent.NetworkPolicy;
import agent.ProtocolMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 模板声明的前置检查的执行点：每个 `check` 在这里都对应一段检查代码，未声明的检查会按默认补上。 */
public abstract class WorkflowPreflight {
    /**
     * Matches {{input.name}} where name is a lowercase letter followed by at most 31 lowercase
     * letters, digits or underscores, capturing the name; {{input.Topic}} or a 33-character name
     * stays unmatched.
     */
    public static final ah.o_2 INPUT_PLACEHOLDER = new ah.o_2("\\{\\{input\\.([a-z][a-z0-9_]{0,31})\\}\\}");

    /**
     * Problems in values, goal, tools and model are gathered as violations rather than ending the
     * method; an input kind or step check ordinal outside the handled ones throws instead.
     */
    public static PreflightResult preflight(AgentWorkflowRecipe recipe, Map inputValues, AgentModelBinding modelBinding) {
        ee.l_2.i("inputValues", inputValues);
        ee.l_2.i("modelBinding", modelBinding);
        String providerId = modelBinding.providerId;
        List modelProviders = recipe.modelPolicy.providers;
        List steps = recipe.steps;
        ArrayList violations = new ArrayList();
        LinkedHashMap inputErrors = new LinkedHashMap();
        LinkedHashMap resolvedInputs = new LinkedHashMap();
        List inputs = recipe.inputs;
        ArrayList userTextInputs = new ArrayList();
        // Only USER_TEXT inputs decide which keys of inputValues are accepted, so a value supplied
        // under a workspace input id is reported as unknown.
        for (Object obj : inputs) {
            if (((AgentWorkflowInputSource) obj).kind == InputKind.USER_TEXT) {
                userTextInputs.add(obj);
            }
        }
        HashSet declaredIds = new HashSet();
        Iterator it = userTextInputs.iterator();
        while (it.hasNext()) {
            declaredIds.add(((AgentWorkflowInputSource) it.next()).id);
        }
        Iterator keyIterator = inputValues.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            if (!declaredIds.contains(key)) {
                addViolation("WORKFLOW_INPUT_UNKNOWN", "输入项不在模板声明中：".concat(ah.q_2.j1(32, key)), violations);
            }
        }
        Iterator inputIterator = inputs.iterator();
        while (inputIterator.hasNext()) {
            AgentWorkflowInputSource agentWorkflowInputSource = (AgentWorkflowInputSource) inputIterator.next();
            int kindOrdinal = agentWorkflowInputSource.kind.ordinal();
            String workspaceValue = "";
            String id = agentWorkflowInputSource.id;
            // Branches on the kind's ordinal, so reordering InputKind constants changes the
            // branch: 0 reads a value from inputValues, 1 takes the declared path.
            if (kindOrdinal == 0) {
                String label = agentWorkflowInputSource.label;
                String raw = (String) inputValues.get(id);
                if (raw == null) {
                    raw = "";
                }
                String value = ah.q_2.l1(raw).toString();
                Integer maxChars = agentWorkflowInputSource.maxChars;
                // With no maxChars declared the cap is 2000 code points.
                int limit = maxChars != null ? maxChars.intValue() : 2000;
                // Empty values still get an entry so the goal lookup finds the id; only required
                // inputs turn emptiness into an error.
                if (value.length() == 0) {
                    resolvedInputs.put(id, "");
                    if (agentWorkflowInputSource.required) {
                        String requiredMessage = "请填写「" + label + "」";
                        inputErrors.put(id, requiredMessage);
                        addViolation("WORKFLOW_INPUT_REQUIRED", requiredMessage, violations);
                    }
                } else if (value.codePointCount(0, value.length()) <= limit && value.getBytes(ah.a_2.a).length <= 2048) {
                    int i = 0;
                    while (true) {
                        if (i >= value.length()) {
                            resolvedInputs.put(id, value);
                            break;
                        }
                        char ch = value.charAt(i);
                        // NUL and ISO control characters are refused except newline and tab, so a
                        // carriage return makes the input invalid.
                        if (ch == 0 || (Character.isISOControl(ch) && ch != '\n' && ch != '\t')) {
                            String invalidMessage = "「" + label + "」包含不允许的控制字符";
                            inputErrors.put(id, invalidMessage);
                            addViolation("WORKFLOW_INPUT_INVALID", invalidMessage, violations);
                            // 去掉控制字符后仍按上限截断
                            StringBuilder sb = new StringBuilder();
                            // The rebuild applies the same rule as the scan, and the break after
                            // it means one invalid violation per input at most.
                            for (int j = 0; j < value.length(); j++) {
                                char kept = value.charAt(j);
                                if (kept != 0 && (!Character.isISOControl(kept) || kept == '\n' || kept == '\t')) {
                                    sb.append(kept);
                                }
                            }
                            resolvedInputs.put(id, ah.q_2.j1(limit, sb.toString()));
                            break;
                        }
                        i++;
                    }
                } else {
                    // The over-limit value is still stored so the goal can be built, while
                    // inputErrors marks the input as failed.
                    String tooLongMessage = "「" + label + "」超过允许长度";
                    inputErrors.put(id, tooLongMessage);
                    addViolation("WORKFLOW_INPUT_TOO_LONG", tooLongMessage, violations);
                    resolvedInputs.put(id, ah.q_2.j1(limit, value));
                }
            } else {
                if (kindOrdinal != 1) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                // A workspace input with no path resolves to an empty string and never records an
                // error, even when marked required.
                String workspacePath = agentWorkflowInputSource.path;
                if (workspacePath != null) {
                    workspaceValue = workspacePath;
                }
                resolvedInputs.put(id, workspaceValue);
            }
        }
        String goalTemplate = recipe.goalTemplate;
        // Every declared input id has an entry in resolvedInputs by now, so the map used for the
        // goal lookup covers each declared id.
        LookupFunction lookupFunction = new LookupFunction(resolvedInputs, 5);
        String resolvedGoal = INPUT_PLACEHOLDER.h(goalTemplate, lookupFunction);
        boolean goalInvalid;
        // goalInvalid collects three rules, the ah.q_2.J0 test, more than 8192 bytes, and
        // forbidden characters; any one fails the goal check.
        if (ah.q_2.J0(resolvedGoal)) {
            addViolation("WORKFLOW_GOAL_INVALID", "任务目标为空，请补充模板输入", violations);
            goalInvalid = true;
        } else {
            goalInvalid = false;
        }
        if (resolvedGoal.getBytes(ah.a_2.a).length > 8192) {
            addViolation("WORKFLOW_GOAL_TOO_LONG", "任务目标超过长度限制", violations);
            goalInvalid = true;
        }
        // Only the first forbidden character is reported; it reuses WORKFLOW_GOAL_INVALID with its
        // own message, so it can sit beside the empty-goal violation.
        for (int i = 0; i < resolvedGoal.length(); i++) {
            char ch = resolvedGoal.charAt(i);
            if (ch == 0 || (Character.isISOControl(ch) && ch != '\n' && ch != '\t')) {
                addViolation("WORKFLOW_GOAL_INVALID", "任务目标包含不允许的控制字符", violations);
                goalInvalid = true;
                break;
            }
        }
        NetworkPolicy.LOCAL_ONLY.getClass();
        boolean toolsInvalid = false;
        // allKeys is tested first, so an unknown key gets WORKFLOW_TOOL_NOT_ALLOWED and never the
        // write-tool code; the fixed messages let addViolation keep one of each however many keys
        // fail.
        Iterator toolIterator = recipe.enabledToolKeys.iterator();
        while (toolIterator.hasNext()) {
            String toolKey = (String) toolIterator.next();
            ee.l_2.i("toolKey", toolKey);
            if (!ReadOnlyTools.allKeys.contains(toolKey)) {
                addViolation("WORKFLOW_TOOL_NOT_ALLOWED", "模板引用了不可用的工具", violations);
                toolsInvalid = true;
            } else if (!ReadOnlyTools.readOnlyKeys.contains(toolKey)) {
                addViolation("WORKFLOW_WRITE_TOOL_NOT_ALLOWED", "模板只能使用只读工具", violations);
                toolsInvalid = true;
            }
        }
        ApprovalPolicy approvalPolicy = ApprovalPolicy.STANDARD;
        boolean modelInvalid;
        // Three independent model rules all set modelInvalid and each adds its own violation.
        if (modelBinding.protocolMode == ProtocolMode.NONE) {
            addViolation("WORKFLOW_MODEL_BINDING_INVALID", "所选模型不支持 Agent 工具协议", violations);
            modelInvalid = true;
        } else {
            modelInvalid = false;
        }
        // providerId is tested with "cloud:" and runtime with "CLOUD_"; either match fails the
        // local-only rule.
        if (ah.x_2.m0(providerId, "cloud:", false) || ah.x_2.m0(modelBinding.runtime, "CLOUD_", false)) {
            addViolation("WORKFLOW_MODEL_REQUIRES_NETWORK", "本地模式不能使用云端模型", violations);
            modelInvalid = true;
        }
        // An empty provider list in the recipe allows any provider.
        if (!modelProviders.isEmpty() && !modelProviders.contains(providerId)) {
            addViolation("WORKFLOW_MODEL_PROVIDER_NOT_ALLOWED", "任务模板不允许使用所选模型", violations);
            modelInvalid = true;
        }
        ArrayList checks = new ArrayList();
        HashSet declaredChecks = new HashSet();
        Iterator stepIterator = steps.iterator();
        while (stepIterator.hasNext()) {
            WorkflowStep step = (WorkflowStep) stepIterator.next();
            StepCheck stepCheck = step.check;
            declaredChecks.add(stepCheck);
            // Step checks map by ordinal: 0 reports this step's own input error, 1 the goal, 2
            // tools, 3 and 4 always pass, 5 the model; reordering StepCheck constants changes what
            // each step reports.
            int checkOrdinal = stepCheck.ordinal();
            boolean passed;
            String detail;
            if (checkOrdinal == 0) {
                String inputId = step.inputId;
                // A step with no inputId, or whose input had no error, passes with a null detail.
                String inputError = inputId != null ? (String) inputErrors.get(inputId) : null;
                passed = inputError == null;
                detail = inputError;
            } else if (checkOrdinal != 1) {
                if (checkOrdinal == 2) {
                    detail = toolDetail(violations, toolsInvalid);
                    passed = !toolsInvalid;
                } else if (checkOrdinal == 3 || checkOrdinal == 4) {
                    detail = null;
                    passed = true;
                } else {
                    if (checkOrdinal != 5) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    detail = modelDetail(violations, modelInvalid);
                    passed = !modelInvalid;
                }
            } else {
                detail = goalDetail(violations, goalInvalid);
                passed = !goalInvalid;
            }
            checks.add(new PreflightCheck(stepCheck, step.title, passed, detail));
        }
        ArrayList resolvingSteps = new ArrayList();
        for (Object candidate : steps) {
            if (((WorkflowStep) candidate).check == StepCheck.INPUTS_RESOLVED) {
                resolvingSteps.add(candidate);
            }
        }
        ArrayList coveredInputIds = new ArrayList();
        Iterator resolvingIterator = resolvingSteps.iterator();
        while (resolvingIterator.hasNext()) {
            String inputId = ((WorkflowStep) resolvingIterator.next()).inputId;
            if (inputId != null) {
                coveredInputIds.add(inputId);
            }
        }
        Set coveredIds = od.p_2.z1(coveredInputIds);
        // 只要有输入没被声明的 INPUTS_RESOLVED 步骤覆盖，就补一项输入检查
        boolean hasUncoveredInput = false;
        for (Object candidate : inputs) {
            if (!coveredIds.contains(((AgentWorkflowInputSource) candidate).id)) {
                hasUncoveredInput = true;
                break;
            }
        }
        // The added entry reports the first input error in declaration order, including errors of
        // inputs a step already covers, and passes only when no input has one.
        if (hasUncoveredInput) {
            String firstInputError = null;
            boolean inputsPassed;
            Iterator errorIterator = inputs.iterator();
            while (true) {
                if (!errorIterator.hasNext()) {
                    inputsPassed = true;
                    break;
                }
                String inputError = (String) inputErrors.get(((AgentWorkflowInputSource) errorIterator.next()).id);
                if (inputError != null) {
                    firstInputError = inputError;
                    inputsPassed = false;
                    break;
                }
            }
            checks.add(new PreflightCheck(StepCheck.INPUTS_RESOLVED, "输入检查", inputsPassed, firstInputError));
        }
        // Each default is added only when no step declared that check, so all five checks below
        // appear at least once in checks; network and approval defaults always pass.
        if (!declaredChecks.contains(StepCheck.GOAL_BOUNDED)) {
            checks.add(new PreflightCheck(StepCheck.GOAL_BOUNDED, "目标长度检查", !goalInvalid, goalDetail(violations, goalInvalid)));
        }
        if (!declaredChecks.contains(StepCheck.TOOLS_READ_ONLY)) {
            checks.add(new PreflightCheck(StepCheck.TOOLS_READ_ONLY, "只读工具检查", !toolsInvalid, toolDetail(violations, toolsInvalid)));
        }
        if (!declaredChecks.contains(StepCheck.NETWORK_LOCAL_ONLY)) {
            checks.add(new PreflightCheck(StepCheck.NETWORK_LOCAL_ONLY, "本地网络检查", true, null));
        }
        if (!declaredChecks.contains(StepCheck.APPROVAL_STANDARD)) {
            checks.add(new PreflightCheck(StepCheck.APPROVAL_STANDARD, "单次审批检查", true, null));
        }
        if (!declaredChecks.contains(StepCheck.MODEL_BOUND)) {
            checks.add(new PreflightCheck(StepCheck.MODEL_BOUND, "模型检查", !modelInvalid, modelDetail(violations, modelInvalid)));
        }
        return new PreflightResult(recipe, resolvedGoal, checks, violations);
    }

    /** 同码同文案的违规只记一次。 */
    public static final void addViolation(String code, String message, ArrayList violations) {
        // Scans the whole list on every call; violations stay in first-raised order, which the
        // detail helpers rely on to pick the earliest match.
        if (!violations.isEmpty()) {
            Iterator it = violations.iterator();
            while (it.hasNext()) {
                PreflightViolation preflightViolation = (PreflightViolation) it.next();
                if (preflightViolation.code.equals(code) && ee.l_2.e(preflightViolation.message, message)) {
                    return;
                }
            }
        }
        violations.add(new PreflightViolation(code, message));
    }

    /**
     * Returns the message of the earliest goal violation, or null when goalInvalid is false; if
     * the goal is both empty and over 8192 bytes, the empty-goal message wins because it was added
     * first.
     */
    public static String goalDetail(ArrayList violations, boolean goalInvalid) {
        if (!goalInvalid) {
            return null;
        }
        Iterator it = violations.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            PreflightViolation preflightViolation = (PreflightViolation) obj;
            if (preflightViolation.code.equals("WORKFLOW_GOAL_INVALID") || preflightViolation.code.equals("WORKFLOW_GOAL_TOO_LONG")) {
                break;
            }
        }
        PreflightViolation match = (PreflightViolation) obj;
        if (match != null) {
            return match.message;
        }
        return null;
    }

    /**
     * Returns the earliest of the three model messages; example: a cloud: provider missing from
     * the allowed list raises two violations, and the network one is reported.
     */
    public static String modelDetail(ArrayList violations, boolean modelInvalid) {
        if (!modelInvalid) {
            return null;
        }
        Iterator it = violations.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String code = ((PreflightViolation) obj).code;
            if (code.equals("WORKFLOW_MODEL_BINDING_INVALID") || code.equals("WORKFLOW_MODEL_REQUIRES_NETWORK") || code.equals("WORKFLOW_MODEL_PROVIDER_NOT_ALLOWED")) {
                break;
            }
        }
        PreflightViolation preflightViolation = (PreflightViolation) obj;
        if (preflightViolation != null) {
            return preflightViolation.message;
        }
        return null;
    }

    /**
     * Returns the earliest tool message, so the detail reflects whichever key failed first in
     * enabledToolKeys order.
     */
    public static String toolDetail(ArrayList violations, boolean toolsInvalid) {
        if (!toolsInvalid) {
            return null;
        }
        Iterator it = violations.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            PreflightViolation preflightViolation = (PreflightViolation) obj;
            if (preflightViolation.code.equals("WORKFLOW_TOOL_NOT_ALLOWED") || preflightViolation.code.equals("WORKFLOW_WRITE_TOOL_NOT_ALLOWED")) {
                break;
            }
        }
        PreflightViolation match = (PreflightViolation) obj;
        if (match != null) {
            return match.message;
        }
        return null;
    }
}
