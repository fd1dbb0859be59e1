/** Stands for Kotlin's MatchGroup (stand-in data class: a = value, b = range). */
package ah;

public class g {
    public final String a;
    public final je.j_2 b;

    public g(kotlin.text.MatchGroup group) {
        this.a = group.getValue();
        this.b = new je.j_2(group.getRange().getFirst(), group.getRange().getLast());
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + a + ", range=" + b + ")";
    }
}
