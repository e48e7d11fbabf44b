package com.my.base.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The RC4 + Base64 body coding that RequestInterceptor and ResponseInterceptor rest on. */
@RunWith(RobolectricTestRunner::class)
class StringExtTest {
    @Test
    fun rc4IsStandardAndRoundTrips() {
        val body = "{\"code\":0}"
        // the same bytes any RC4 gives with AppConstants.RC4_KEY, so the server side can read them
        assertEquals("1w0g+kgqRE/i5A==", body.toRc4Bytes().toBase64().trim())
        val chinese = "{\"nickname\":\"喵语\"}"
        // Chinese text round-trips, so multi-byte characters survive both codings.
        assertEquals(chinese, chinese.toRc4Bytes().toBase64().decodeBase64().decodeRc4())
    }
}
