/*
 * Picks how to call a callback by type. Types 0 and 1 pass the accessor's b() value, while other
 * types unwrap a Result and report the save path or an error.
 */
package app.room.coroutines

import androidx.room.coroutines.RawConnectionAccessor

private suspend fun runCallback(
    type: Int,
    callback: (Any?) -> Any?,
    value: Any
): Any? {
    return when (type) {
        0 -> callback((value as RawConnectionAccessor).b())
        1 -> callback((value as RawConnectionAccessor).b())
        else -> {
            val result = value as Result<String>
            if (result.isSuccess) {
                callback("已保存到 " + result.getOrThrow())
            }
            // A null exception message falls back to the fixed failure text.
            val e = result.exceptionOrNull()
            if (e != null) {
                callback(e.message ?: "图片保存失败")
            }
            result
        }
    }
}
