package app.local

import java.io.File

/**
 * Where the DSH runtime lives on this device: its home directory (dsh/home, with the seeded
 * profiles) and the payload directory the bundled runtime is installed in (dsh/payload, holding
 * dshroot). Worked out from RecoveryPlanner, which checks both to plan a recovery, and
 * DshMaintenance / PayloadProvider, which name the same two directories under dsh.
 */
data class HomeEnv(
    val homeDir: File,
    val payloadDir: File,
) {
    companion object {
        /** The two directories under the app's files directory, as DshMaintenance lays them out. */
        fun under(filesDir: File): HomeEnv {
            val dshDir = File(filesDir, "dsh")
            return HomeEnv(File(dshDir, "home"), File(dshDir, "payload"))
        }
    }
}
