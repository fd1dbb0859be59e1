/*
 * Loads the skills that go with a set of tool keys (worked out from workflow.ToolResolver.execute,
 * its only caller: it passes the keys of the catalog's listed tools and hands `paths` to the planner).
 */
package skill

interface SkillSnapshotLoader {
    suspend operator fun invoke(toolKeys: Set<String>): LoadedSkills
}

/** The loaded skills, as the paths of their files. */
class LoadedSkills(@JvmField val paths: List<String>) {
    override fun equals(other: Any?): Boolean = other is LoadedSkills && paths == other.paths

    override fun hashCode(): Int = paths.hashCode()

    override fun toString(): String = "LoadedSkills(paths=$paths)"
}
