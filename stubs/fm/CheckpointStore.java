/** Stands for fm.CheckpointStore, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fm;

public class CheckpointStore {
    /** Binds the texture program of the texture type (1 external OES, 2 2D) with its unit and matrix (stand-in: not reproduced). */
    public void useProgram(int textureType, int textureUnit, float[] matrix) {
        throw new UnsupportedOperationException("stand-in: CheckpointStore.useProgram");
    }
}
