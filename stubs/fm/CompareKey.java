/** Stands for fm.CompareKey, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fm;

public class CompareKey {
    public CompareKey() {
    }

    public int textureId;

    public android.graphics.Matrix transformMatrix;
}
