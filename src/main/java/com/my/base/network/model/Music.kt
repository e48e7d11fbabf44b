package com.my.base.network.model

import java.io.Serializable

/**
 * 音乐
 *
 */
data class Music(
        var number: String = "",
        var name: String = "",
        var author: String = "",
        var music: String? = ""
): Serializable
