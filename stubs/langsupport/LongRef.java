/** Stands for Kotlin's Ref.LongRef under the name langsupport.LongRef (extends refs.LongRef: value). */
package langsupport;

public class LongRef extends refs.LongRef {
    public LongRef() {
    }
}
