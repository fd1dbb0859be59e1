/** Stands for Kotlin's CharRange under the name ranges.CharRange (extends je.a_2; first and last as fields). */
package ranges;

public class CharRange extends je.a_2 {
    public final char first;
    public final char last;

    public CharRange(char first, char last) {
        super(first, last);
        this.first = first;
        this.last = last;
    }
}
