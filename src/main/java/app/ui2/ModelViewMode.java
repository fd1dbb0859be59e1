package app.ui2;

/** How the model list draws its cards; the tab labels are 详细 and 紧凑, in this order (ContentLambda2). */
public enum ModelViewMode {
    DETAILED,
    COMPACT
}
