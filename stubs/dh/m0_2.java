/** Stands for kotlinx-coroutines' Dispatchers (a = Default; hands on to kotlinx.coroutines.Dispatchers). */
package dh;

public final class m0_2 {
    public static final kh.e_2 a = kh.e_2.INSTANCE;

    private m0_2() {
    }
}
