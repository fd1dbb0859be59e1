/** Stands for Kotlin's Ref.LongRef under the name checks.LongHolder (extends refs.LongRef: callers read and write value). */
package checks;

public class LongHolder extends refs.LongRef {
}
