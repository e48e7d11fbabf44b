/*
 * Result codes that ResponseObserver compares against RxError.code. The two negative values are
 * set on the client, not sent by the server.
 */
package com.my.base.network.response

interface ResponseCode {
    companion object {
        val UNKONW_CODE = -1
        val ERROR_EOF_DETAILS = -2
        val SIGNATURE_REPEAT = 4600004
        val TOKEN_ERROR = 4010002
        val FORCE_UPDATE = 5700001
        val IN_BLACK_LST = 5700002
        val BIND_PHONE_TIP = 4030009
        val BLACK_IN_SERVER = 4030005
    }
}
