/** Stands for Compose's IndicationNodeFactory (an Indication) under the name app.dispatch2.ManifestErrorDetail (stand-in: a value only). */
package app.dispatch2;

public class ManifestErrorDetail extends a1_2 {
    public ManifestErrorDetail() {
    }
}
