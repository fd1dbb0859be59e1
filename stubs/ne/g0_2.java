/** Stands for kotlin-reflect's KDeclarationContainerImpl under the short name ne.g0_2 (stand-in marker type). */
package ne;

public class g0_2 {
    public g0_2() {
    }
}
