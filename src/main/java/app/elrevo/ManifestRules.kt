package app.elrevo

/**
 * The rules a third-party manifest's template lists are read by (worked out from adb.HostDelegate.parseTemplates,
 * their one reader): the fields a workspace or workflow template may declare (those the reader takes), and the
 * shape of a template id, the one the package manifests give their ids (ManifestParser: lowercase
 * [a-z0-9][a-z0-9-]{1,63}).
 */
object ManifestRules {
    val workspaceTemplateKeys: Set<String> = setOf("id", "resource_key", "project_type", "display_name", "description")

    val workflowTemplateKeys: Set<String> = setOf("id", "resource_key", "display_name", "description")

    val templateIdPattern = Regex("[a-z0-9][a-z0-9-]{1,63}")
}
