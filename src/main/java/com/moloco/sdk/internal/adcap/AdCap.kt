/*
 * AdCapImpl only carries a placement id, its dCap and hCap and the AdCapDao, with no logic of its
 * own.
 */
package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.AdCapDao

/**
 * The daily and hourly impression caps of one placement; a null cap is no cap.
 */
interface AdCap

internal class AdCapImpl(
    val placementId: String,
    val dCap: Int?,
    val hCap: Int?,
    val adCapDao: AdCapDao,
) : AdCap
