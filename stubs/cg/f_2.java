/** Stands for kotlin-reflect's ClassLiteralValue (cg.f_2: a class id and its array nesting) (stand-in: kotlin-reflect is not on the class path). */
package cg;

public final class f_2 {
    public final xf.b_2 classId;
    public final int arrayNestedness;

    public f_2(xf.b_2 classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 that = (f_2) other;
        return classId.equals(that.classId) && arrayNestedness == that.arrayNestedness;
    }

    @Override
    public int hashCode() {
        return classId.hashCode() * 31 + arrayNestedness;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arrayNestedness; i++) {
            builder.append("kotlin/Array<");
        }
        builder.append(classId.asString());
        for (int i = 0; i < arrayNestedness; i++) {
            builder.append(">");
        }
        return builder.toString();
    }
}
