/** Stands for Kotlin's Ref.BooleanRef under the name langsupport.BooleanHolder (extends ee.t_2, the cell g0_2 sets: a). */
package langsupport;

public class BooleanHolder extends ee.t_2 {
    public BooleanHolder(int selector) {
        super(selector);
    }
}
