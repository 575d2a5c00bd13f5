/*
 * Hands out one DatabaseProvider, created once in the companion, and through it one AdCapDao, so
 * every getAdCapDao caller gets the same instance.
 */
package com.moloco.sdk.internal.db

/**
 * Where the ad caps are kept.
 */
class AdCapDao

class DatabaseProvider private constructor() {
    private val adCapDao = AdCapDao()

    fun getAdCapDao(): AdCapDao = adCapDao

    companion object {
        private val shared = DatabaseProvider()

        /** The one instance that every caller shares. */
        fun getInstance(): DatabaseProvider = shared
    }
}
