package app.settings

/** A settings entry as ResultMapper kind 12 takes one (only its type check names it). */
open class SettingsEntry
