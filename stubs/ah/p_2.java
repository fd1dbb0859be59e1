/** Stands for Kotlin's RegexOption (IGNORE_CASE; hands on to kotlin.text.RegexOption) and, under the same short name, CollectionsKt (extends od.p_2). */
package ah;

public class p_2 extends od.p_2 {
    public static final RegexOption IGNORE_CASE = new RegexOption(kotlin.text.RegexOption.IGNORE_CASE);

    public final kotlin.text.RegexOption option;

    protected p_2(kotlin.text.RegexOption option) {
        this.option = option;
    }

    @Override
    public String toString() {
        return option.toString();
    }
}
