package com.ralbetro.mca

/** A chat summary candidate's state (CANDIDATE or ACTIVE) under the name the Kotlin summary code gives SummaryCandidateState. */
typealias SummaryStatus = SummaryCandidateState
