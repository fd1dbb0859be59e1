package app.mcp.config

import app.agent3.ComposableBlocks
import java.io.File

/**
 * The Landlock probe DshHomeSeeder runs before it writes the overlay: the runner is started with
 * --probe (working directory dataRoot) and its report read back. The probe itself is
 * ComposableBlocks kind 14 (the function reference R8 merged there); this hands on to it.
 */
internal object LandlockRunnerProbe {
    fun probe(runner: File?, dataRoot: File): LandlockStatus =
        ComposableBlocks(14).invoke(runner, dataRoot) as LandlockStatus
}
