package app.ui2;

/** The two tabs of the recommendation list's filter sheet: filters, then sort. */
public enum FilterSheetTab {
    FILTER,
    SORT
}
