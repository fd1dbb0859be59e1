package com.ralbetro.mca

/** A generate_image tool call the assistant made that is refused, with the message shown to the user (ImageBundleSupport's tool-call parsing). */
data class ToolCallRejected(val message: String)
