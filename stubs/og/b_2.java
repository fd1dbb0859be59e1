/** Stands for og.b_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class b_2 {
    public b_2() {
    }

    /** AbstractClassTypeConstructor(storageManager) (builtin.functions.FunctionClassDescriptor). */
    public b_2(Object storageManager) {
    }

    /** getSupertypeLoopChecker(). */
    public te.o0 e() {
        throw new UnsupportedOperationException("stand-in: b_2.e");
    }

    /** getDeclarationDescriptor(). */
    public te.h_2 h() {
        throw new UnsupportedOperationException("stand-in: b_2.h");
    }

    /** isDenotable(). */
    public boolean j() {
        throw new UnsupportedOperationException("stand-in: b_2.j");
    }

    /** getDeclarationDescriptor() as a class descriptor. */
    public te.e_2 n_4() {
        throw new UnsupportedOperationException("stand-in: b_2.n_4");
    }

    public Object a() {
        throw new UnsupportedOperationException("stand-in: b_2.a");
    }

    public Object c() {
        throw new UnsupportedOperationException("stand-in: b_2.c");
    }
}
