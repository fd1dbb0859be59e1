/** Stands for Compose's LinkAnnotation under its short name (stand-in; an AnnotatedString annotation, so it extends u2.b_2): a = its TextLinkStyles; u2.l_2 (Url) and u2.k_2 (Clickable) extend it. */
package u2;

public abstract class m_2 extends b_2 {
    /** getStyles(). */
    public abstract k0_2 a();
}
