/** Stands for kotlin-reflect's KotlinType under the name typing.ArtifactCommitRow2 (stand-in: an og.w_2; getTypeConstructor is og.w_2's E0). */
package typing;

public abstract class ArtifactCommitRow2 extends og.w_2 {
    /** getConstructor(). */
    public og.l0_2 getTypeConstructor() {
        return E0();
    }
}
