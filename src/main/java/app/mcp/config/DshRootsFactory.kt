package app.mcp.config

import java.io.File

private typealias DshRootsNew = DshRoots

/** Kotlin callers build a DshRoots with named arguments; the first parameter keeps positional calls on the constructor. */
fun DshRoots(named: Unit = Unit, home: File?, workspace: File?, tmp: File?, payload: File?): DshRoots = DshRootsNew(home, workspace, tmp, payload)
