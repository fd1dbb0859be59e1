/*
 * Holds one workflow recipe and validates it entirely in the constructor, throwing
 * IllegalArgumentException at the first broken rule, so a built instance has passed every check.
 * The checks run in a fixed order: schema version, id, version, title, description, goal template
 * text, input count and ids, step count and ids, tool keys, then the goal template's placeholders
 * against the declared input ids, and last the inputs named by steps. IDENTIFIER_PATTERN and
 * PLACEHOLDER_PATTERN are the shared static patterns for those checks. The approvalPolicy argument
 * is null-checked but not stored; hashCode and toString use ApprovalPolicy.STANDARD in its place,
 * and equals leaves it out.
 */
package workflow4;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.tasks.Formatter;
import appenders.BooleanLabelAppender;
import iteration.MatchIterator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import objects.HashUtils;
import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;
import sequences.MatchSequence;
import text.Charsets;
import text.MatchGroups;
import text.Regex;
import text.RegexMatch;
import text.StringUtils;

/** A validated multi-step workflow recipe. */
public class AgentWorkflowRecipe {
    /**
     * Must match IDENTIFIER_PATTERN: 2 to 64 characters of lowercase letters, digits and hyphens,
     * with a letter or digit first.
     */
    public final String id;
    /**
     * Must be at least 1; 0 and negative values are refused.
     */
    public final long version;
    /**
     * Non-blank, without leading or trailing whitespace, at most 120 code points, and free of
     * control characters, so tabs and line breaks are refused.
     */
    public final String title;
    /**
     * Non-blank, at most 8192 bytes in UTF-8; may span lines, and each {{input.name}} placeholder
     * must name a declared input.
     */
    public final String goalTemplate;
    /**
     * At most 1024 bytes in UTF-8 and without NUL; it may be blank.
     */
    public final String description;
    /**
     * At most 8 entries with distinct ids.
     */
    public final List<AgentWorkflowInputSource> inputs;
    public final WorkflowModelPolicy modelPolicy;
    /**
     * At most 8 keys, distinct and in ascending sorted order.
     */
    public final List<String> enabledToolKeys;
    /**
     * Between 1 and 12 steps with distinct ids.
     */
    public final List<WorkflowStep> steps;
    /**
     * Only 1 is accepted.
     */
    public final int schemaVersion;

