/** Stands for kotlinx-coroutines' Dispatchers under the app's name (a = Default, as dh.m0_2). */
package app.ui.compose;

public final class Dispatchers {
    public static final kh.e_2 a = dh.m0_2.a;

    private Dispatchers() {
    }
}
