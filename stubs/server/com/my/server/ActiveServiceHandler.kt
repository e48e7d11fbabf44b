// Stand-in for the app's own backend: ActiveService (the moments list, unread moment news).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** 动态 "moments" (新的在前), 每条的 "likes" 为点赞者的 uid; 回复时算出 like_count 与当前用户的 is_like */
object ActiveServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("moments") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val moments = call.data.list("moments").map { m ->
                val likes = m.getAsJsonArray("likes") ?: JsonArray()
                m.deepCopy().apply {
                    remove("likes")
                    addProperty("like_count", likes.size())
                    addProperty("is_like", if (likes.any { it.asString == user["uid"].asString }) 1 else 0)
                }
            }
            ok(ChatRoomServiceHandler.page(call, moments))
        }
        // 未读的动态消息存在用户的 "moment_news" 里 (头像、条数、提示), 没有则为空
        r.get("moments/users/{user}/unread") { call ->
            AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val user = call.data.obj("users").getAsJsonObject(call.params["user"]) ?: return@get fail(404, 4040002, "用户不存在")
            ok(user.getAsJsonObject("moment_news") ?: JsonObject().apply { add("avatars", JsonArray()); addProperty("count", 0); addProperty("msg", "") })
        }
    }
}
