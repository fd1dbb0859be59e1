/*
 * Imports a batch of world-book URIs one at a time. Each file is read on the IO dispatcher and its
 * book name is parsed on the Default dispatcher. The name is checked against the names already
 * stored, and the book is then written through settings.importBook. Read, parse and write failures
 * are collected instead of stopping the loop. Imported and duplicate counts are tallied, and a
 * single message goes to notifier after the loop.
 */
package com.ralbetro.mca

import android.net.Uri
import app.chat3.ContentLambda5
import com.ralbetro.mca.ChatBackground
import com.ralbetro.mca.WorldBookNameKey
import com.ralbetro.mca.WorldBookSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 批量导入世界书：逐个读取、解析并写入，最后汇总提示。 */
@Suppress("LongParameterList")
internal suspend fun importWorldBooks(
    scope: CoroutineScope,
    bookSource: WorldBookSupplier,
    uris: List<String>,
    notifier: MainViewModelFunctionRef,
    sourceLoader: UriMetadataReader,
    httpClient: ContentLambda5,
    config: ScopeKind,
    ownerKey: OwnerKey,
    settings: ChatBackground,
) {
    // 已导入的世界书名称；重名的跳过，其余逐个写入，最后合并提示。
    // 错误先收集，循环结束后统一展示。
    val failures = mutableListOf<String>()
    // This set also grows during the loop, so a name imported earlier in the same batch makes
    // later files with that name count as duplicates.
    val existingNames = bookSource.getBooks().mapTo(mutableSetOf()) { WorldBookNameKey.keyOf(it) }
    var importedCount = 0
    var skippedDuplicateCount = 0
    uris.forEach { uriString ->
        val readResult = withContext(Dispatchers.IO) {
            // runCatching turns any read exception into a failure entry, so one bad file does not
            // abort the rest of the batch.
            runCatching { readWorldBookFile(uriString, sourceLoader, httpClient) }
        }
        val fileContent = readResult.getOrElse { e ->
            // 读取失败时用路径最后一段作显示名
            val displayName = Uri.parse(uriString).lastPathSegment ?: uriString
            failures += displayName + "（${e.message ?: "无法读取文件"}）"
            return@forEach
        }
        // The read result pairs a possibly null file name with the file content. The raw URI
        // string stands in wherever the name is missing.
        val fileName = fileContent.first
        val content = fileContent.second
        val bookName = withContext(Dispatchers.Default) {
            parseWorldBookName(content, config, ownerKey, fileName)
        }
        // A null name means the content was not accepted as a world book.
        if (bookName == null) {
            failures += (fileName ?: uriString) + "（世界书格式不正确）"
            return@forEach
        }
        if (bookName in existingNames) {
            skippedDuplicateCount++
            return@forEach
        }
        // 写入失败不中断循环，失败在循环外汇总提示。
        val imported = runCatching {
            // The id is "wb-" plus at most the first 24 characters of the book name, so two long
            // names sharing a 24-character prefix produce the same id.
            settings.importBook(
                content,
                config,
                ownerKey,
                fileName,
                "wb-" + bookName.take(24),
            )
        }.getOrElse { e ->
            failures += (fileName ?: uriString) + "（${e.message ?: "导入失败"}）"
            return@forEach
        }
        // A false result is recorded as a failure with no reason attached, and the name is not
        // added to the set.
        if (imported) {
            existingNames += bookName
            importedCount++
        } else {
            failures += fileName ?: uriString
        }
    }
    // 单文件导入成功且无重名跳过、无失败时不提示；
    // 其余情形（批量导入 / 有重名跳过 / 有失败）给摘要。单文件全失败走 failures。
    val singleSilentSuccess = uris.size == 1 && importedCount == 1 &&
        skippedDuplicateCount == 0 && failures.isEmpty()
    // A lone file that imports cleanly produces no message at all.
    if (singleSilentSuccess) return
    // Only when nothing was imported or skipped does the message list every failure. The summary
    // branch shows at most three.
    if (importedCount == 0 && skippedDuplicateCount == 0 && failures.isNotEmpty()) {
        notifier.report("世界书导入失败：${failures.joinToString("；")}")
    } else {
        val summary = buildString {
            append("已导入 $importedCount 本世界书")
            if (skippedDuplicateCount > 0) {
                append("，跳过 $skippedDuplicateCount 个重复")
            }
            if (failures.isNotEmpty()) {
                append("，${failures.size} 本失败：")
                append(failures.take(3).joinToString("；"))
                // For example, five failures show the first three followed by an ellipsis.
                if (failures.size > 3) append("；…")
            }
        }
        notifier.report(summary)
    }
}
