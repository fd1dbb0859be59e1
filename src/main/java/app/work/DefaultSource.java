/*
 * ArchiveError subclass that builds its own source object when it is constructed.
 */
package app.work;

public final class DefaultSource extends ArchiveError {
    public final a7.z_2 source;

    public DefaultSource() {
        super();
        this.source = new a7.w_2();
    }
}
