package com.ralbetro.mca

/** The web-search turn mode under the name the Kotlin mappers import (ResultMapper kind 5 sets FOLLOW); WebSearchTurnMode is the one enum. */
typealias FollowMode = WebSearchTurnMode
