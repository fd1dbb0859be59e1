/** Stands for Compose's Indication under the short name app.dispatch2.a1_2 (extends the stand-in q.a1_2: a value only). */
package app.dispatch2;

public class a1_2 extends q.a1_2 {
    public a1_2() {
    }
}
