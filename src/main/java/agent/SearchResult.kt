/*
 * What a workspace text search found (worked out from FileGrepTask): the matches in file order,
 * whether the search stopped short of reading everything (a byte limit, an unreadable artifact),
 * and how many bytes it read.
 */
package agent

data class SearchResult(
    val matches: List<SearchMatch>,
    val truncated: Boolean,
    val bytesScanned: Long,
)
