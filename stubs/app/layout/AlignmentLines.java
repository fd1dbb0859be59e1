/** Stands for Compose's AlignmentLine and its FirstBaseline / LastBaseline under the name app.layout.AlignmentLines (stand-in: a named line). */
package app.layout;

public final class AlignmentLines {
    public static final AlignmentLines FirstBaseline = new AlignmentLines("FirstBaseline");
    public static final AlignmentLines LastBaseline = new AlignmentLines("LastBaseline");

    public final String name;

    public AlignmentLines(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
