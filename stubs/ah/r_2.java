/** Stands for the code's id checks and trimIndent that its short names merge here (E = package id, F = SHA-256 hex, G = tool name, D = qualified host API name, each by agent.AgentToolPackageToolRef's patterns; T = kotlin.text.StringsKt.trimIndent; weekdayLabel = the app's short Chinese name of a schedule weekday). */
package ah;

public class r_2 {
    protected r_2() {
    }

    /** A qualified name such as "a.b_c". */
    public static boolean D(String name) {
        return agent.AgentToolPackageToolRef.QUALIFIED_NAME_PATTERN.f(name);
    }

    /** A package id: lowercase [a-z0-9][a-z0-9-]{1,63}. */
    public static boolean E(String packageId) {
        return agent.AgentToolPackageToolRef.PACKAGE_ID_PATTERN.f(packageId);
    }

    /** A lowercase SHA-256 hex digest. */
    public static boolean F(String digest) {
        return agent.AgentToolPackageToolRef.HEX_DIGEST_PATTERN.f(digest);
    }

    /** A tool name: lowercase snake case. */
    public static boolean G(String name) {
        return agent.AgentToolPackageToolRef.TOOL_NAME_PATTERN.f(name);
    }

    /** trimIndent(text). */
    public static String T(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    /** Channel(capacity) with the default overflow (mask bits 2 and 4 take the defaults); -1 is CONFLATED. */
    public static fh.j_2 a(int capacity, int mask, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onUndeliveredElement) {
        return new fh.j_2(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement));
    }

    /** The short label a weekly schedule shows for a day: 周一 for Monday through 周日 for Sunday. */
    public static String weekdayLabel(app.agent4.Weekday day) {
        switch (day) {
            case MONDAY: return "周一";
            case TUESDAY: return "周二";
            case WEDNESDAY: return "周三";
            case THURSDAY: return "周四";
            case FRIDAY: return "周五";
            case SATURDAY: return "周六";
            default: return "周日";
        }
    }
}
