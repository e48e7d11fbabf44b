/*
 * A Throwable that carries a server code and message; Gson uses the nested adapter, which writes
 * only those two fields and reads them back.
 */
package com.my.base.network.exception

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * 接口错误: 服务端返回的错误码与提示
 */
@JsonAdapter(RxError.Adapter::class)
data class RxError(var code: Int, override var message: String) : Throwable(message) {

    /** json 里只有 code 与 message, Throwable 自己的字段不读不写 */
    class Adapter : TypeAdapter<RxError>() {
        override fun write(out: JsonWriter, value: RxError) {
            out.beginObject().name("code").value(value.code).name("message").value(value.message).endObject()
        }

        override fun read(reader: JsonReader): RxError {
            // asJsonObject throws if the value is not a JSON object.
            val o = JsonParser.parseReader(reader).asJsonObject
            // A missing code becomes 0 and a missing or null message becomes "", so {"code":401}
            // reads as RxError(401, "").
            return RxError(o["code"]?.asInt ?: 0, o["message"]?.takeIf { !it.isJsonNull }?.asString ?: "")
        }
    }
}
