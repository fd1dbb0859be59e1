package app.adb

/** The device a job runs against (app.runtime3.SuspendWork kind 6; no other trace in the tree). */
interface DeviceTarget
