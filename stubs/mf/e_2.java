/** Stands for kotlin-reflect's RawProjectionComputer (mf.e_2; a = computeProjection) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package mf;

public class e_2 {
    public e_2() {
    }

    public static og.o0 a(Object typeParameter, Object attributes, Object eraser, og.w_2 erasedUpperBound) {
        throw new UnsupportedOperationException("stand-in: e_2.a");
    }
}
