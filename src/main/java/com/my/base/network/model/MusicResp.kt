package com.my.base.network.model

import com.google.gson.annotations.SerializedName

/**
 *  音乐
 *
 */
data class MusicResp(
        var data: List<Music> = listOf(),
        @SerializedName("paginate")
        var page: Paginate = Paginate()
)
