/** Stands for Kotlin's RegexOption under its long name (extends ah.p_2). */
package ah;

public final class RegexOption extends p_2 {
    RegexOption(kotlin.text.RegexOption option) {
        super(option);
    }
}
