// Stand-in for the app's own backend: ActiveService (moments, likes, comments, deletion, reports, publishing, moment news).
package com.my.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nim.uikit.miaoyu.attachment.MomentNewsUpgradeAttachment
import com.netease.nimlib.cloud.NimCloud
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * 动态 "moments" (新的在前): "user" 为作者, "likes" 为点赞者的 uid, "comments" 为评论 (旧的在前, 回复带 "target_user");
 * 回复时算出 like_count、comment_count 与当前用户的 is_like. 他人的赞与评论记入作者的 "moment_feed" (消息列表) 和
 * "moment_news" (未读的头像、条数、提示), 并以评论者的云信账号给作者发自定义消息 35 (MomentNewsUpgradeAttachment).
 */
object ActiveServiceHandler : ServiceHandler {
    private var ids = 7000

    override fun routes(r: Routes) {
        r.get("moments") { call ->
            val user = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(ChatRoomServiceHandler.page(call, call.data.list("moments").map { shown(it, user) }))
        }
        r.get("moments/users/{user}") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(ChatRoomServiceHandler.page(call, call.data.list("moments")
                .filter { it.obj("user")["uid"].asString == call.params["user"] }.map { shown(it, me) }))
        }
        r.get("moments/{id}") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(shown(moment(call, "id") ?: return@get gone(), me))
        }
        r.post("moments") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            if (call.field("content").isBlank()) return@post fail(422, 4220101, "请输入动态内容")
            val pictures = call.body!!.asJsonObject.getAsJsonArray("pictures") ?: JsonArray()
            val m = JsonObject().apply {
                addProperty("id", (++ids).toString())
                add("user", brief(me))
                addProperty("content", call.field("content"))
                add("resource", JsonArray().apply {
                    pictures.forEach { p ->
                        add(JsonObject().apply {
                            addProperty("type", "image"); addProperty("resource", p.asString); addProperty("preview", p.asString)
                        })
                    }
                })
                add("likes", JsonArray())
                add("comments", JsonArray())
                addProperty("created_at_format", "刚刚")
            }
            val old = call.data.getAsJsonArray("moments") ?: JsonArray()
            call.data.add("moments", JsonArray().apply { add(m); old.forEach { add(it) } }) // 新的在前
            ok(shown(m, me))
        }
        r.delete("moments/{id}") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@delete AccountServiceHandler.tokenError()
            val m = moment(call, "id") ?: return@delete gone()
            if (m.obj("user")["uid"].asString != me["uid"].asString) return@delete fail(403, 4030101, "只能删除自己的动态")
            call.data.getAsJsonArray("moments").remove(m)
            ok()
        }
        r.post("moments/{moment}/like") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val m = moment(call, "moment") ?: return@post gone()
            val likes = m.getAsJsonArray("likes")
            if (likes.none { it.asString == me["uid"].asString }) {
                likes.add(me["uid"].asString)
                news(call.data, m, me, "like", null)
            }
            ok()
        }
        r.delete("moments/{moment}/like") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@delete AccountServiceHandler.tokenError()
            val likes = (moment(call, "moment") ?: return@delete gone()).getAsJsonArray("likes")
            likes.firstOrNull { it.asString == me["uid"].asString }?.let { likes.remove(it) }
            ok()
        }
        r.get("moments/{moment}/comments") { call ->
            AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(ChatRoomServiceHandler.page(call, (moment(call, "moment") ?: return@get gone()).list("comments")))
        }
        r.post("moments/{moment}/comments") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            val m = moment(call, "moment") ?: return@post gone()
            val id = comment(call.data, me, m, call.field("content"), call.field("reply_comment"))
                ?: return@post fail(422, 4220102, "请输入内容")
            ok(mapOf("id" to id))
        }
        r.delete("moments/comments/{commentId}") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@delete AccountServiceHandler.tokenError()
            val m = call.data.list("moments").firstOrNull { m -> m.list("comments").any { it["id"].asString == call.params["commentId"] } }
                ?: return@delete fail(404, 4040102, "评论不存在")
            val c = m.list("comments").first { it["id"].asString == call.params["commentId"] }
            if (me["uid"].asString !in listOf(c.obj("user")["uid"].asString, m.obj("user")["uid"].asString))
                return@delete fail(403, 4030102, "不能删除他人的评论")
            m.getAsJsonArray("comments").remove(c)
            ok()
        }
        r.post("moments/{moment}/report") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            moment(call, "moment") ?: return@post gone()
            call.data.getAsJsonArray("reports") ?: call.data.add("reports", JsonArray())
            call.data.getAsJsonArray("reports").add(JsonObject().apply {
                addProperty("from", me["uid"].asString)
                addProperty("moment", call.params["moment"])
                addProperty("reason", call.field("reason"))
            })
            ok()
        }
        r.get("moments/users/{user}/feed") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            ok(ChatRoomServiceHandler.page(call, me.list("moment_feed").reversed()))
        }
        // 未读的动态消息存在用户的 "moment_news" 里 (头像、条数、提示), 没有则为空
        r.get("moments/users/{user}/unread") { call ->
            AccountServiceHandler.userOf(call) ?: return@get AccountServiceHandler.tokenError()
            val user = call.data.obj("users").getAsJsonObject(call.params["user"]) ?: return@get fail(404, 4040002, "用户不存在")
            ok(user.getAsJsonObject("moment_news") ?: noNews())
        }
        r.post("moments/read_feed_all") { call ->
            val me = AccountServiceHandler.userOf(call) ?: return@post AccountServiceHandler.tokenError()
            me.add("moment_news", noNews())
            ok()
        }
    }

    /** [user] 评论动态 [m] (replyId 非空时为回复那条评论); 内容为空返回 null. 他人的评论告知作者 */
    fun comment(data: JsonObject, user: JsonObject, m: JsonObject, content: String, replyId: String?): String? {
        if (content.isBlank()) return null
        val target = m.list("comments").firstOrNull { it["id"].asString == replyId }
        val c = JsonObject().apply {
            addProperty("id", (++ids).toString())
            add("user", brief(user))
            addProperty("content", content)
            addProperty("created_at_format", "刚刚")
            target?.let { add("target_user", it["user"]) }
        }
        m.getAsJsonArray("comments").add(c)
        news(data, m, user, if (target == null) "comment" else "reply", c)
        return c["id"].asString
    }

    /** 列表与详情所见的动态: 赞与评论算成数目 */
    private fun shown(m: JsonObject, me: JsonObject) = m.deepCopy().apply {
        val likes = remove("likes").asJsonArray
        addProperty("like_count", likes.size())
        addProperty("is_like", if (likes.any { it.asString == me["uid"].asString }) 1 else 0)
        addProperty("comment_count", remove("comments").asJsonArray.size())
    }

    /** 他人的赞或评论: 记入作者的消息列表与未读, 并以 from 的云信账号发消息 35 给作者 */
    private fun news(data: JsonObject, m: JsonObject, from: JsonObject, type: String, comment: JsonObject?) {
        val author = data.obj("users").getAsJsonObject(m.obj("user")["uid"].asString) ?: return
        if (author["uid"].asString == from["uid"].asString) return
        author.getAsJsonArray("moment_feed") ?: author.add("moment_feed", JsonArray())
        author.getAsJsonArray("moment_feed").add(JsonObject().apply {
            addProperty("id", ++ids)
            addProperty("related_type", if (comment == null) "moment_like" else "moment_comment")
            addProperty("feed_type_format", type)
            add("moment", shown(m, author))
            comment?.let { c -> add("moment_comment", JsonObject().apply { add("id", c["id"]); add("content", c["content"]) }) }
            add("user", brief(from))
            addProperty("created_at_format", "刚刚")
        })
        val old = author.getAsJsonObject("moment_news") ?: noNews()
        val count = old["count"].asInt + 1
        val news = JsonObject().apply {
            add("avatars", JsonArray().apply { add(from["avatar"]); old.getAsJsonArray("avatars").take(2).forEach { add(it) } })
            addProperty("count", count)
            addProperty("msg", "${from["nickname"].asString}${if (comment == null) "赞了" else "评论了"}你的动态")
        }
        author.add("moment_news", news)
        val attachment = MomentNewsUpgradeAttachment().apply {
            model = MomentNewsUpgradeAttachment.MomentNews().apply {
                avatars = news.getAsJsonArray("avatars").map { it.asString }; this.count = count; msg = news["msg"].asString
            }
        }
        im(from).service(MsgService::class.java)
            .sendMessage(MessageBuilder.createCustomMessage(author["netease_id"].asString, SessionTypeEnum.P2P, attachment), false)
    }

    /** 以 user 的云信账号发消息的客户端 */
    private fun im(user: JsonObject) = NimCloud.`as`(user["netease_id"].asString)

    private fun brief(user: JsonObject) = JsonObject().apply {
        listOf("uid", "nickname", "avatar", "gender").forEach { add(it, user[it]) }
    }

    private fun moment(call: Call, param: String) = call.data.list("moments").firstOrNull { it["id"].asString == call.params[param] }

    private fun gone() = fail(404, 4040000, "动态不存在")

    private fun noNews() = JsonObject().apply { add("avatars", JsonArray()); addProperty("count", 0); addProperty("msg", "") }
}
