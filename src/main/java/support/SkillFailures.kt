package support

import app.skill.SkillError
import app.skill.SkillErrorCode
import app.skill.SkillException

/**
 * Throws a Skill package error: the code, its message and, when known, the entry path and line it
 * names. Worked out from its callers, McaServiceHub's package and document-tree checks (Kotlin,
 * code and message with an optional path) and RuntimeStore's snapshot writer (Java, with Kotlin's
 * default-argument mask); it throws what SharedHelpers.throwSkillError throws.
 */
object SkillFailures {
    @JvmStatic
    fun fail(code: SkillErrorCode, message: String, entryPath: String? = null, line: Int? = null): Nothing =
        throw SkillException(SkillError(code, message, entryPath, line), null)

    /** The Java callers' form: mask bit 4 leaves entryPath null, bit 8 leaves line null. */
    @JvmStatic
    fun fail(code: SkillErrorCode, message: String, entryPath: String?, line: Int?, mask: Int): Nothing =
        fail(
            code,
            message,
            if (mask and 4 != 0) null else entryPath,
            if (mask and 8 != 0) null else line,
        )
}
