package com.ralbetro.mca

/** Why a DSH model catalog refresh was put off, under the name RefreshScheduler gives DeferReason. */
typealias DeferralCause = DeferReason
