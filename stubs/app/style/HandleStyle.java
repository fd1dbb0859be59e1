/** Stands for Compose's ResolvedTextDirection under the name app.style.HandleStyle (stand-in): the text direction a selection handle is drawn for. */
package app.style;

public enum HandleStyle {
    Ltr,
    Rtl
}
