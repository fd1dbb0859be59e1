package com.ralbetro.mca

private typealias WebSearchHealthReportNew = WebSearchHealthReport

/** Kotlin callers build a WebSearchHealthReport with named arguments; the first parameter keeps positional calls on the constructor. */
fun WebSearchHealthReport(named: Unit = Unit, label: String?, reasons: List<*>?, score: Int): WebSearchHealthReport = WebSearchHealthReportNew(label, reasons, score)
