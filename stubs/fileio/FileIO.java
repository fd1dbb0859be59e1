/** Stands for Kotlin's FilesKt under the name fileio.FileIO (extends files.FileIO). */
package fileio;

public class FileIO extends files.FileIO {
    protected FileIO() {
    }
}
