/** Stands for Compose's LayoutDirection (stand-in; g3.m_2 is the short name). */
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
