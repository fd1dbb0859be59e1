/*
 * ArchiveError subclass holding a source object that the caller supplies.
 */
package app.work;

public final class WrappedSource extends ArchiveError {
    public final a7.z_2 source;

    public WrappedSource(a7.z_2 source) {
        this.source = source;
    }
}
