package labels

/** Labels of the tool-package list (AgentTaskController.refreshToolPackages): "N 个工具", as the installed-preview summary counts tools. */
object Comparisons {
    @JvmStatic
    fun toolCountLabel(toolCount: Int): String = "$toolCount 个工具"
}
