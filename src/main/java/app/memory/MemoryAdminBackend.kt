/*
 * The memory admin's backing store side, as app.importer.EntryRepository declares it beside
 * MemoryAdminPort; no caller uses a member of it.
 */
package app.memory

interface MemoryAdminBackend
