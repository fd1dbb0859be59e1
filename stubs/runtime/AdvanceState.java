/** Stands for Kotlin's Ref.FloatRef under the name runtime.AdvanceState (extends refs.FloatHolder: callers read and write value). */
package runtime;

public class AdvanceState extends refs.FloatHolder {
}
