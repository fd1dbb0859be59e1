@file:JvmName("ModelFileChecks")

package app.model

import java.io.File
import java.util.Locale

/** Whether the file is a vision projector (mmproj): its name says so, as AgentUtils.roleOf tells projectors ("mmproj" or "projector"). */
fun File.isVisionProjector(): Boolean {
    val name = name.lowercase(Locale.ROOT)
    return name.contains("mmproj") || name.contains("projector")
}
