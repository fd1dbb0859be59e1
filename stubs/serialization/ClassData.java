/** Stands for kotlin-reflect's ClassData under the name serialization.ClassData (stand-in): a class's serialized metadata (kotlin.Metadata d1 / d2). */
package serialization;

public final class ClassData {
    public final String[] data;
    public final String[] strings;

    public ClassData(String[] data, String[] strings) {
        this.data = data;
        this.strings = strings;
    }
}
