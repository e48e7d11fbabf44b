// Stand-in for the app's own backend: WalletService (the user's assets).
package com.my.server

import com.google.gson.JsonObject

/** 用户的资产存在用户的 "asset" 里, 新用户余额为 0 */
object WalletServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("user/asset") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(user.getAsJsonObject("asset") ?: JsonObject().apply { addProperty("balance", "0.00") })
        }
    }
}
