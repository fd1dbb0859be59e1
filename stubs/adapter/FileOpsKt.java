/** Stands for Gson's TypeAdapter under the name adapter.FileOpsKt (stand-in base class; Gson is not on the class path). */
package adapter;

public class FileOpsKt {
    public FileOpsKt() {
    }
}
