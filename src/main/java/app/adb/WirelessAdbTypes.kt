package app.adb

import adb.AdbSetupState

/*
 * The connect answer app.runtime3.SuspendWork kind 14 (discover-and-connect, launched by
 * app.download.ActionHandler with app.maintenance.AdbViewModel) reads, with no other trace in the tree.
 */

/** A connect's answer: the ADB setup state it reached and its detail text. */
data class ConnectResult(val status: AdbSetupState, val detail: String?)
