package com.ralbetro.mca

import androidx.room.RoomDatabase

/*
 * The names CandidateListLoader (ChatTaskCoroutine kind 21 lists its candidates for the store's
 * event bus) reads the chat database by. The database's schema (McaRoomDatabase, version 35) has
 * no table of automation profiles and no caller reads a profile's fields, so the query says so;
 * CandidateListLoader turns that failure into an empty list.
 */

/** One automation profile as CandidateListLoader lists it (no caller reads its fields). */
class AutomationProfile

/** The automation profile queries of a database, run in its transactions. */
internal class AutomationProfileQueries(val database: RoomDatabase) {
    @Suppress("RedundantSuspendModifier")
    suspend fun load(variant: Int): List<AutomationProfile> =
        throw IllegalStateException(
            "The chat database (schema ${McaRoomDatabase.VERSION}) has no automation profile table (variant $variant).",
        )
}

internal fun McaRoomDatabase.automationProfiles(): AutomationProfileQueries = AutomationProfileQueries(this)
