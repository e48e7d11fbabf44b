/*
 * Builds a Gson whose factory wraps two kinds of types. Primitive number types get lenient
 * handling of null and strings. BaseActiveSwitch is read as a tree first so that its keys can pick
 * the subclass. For every other type, create returns null and Gson's normal adapters apply.
 */
package com.my.base.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.my.base.network.model.BaseActiveSwitch
import com.my.base.network.model.FirstRechargeSwitch
import com.my.base.network.model.WebActiveSwitch

/**
 * 注册容错的类型适配: 数字字段收到空串或 null 时取 0, 字符串字段收到 null 时保留默认值;
 * 活动开关 (BaseActiveSwitch) 按内容取子类: 有 count_down 为首充 (FirstRechargeSwitch), 有 url 为网页活动 (WebActiveSwitch, 同 ActiveSwitchAttachment)
 */
class GsonRegisterTypeFactory : TypeAdapterFactory {

    fun build(): Gson = GsonBuilder().registerTypeAdapterFactory(this).create()

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        if (raw == BaseActiveSwitch::class.java) return activeSwitch(gson, type)
        // Only primitive int, long, double and float match; boxed number types go to Gson's
        // default adapters.
        val isNumber = raw == Int::class.javaPrimitiveType || raw == Long::class.javaPrimitiveType ||
                raw == Double::class.javaPrimitiveType || raw == Float::class.javaPrimitiveType
        if (!isNumber) return null
        // getDelegateAdapter skips this factory, so the wrapper calls Gson's own number adapter
        // instead of itself.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    // JSON null reads as 0 instead of failing on a primitive.
                    return delegate.fromJsonTree(com.google.gson.JsonPrimitive(0))
                }
                if (reader.peek() == JsonToken.STRING) {
                    val s = reader.nextString()
                    // A blank string becomes "0" and any other string goes to the delegate, so
                    // "12" reads as 12 and a non-numeric string still fails.
                    return delegate.fromJsonTree(com.google.gson.JsonPrimitive(if (s.isBlank()) "0" else s))
                }
                return delegate.read(reader)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> activeSwitch(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T {
                val o = gson.getAdapter(JsonElement::class.java).read(reader)
                val sub = when {
                    !o.isJsonObject -> null
                    // count_down is checked before url, so an object that has both keys becomes
                    // FirstRechargeSwitch.
                    o.asJsonObject.has("count_down") -> FirstRechargeSwitch::class.java
                    o.asJsonObject.has("url") -> WebActiveSwitch::class.java
                    else -> null
                }
                // A non-object value, or an object with neither key, goes to the base adapter; the
                // subclass is parsed with its own adapter.
                return if (sub == null) delegate.fromJsonTree(o) else gson.fromJson(o, sub) as T
            }
        }
    }
}
