package app.browser


private typealias BrowserObservationNew = BrowserObservation

/** Kotlin callers build a BrowserObservation with named arguments; the first parameter keeps positional calls on the constructor. */
fun BrowserObservation(named: Unit = Unit, url: String?, title: String?, viewport: BrowserViewport?, nodes: ArrayList<BrowserNode>?, textLines: List<String>?, truncated: Boolean, mutationCount: Long): BrowserObservation = BrowserObservationNew(url, title, viewport, nodes, textLines, truncated, mutationCount)
