/** Stands for f1.a_2, an R8-renamed Compose class of an outside library (unclear which): a = the default value of the composition local f1.b_2.a. */
package f1;

public class a_2 {
    public static final a_2 a = new a_2();
}