    /**
     * Every field is assigned before any check runs; a failed check throws, so the partly checked
     * object is never handed back to the caller.
     */
    public AgentWorkflowRecipe(String id,
            long version,
            String title,
            String goalTemplate,
            String description,
            List<AgentWorkflowInputSource> inputs,
            WorkflowModelPolicy modelPolicy,
            ApprovalPolicy approvalPolicy,
            List<String> enabledToolKeys,
            List<WorkflowStep> steps,
            int schemaVersion) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("goalTemplate", goalTemplate);
        Intrinsics.checkNotNullParameter("inputs", inputs);
        Intrinsics.checkNotNullParameter("approvalPolicy", approvalPolicy);
        Intrinsics.checkNotNullParameter("enabledToolKeys", enabledToolKeys);
        Intrinsics.checkNotNullParameter("steps", steps);
        this.id = id;
        this.version = version;
        this.title = title;
        this.goalTemplate = goalTemplate;
        this.description = description;
        this.inputs = inputs;
        this.modelPolicy = modelPolicy;
        this.enabledToolKeys = enabledToolKeys;
        this.steps = steps;
        this.schemaVersion = schemaVersion;
        // Checked first, so a recipe of any other schema version fails before its other fields are
        // looked at.
        if (schemaVersion != 1) {
            throw new IllegalArgumentException(Formatter.concatWithInt(schemaVersion,
                    "unsupported workflow recipe schema version: ").toString());
        }
        // The pattern is anchored at both ends: "daily-report" passes, while "a" is too short and
        // "-x" starts with a hyphen.
        if (!IDENTIFIER_PATTERN.matches(id)) {
            throw new IllegalArgumentException("workflow id is not a stable lowercase identifier");
        }
        if (version < 1L) {
            throw new IllegalArgumentException("workflow version must be positive");
        }
        if (StringUtils.isBlank(title)) {
            throw new IllegalArgumentException("workflow title must not be blank");
        }
        // Comparing with the trimmed copy catches a title such as " Report", which is not blank
        // and so passes the check above.
        if (!title.equals(StringUtils.trim(title).toString())) {
            throw new IllegalArgumentException("workflow title must not start or end with whitespace");
        }
        // The limit counts code points, so a character stored as a surrogate pair counts once; 120
        // such characters pass although length() is 240.
        if (title.codePointCount(0, title.length()) > 120) {
            throw new IllegalArgumentException("workflow title exceeds 120 characters");
        }
        for (int titleIndex = 0; titleIndex < title.length(); titleIndex++) {
            char titleChar = title.charAt(titleIndex);
            // Tab and newline are ISO control characters, so they are refused here, keeping the
            // title to one line.
            if (titleChar == 0 || Character.isISOControl(titleChar)) {
                throw new IllegalArgumentException("workflow title must be a single line without control characters");
            }
        }
        // A null description makes getBytes throw NullPointerException, since description has no
        // null check of its own. The limit is on bytes: 1024 ASCII characters fit, but 342
        // three-byte characters make 1026 bytes and fail.
        byte[] descriptionBytes = description.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", descriptionBytes);
        if (descriptionBytes.length > 1024) {
            throw new IllegalArgumentException("workflow description is too long");
        }
        if (StringUtils.contains(description, (char) 0)) {
            throw new IllegalArgumentException("workflow description must not contain NUL");
        }
        if (StringUtils.isBlank(goalTemplate)) {
            throw new IllegalArgumentException("workflow goal template must not be blank");
        }
        byte[] goalTemplateBytes = goalTemplate.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", goalTemplateBytes);
        // Also a byte limit: 2731 three-byte characters make 8193 bytes and fail.
        if (goalTemplateBytes.length > 8192) {
            throw new IllegalArgumentException("workflow goal template is too long");
        }
        String template = goalTemplate;
        for (int index = 0; index < template.length(); index++) {
            char templateChar = template.charAt(index);
            // Newline and tab are let through so the template may have several lines; carriage
            // return and every other control character are refused.
            if (templateChar == 0 || (Character.isISOControl(templateChar) && templateChar != '\n' && templateChar != '\t')) {
                throw new IllegalArgumentException(
                        "workflow goal template must not contain prohibited control characters");
            }
        }
        if (inputs.size() > 8) {
            throw new IllegalArgumentException("too many workflow inputs");
        }
        Iterable<AgentWorkflowInputSource> inputSources = inputs;
        // Ids are collected into a list and compared with the size of their set: two inputs both
        // with id "city" give a set of 1 against 2 inputs and fail.
        ArrayList inputIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(inputSources, 10));
        Iterator<AgentWorkflowInputSource> inputIterator = inputSources.iterator();
        while (inputIterator.hasNext()) {
            inputIds.add(inputIterator.next().id);
        }
        if (CollectionUtils.toSet(inputIds).size() != inputs.size()) {
            throw new IllegalArgumentException("workflow input ids must be unique");
        }
        // Accepts 1 through 12 steps: an empty list fails the first test and 13 steps fail the
        // second.
        if (1 > steps.size() || steps.size() >= 13) {
            throw new IllegalArgumentException("a workflow recipe must declare 1..12 steps");
        }
        Iterable<WorkflowStep> stepSources = steps;
        // Same uniqueness test as for the inputs, applied to step ids.
        ArrayList stepIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(stepSources, 10));
        Iterator<WorkflowStep> stepIterator = stepSources.iterator();
        while (stepIterator.hasNext()) {
            stepIds.add(stepIterator.next().id);
        }
        if (CollectionUtils.toSet(stepIds).size() != steps.size()) {
            throw new IllegalArgumentException("workflow step ids must be unique");
        }
        if (enabledToolKeys.size() > 8) {
            throw new IllegalArgumentException("too many workflow tool keys");
        }
        // Comparing with the sorted set checks uniqueness and order at once: ["a", "b"] passes,
        // ["b", "a"] fails on order, and ["a", "a"] fails because the set holds one key.
        if (!enabledToolKeys.equals(CollectionUtils.sorted(CollectionUtils.toSet(enabledToolKeys)))) {
            throw new IllegalArgumentException("workflow tool keys must be unique and sorted");
        }
        Intrinsics.checkNotNullParameter("goalTemplate", goalTemplate);
        Intrinsics.checkNotNullParameter("inputs", inputs);
        // Set of declared input ids, used to look up each placeholder name below.
        HashSet declaredInputIds = new HashSet();
        Iterator<AgentWorkflowInputSource> declaredIterator = inputs.iterator();
        while (declaredIterator.hasNext()) {
            declaredInputIds.add(declaredIterator.next().id);
        }
        // Every {{input.name}} placeholder must name a declared input.
        MatchSequence placeholderMatches = PLACEHOLDER_PATTERN.findAll(goalTemplate, 0);
        MatchIterator matchIterator = new MatchIterator(placeholderMatches);
        while (matchIterator.hasNext()) {
            RegexMatch match = (RegexMatch) matchIterator.next();
            // Group 1 is the name after "input."; for "Summarise {{input.city}}" it is "city",
            // which must be a declared input id.
            if (!declaredInputIds.contains(((MatchGroups) match.getGroups()).get(1))) {
                throw new IllegalArgumentException("workflow goal template references an undeclared input '"
                        + ((MatchGroups) match.getGroups()).get(1) + "'");
            }
        }
        // Any braces left after removing valid placeholders are unsupported.
        String remainder = PLACEHOLDER_PATTERN.replace(goalTemplate, "");
        // Text that looks like a placeholder but fails the pattern is left behind and refused:
        // "{{input.City}}" (uppercase first letter) and "{{user}}" both remain. Single braces such
        // as "{x}" pass.
        if (StringUtils.containsText(remainder, "{{", false)
                || StringUtils.containsText(remainder, "}}", false)) {
            throw new IllegalArgumentException("workflow goal template contains an unsupported placeholder");
        }
        // Built from the stored inputs field, which holds the same list as the inputs parameter.
        HashSet stepInputIds = new HashSet();
        Iterator<AgentWorkflowInputSource> stepInputIterator = this.inputs.iterator();
        while (stepInputIterator.hasNext()) {
            stepInputIds.add(stepInputIterator.next().id);
        }
        for (WorkflowStep workflowStep : steps) {
            // Only INPUTS_RESOLVED steps that name an input are checked; a null inputId or any
            // other check passes without a lookup.
            if (workflowStep.check == StepCheck.INPUTS_RESOLVED && workflowStep.inputId != null) {
                String stepInputId = workflowStep.inputId;
                if (!stepInputIds.contains(stepInputId)) {
                    throw new IllegalArgumentException(Formatter.concatFiveParts("workflow step '",
                            workflowStep.id,
                            "' references an undeclared input '",
                            stepInputId,
                            "'").toString());
                }
            }
        }
    }

    /**
     * Compares all ten stored fields; no approval policy is stored, so it plays no part.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentWorkflowRecipe)) {
            return false;
        }
        AgentWorkflowRecipe agentWorkflowRecipe = (AgentWorkflowRecipe) other;
        if (!Intrinsics.areEqual(this.id, agentWorkflowRecipe.id)) {
            return false;
        }
        if (this.version != agentWorkflowRecipe.version) {
            return false;
        }
        if (!this.title.equals(agentWorkflowRecipe.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalTemplate, agentWorkflowRecipe.goalTemplate)) {
            return false;
        }
        if (!this.description.equals(agentWorkflowRecipe.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputs, agentWorkflowRecipe.inputs)) {
            return false;
        }
        if (!this.modelPolicy.equals(agentWorkflowRecipe.modelPolicy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabledToolKeys, agentWorkflowRecipe.enabledToolKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, agentWorkflowRecipe.steps)) {
            return false;
        }
        if (this.schemaVersion != agentWorkflowRecipe.schemaVersion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields through HashUtils and BooleanLabelAppender helpers with multiplier 31;
        // ApprovalPolicy.STANDARD enters as a constant, so recipes equal under equals get equal
        // hash codes.
        return Integer.hashCode(this.schemaVersion)
                + BooleanLabelAppender.hashList(
                        BooleanLabelAppender.hashList(
                                (ApprovalPolicy.STANDARD.hashCode()
                                        + ((this.modelPolicy.hashCode()
                                                + BooleanLabelAppender.hashList(HashUtils.combineString(
                                                        HashUtils.combineString(
                                                                HashUtils.combineString(
                                                                        HashUtils.combineLong(this.version, this.id.hashCode() * 31, 31),
                                                                        31,
                                                                        this.title),
                                                                31,
                                                                this.goalTemplate),
                                                        31,
                                                        this.description),
                                                31,
                                                this.inputs))
                                        * 31))
                                * 31,
                        31,
                        this.enabledToolKeys),
                31,
                this.steps);
    }

    @Override
    public final String toString() {
        // The printed approvalPolicy is always ApprovalPolicy.STANDARD, whatever value the
        // constructor received.
        ApprovalPolicy approvalPolicy = ApprovalPolicy.STANDARD;
        StringBuilder sb = ComposeUtilsKt.newStringBuilderWith(this.version,
                "AgentWorkflowRecipe(id=",
                this.id,
                ", version=");
        StringBuilderUtils.appendStrings(sb,
                ", title=",
                this.title,
                ", goalTemplate=",
                this.goalTemplate);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", inputs=");
        sb.append(this.inputs);
        sb.append(", modelPolicy=");
        sb.append(this.modelPolicy);
        sb.append(", approvalPolicy=");
        sb.append(approvalPolicy);
        sb.append(", enabledToolKeys=");
        sb.append(this.enabledToolKeys);
        sb.append(", steps=");
        sb.append(this.steps);
        return StringFormatter.appendWithInt(sb, ", schemaVersion=", this.schemaVersion, ")");
    }

    public static final Regex IDENTIFIER_PATTERN = new Regex("^[a-z0-9][a-z0-9-]{1,63}$");
    /**
     * Matches {{input.NAME}}, where NAME is a lowercase letter followed by up to 31 lowercase
     * letters, digits or underscores, so 1 to 32 characters; group 1 captures NAME.
     */
    public static final Regex PLACEHOLDER_PATTERN = new Regex(
            "\\{\\{input\\.([a-z][a-z0-9_]{0,31})\\}\\}");
}
