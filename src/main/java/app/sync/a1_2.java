package app.sync;

/**
 * The progress a backup export reports to (com.ralbetro.mca.BackupExporter hands it to its export
 * step). Only that private class names it, and it names no member of it.
 */
public final class a1_2 {
}
