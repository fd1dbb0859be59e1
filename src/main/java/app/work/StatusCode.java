/*
 * ArchiveError carrying an integer code, which is -256 when the no-argument constructor is used.
 */
package app.work;

public final class StatusCode extends ArchiveError {
    public final int code;

    public StatusCode() {
        this(-256);
    }

    public StatusCode(int code) {
        this.code = code;
    }
}
