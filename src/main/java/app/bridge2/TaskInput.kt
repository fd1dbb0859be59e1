package app.bridge2

/** The input ContinuationTask variant 0 hands its payload's call (wc.a0_2.b); the tree reads no member of it. */
interface TaskInput
