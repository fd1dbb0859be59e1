/**
 * Stands for one of Compose's R8-merged small classes (stand-in): by kind, the mutation policies
 * (Y never equal, p0 structural, Z referential), Composer.Empty (l_2.a) and a coroutine-context key.
 */
package androidx.compose.runtime;

public final class e_2 implements t2_2, context.Key, EmptyMarker {
    public static final e_2 Y = new e_2(0);
    public static final e_2 p0 = new e_2(1);
    public static final e_2 Z = new e_2(2);
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public boolean a(Object first, Object second) {
        switch (this.a) {
            case 0:
                return false;
            case 1:
                return java.util.Objects.equals(first, second);
            default:
                return first == second;
        }
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0:
                return "NeverEqualPolicy";
            case 1:
                return "StructuralEqualityPolicy";
            case 2:
                return "ReferentialEqualityPolicy";
            case 3:
                return "Empty";
            default:
                return "Key(" + this.a + ")";
        }
    }
}
