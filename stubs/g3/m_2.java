/** Stands for Compose's LayoutDirection under its short name (stand-in). */
package g3;

public enum m_2 {
    Ltr,
    Rtl
}
