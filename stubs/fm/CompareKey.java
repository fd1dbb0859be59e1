/** Stands for fm.CompareKey (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class CompareKey {
    public CompareKey() {
    }

    public Object textureId;

    public Object transformMatrix;
}
