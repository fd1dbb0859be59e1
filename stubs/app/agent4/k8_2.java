/** Stands for a Compose value under the short name app.agent4.k8_2 (stand-in): the label app.ui.ContentLambda case 1 shows through app.inference.q3.d0. */
package app.agent4;

public class k8_2 {
    public final String text;

    public k8_2(String text) {
        this.text = text;
    }
}
