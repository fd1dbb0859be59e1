package models

import app.models.ModelConfig

/**
 * The model catalogue as the model verification reads it (worked out from KnowledgeImportCoroutine
 * kind 3): the installed model entries and the ids of the QAIRT models already prepared.
 */
class ModelCatalog(val models: List<ModelConfig>, val preparedIds: Set<String>) {
    override fun toString(): String = "ModelCatalog(models=" + models.size + ", preparedIds=" + preparedIds + ")"
}
