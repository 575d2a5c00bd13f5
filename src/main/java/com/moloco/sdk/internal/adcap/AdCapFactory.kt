/*
 * Builds an AdCap for one placement by passing its daily and hourly caps and a DAO to AdCapImpl.
 */
package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.AdCapDao
import com.moloco.sdk.internal.db.DatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// TODO: Shall we keep a separate scope/dispatcher for db operations?
internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

/**
 * When adCapDao is omitted, the default is fetched from DatabaseProvider on each call, and null
 * caps pass through unchanged.
 */
internal fun create(
    placementId: String,
    dCap: Int?,
    hCap: Int?,
    adCapDao: AdCapDao = DatabaseProvider.getInstance().getAdCapDao()
): AdCap {
    return AdCapImpl(placementId, dCap, hCap, adCapDao)
}
