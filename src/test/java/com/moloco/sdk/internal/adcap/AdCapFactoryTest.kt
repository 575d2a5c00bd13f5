/*
 * Checks that create builds an AdCapImpl that holds the given placement and caps, with a null hCap
 * kept as null, and the very AdCapDao instance that DatabaseProvider shares, compared by identity.
 */
package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.DatabaseProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCapFactoryTest {
    @Test
    fun createsTheCapOfAPlacementWithTheSharedDao() {
        val adCap = create("placement", 10, null) as AdCapImpl
        assertEquals(listOf("placement", 10, null), listOf(adCap.placementId, adCap.dCap, adCap.hCap))
        assertSame(DatabaseProvider.getInstance().getAdCapDao(), adCap.adCapDao)
    }
}
