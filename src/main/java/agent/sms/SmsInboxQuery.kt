@file:JvmName("SmsInboxQuery")

package agent.sms

import android.database.sqlite.SQLiteException
import app.sms.SmsErrorCode

/** The most rows one inbox read hands back; AgentTaskController's SMS route matches at most these. */
private const val MAX_ROWS = 400

/**
 * Reads the newest inbox messages, newest first (AgentTaskController's read-only SMS route, which
 * filters and cuts the rows to its limit itself). A non-blank [keyword] narrows the read to
 * messages whose body or address contains it; it is passed as a query parameter. [limit] is the
 * route's answer size; the read keeps up to 400 rows so the route can filter after it. A missing
 * READ_SMS permission or a failing provider gives Failed instead of rows.
 */
fun SmsInboxReader.recent(limit: Int, keyword: String?): SmsQueryResult {
    val needle = keyword?.trim().orEmpty()
    val selection = if (needle.isEmpty()) null else "body LIKE ? OR address LIKE ?"
    val args = if (needle.isEmpty()) null else arrayOf("%$needle%", "%$needle%")
    val rows = ArrayList<AgentSmsRawMessage>()
    try {
        context.contentResolver.query(
            SmsInboxReader.INBOX_URI,
            arrayOf("address", "body", "date"),
            selection,
            args,
            "date DESC",
        )?.use { cursor ->
            val address = cursor.getColumnIndex("address")
            val body = cursor.getColumnIndex("body")
            val date = cursor.getColumnIndex("date")
            while (rows.size < MAX_ROWS && cursor.moveToNext()) {
                rows.add(
                    AgentSmsRawMessage(
                        if (address < 0 || cursor.isNull(address)) null else cursor.getString(address),
                        if (body < 0 || cursor.isNull(body)) null else cursor.getString(body),
                        if (date < 0) 0L else cursor.getLong(date),
                    )
                )
            }
        } ?: return Failed(SmsErrorCode.QUERY_FAILED, "The SMS inbox could not be read.")
    } catch (e: SecurityException) {
        return Failed(SmsErrorCode.PERMISSION_MISSING, "READ_SMS is not granted.")
    } catch (e: SQLiteException) {
        return Failed(SmsErrorCode.QUERY_FAILED, "The SMS inbox query failed.")
    } catch (e: IllegalArgumentException) {
        return Failed(SmsErrorCode.QUERY_FAILED, "The SMS inbox query failed.")
    }
    return Rows(rows)
}
