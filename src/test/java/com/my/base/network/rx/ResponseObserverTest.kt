package com.my.base.network.rx

import com.my.base.BaseApplication
import com.my.base.network.exception.RxError
import com.my.base.network.response.ResponseCode
import com.my.base.view.act.DialogAct
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** What the user gets for the server's error codes: blacklisted, blocked by the server, no body, anything else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ResponseObserverTest {
    /**
     * Holds the last RxError passed to the caller. It stays null when an error is handled without
     * the caller.
     */
    private var got: RxError? = null
    private val observer = object : ResponseObserver<String>() {
        override fun onError(e: RxError) { got = e }
        override fun onSuccess(t: String) {}
    }

    /**
     * The status is always 403. The code inside the JSON body, not the HTTP status, picks the
     * outcome.
     */
    private fun http(json: String) =
        HttpException(Response.error<String>(403, json.toResponseBody("application/json".toMediaType())))

    @Test
    fun mapsErrorCodes() {
        // 加入黑名单: the caller gets the server's code and message, and the user a toast
        observer.onError(http("{\"code\":${ResponseCode.IN_BLACK_LST},\"message\":\"对方已将你拉黑\"}"))
        assertEquals(ResponseCode.IN_BLACK_LST, got?.code)
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast())

        // 服务器拉黑: no error to the caller, the black-list dialog opens with its time and reason
        got = null
        observer.onError(http("{\"code\":${ResponseCode.BLACK_IN_SERVER},\"message\":\"封禁\"," +
                "\"details\":{\"time\":\"2027-01-01\",\"reason\":\"违规发言\"}}"))
        assertNull(got)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DialogAct::class.java.name, intent.component?.className)
        assertEquals(DialogAct.DT_BLACK, intent.getStringExtra(DialogAct.DT_TYPE))
        // The details object reaches the dialog as its raw JSON text.
        assertEquals("{\"time\":\"2027-01-01\",\"reason\":\"违规发言\"}", intent.getStringExtra(DialogAct.DT_PARAMS))

        // an HTTP error with no body (a proxy's 502): the details-less code, the generic failure text
        observer.onError(HttpException(Response.error<String>(502, "".toResponseBody(null))))
        // An empty body gives the details-less code.
        assertEquals(ResponseCode.ERROR_EOF_DETAILS, got?.code)
        assertEquals("操作失败，请稍后重试", got?.message)

        // not an HTTP error: unknown code, the generic failure text
        observer.onError(IOException("timeout"))
        // Any non-HTTP failure maps to UNKONW_CODE with the same generic text.
        assertEquals(ResponseCode.UNKONW_CODE, got?.code)
        assertEquals("操作失败，请稍后重试", got?.message)
    }
}
