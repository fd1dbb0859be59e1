/** Stands for Kotlin's Intrinsics and its small check helpers under the name guards.Guards (extends checks.NullChecks). */
package guards;

public class Guards extends checks.NullChecks {
    protected Guards() {
    }
}
