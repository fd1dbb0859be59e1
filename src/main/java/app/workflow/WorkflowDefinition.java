package app.workflow;

import workflow4.WorkflowRecord;

/**
 * A stored workflow definition record under the name ServiceFactory kind 7 loads it by
 * (DefinitionRegistry.parseDefinition): the same record DefinitionRegistry.resolve reads from its map,
 * with its id (definitionId) as the key.
 */
public final class WorkflowDefinition extends WorkflowRecord {
    public final String id;

    public WorkflowDefinition(WorkflowRecord record) {
        super(record.definitionId, record.displayName, record.updatedAtMillis, record.draft, record.published);
        this.id = record.definitionId;
    }
}
