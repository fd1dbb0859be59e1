/** Stands for R8's outline helpers that the code calls under s.z_2 (string building, composer key-hash steps); worked out from the call sites. */
package s;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class z_2 {
    private z_2() {}

    public static void A(StringBuilder sb, String a, int n, String b) {
        sb.append(a).append(n).append(b);
    }

    public static void B(StringBuilder sb, String a, int n, String b, int m) {
        sb.append(a).append(n).append(b).append(m);
    }

    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    /** One step of a data class hashCode: result * 31 + the double's hash. */
    public static int a(double value, int result, int factor) {
        return result * factor + Double.hashCode(value);
    }

    /** A frame's first step when it keeps a value in a Ref cell: the result checked (throwOnFailure), then a new empty cell. */
    public static ee.x_2 e(Object result) {
        a.a_2.o0(result);
        return new ee.x_2();
    }

    /** LocalContentColor provides the colour (the local as a caller types it: any composition local). */
    public static androidx.compose.runtime.r1_2 c(long color, androidx.compose.runtime.w_2 local) {
        return ((androidx.compose.runtime.q1_2) local).a(new r1.t_2(color));
    }

    /** The closing steps of a when without a matching branch: end the group, give the exception to throw. */
    public static RuntimeException d(androidx.compose.runtime.l0_2 composer, int key, boolean unused) {
        composer.d0(key);
        composer.q(false);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static String h(int n, String a, String b, String c) {
        return a + b + n + c;
    }

    public static String i(int n, String a, String b, String c, int m) {
        return a + n + b + m + c;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String m(StringBuilder sb, String a, int n, String b) {
        sb.append(a);
        sb.append(n);
        sb.append(b);
        return sb.toString();
    }

    public static String n(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static StringBuilder o(int n, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(n);
        sb.append(d);
        return sb;
    }

    public static StringBuilder q(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** getOrPut of a fresh list under the key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List r(Object key, Map map) {
        List list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** The checked toLowerCase result, then Pattern.compile(regex).matcher(input). */
    public static Matcher s(String checked, String checkedWhat, String regex, String compiledWhat, String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checked, checkedWhat);
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compiledWhat);
        return pattern.matcher(input);
    }

    /** Sets the node's composite key hash when it changed, then applies it. */
    public static void u(int keyHash, androidx.compose.runtime.m_2 composer, j2.e_2 setKeyHash,
            androidx.compose.runtime.m_2 composer2, j2.d_2 applyKeyHash) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (impl.S || !kotlin.jvm.internal.Intrinsics.areEqual(impl.R(), Integer.valueOf(keyHash))) {
            v(keyHash, impl, keyHash, setKeyHash);
        }
        androidx.compose.runtime.s_2.L(composer2, applyKeyHash);
    }

    /** Stores the new key hash and hands it to the node's setter. */
    public static void v(int keyHash, androidx.compose.runtime.l0_2 composer, int value, j2.e_2 setKeyHash) {
        androidx.compose.runtime.s_2.P(composer, setKeyHash, Integer.valueOf(value));
    }

    /** Runs the node's content, then closes the node. */
    public static void w(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.m_2 composer,
            androidx.compose.runtime.l0_2 impl, boolean end) {
        content.invoke(composer, Integer.valueOf(changed));
        impl.q(end);
    }

    public static void y(StringBuilder sb, int n, String a, int m, String b) {
        sb.append(n).append(a).append(m).append(b);
    }

    public static void z(StringBuilder sb, int n, String a, String b, String c) {
        sb.append(a).append(b).append(c).append(n);
    }
}
