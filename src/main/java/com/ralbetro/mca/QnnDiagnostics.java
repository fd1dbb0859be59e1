package com.ralbetro.mca;

/**
 * The QNN diagnostics that LocalImageQnnReport carries (its DEFAULT when the report is built without
 * them). Its Java callers only hold, compare and print it; none reads a field of it.
 */
public final class QnnDiagnostics {
    public static final QnnDiagnostics DEFAULT = new QnnDiagnostics();

    @Override
    public String toString() {
        return "QnnDiagnostics()";
    }
}
