package engine

import app.inference.ChatMessage2

/*
 * The local engine's message types under the names app.dsh2.ModelAdapter uses: a message is the engine
 * request's app.inference.ChatMessage2 (role, content, createdAt, id), its role app.inference.MessageRole.
 */

typealias MessageRole = app.inference.MessageRole

/**
 * A plain engine message: role, text, creation time and id; everything else takes ChatMessage2's defaults
 * (mask bits 8, 64, 128, 256, 1024, 2048, 4096; 8192 = a generated id when none is given).
 */
fun EngineMessage(role: MessageRole, content: String, createdAt: Long, id: String? = null): ChatMessage2 =
    ChatMessage2(role, content, createdAt, null, null, null, null, null, false, null, id ?: "", 7624 or (if (id == null) 8192 else 0))
