/** Stands for Kotlin's Intrinsics and its small check helpers under the name files.FileChecks (extends checks.NullChecks). */
package files;

public class FileChecks extends checks.NullChecks {
    protected FileChecks() {
    }
}
