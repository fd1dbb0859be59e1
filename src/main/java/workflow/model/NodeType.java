package workflow.model;

/**
 * The kind of a workflow node. The definition checks read a node's config by this ordinal, so the
 * order is fixed: trigger, tool, agent task, model, script, condition, logic, extract, wait,
 * subworkflow, foreach, output, compensation.
 */
public enum NodeType {
    TRIGGER,
    TOOL,
    AGENT_TASK,
    MODEL,
    SCRIPT,
    CONDITION,
    LOGIC,
    EXTRACT,
    WAIT,
    SUBWORKFLOW,
    FOREACH,
    OUTPUT,
    COMPENSATE
}
