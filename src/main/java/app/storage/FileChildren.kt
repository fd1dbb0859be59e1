package app.storage

import java.io.File

/**
 * True when this directory holds an entry named [name] (a file or a directory). Worked out from
 * RecoveryPlanner, which asks whether a seeded profile directory holds its package.json.
 */
fun File.hasChild(name: String): Boolean = File(this, name).exists()
