/** Stands for kotlin-reflect's JvmPrimitiveType (fg.c_2; b = get(java name), d() = the built-in primitive type, null for void) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fg;

public enum c_2 {
    BOOLEAN(qe.k_2.BOOLEAN, "boolean"),
    CHAR(qe.k_2.CHAR, "char"),
    BYTE(qe.k_2.BYTE, "byte"),
    SHORT(qe.k_2.SHORT, "short"),
    INT(qe.k_2.INT, "int"),
    FLOAT(qe.k_2.FLOAT, "float"),
    LONG(qe.k_2.LONG, "long"),
    DOUBLE(qe.k_2.DOUBLE, "double"),
    VOID(null, "void");

    private final qe.k_2 primitiveType;
    private final String javaName;

    c_2(qe.k_2 primitiveType, String javaName) {
        this.primitiveType = primitiveType;
        this.javaName = javaName;
    }

    public static c_2 b(String name) {
        for (c_2 type : values()) {
            if (type.javaName.equals(name)) {
                return type;
            }
        }
        throw new AssertionError("Non-primitive type name passed: " + name);
    }

    public qe.k_2 d() {
        return primitiveType;
    }
}
