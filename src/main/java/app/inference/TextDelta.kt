package app.inference

/** A streamed chunk of visible text under the name ModelAgentRunner gives it (ModelAdapter imports Chunk as TextDelta too). */
typealias TextDelta = Chunk
