/*
 * Resolves a workflow definition from a schema version and a definition id.
 */
package workflow4;

import workflow.model.WorkflowDefinition;

public abstract interface DefinitionProvider {

    public abstract WorkflowDefinition resolve(long schemaVersion, String definitionId);
}
