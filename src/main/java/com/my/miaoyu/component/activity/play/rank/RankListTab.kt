/*
 * Pairs a numeric rank id with a display name. The five constants below are the ids that
 * RankListVPAdapter switches on to choose each page's fragment class.
 */
package com.my.miaoyu.component.activity.play.rank

/**
 * 用来用来标识 列表 Tab 榜单 的实体类
 */
data class RankListTab(val id:Int,val name :String){
    companion object{
        /**
         * 视频榜
         */
        const val TYPE_SHI_PIN_BANG = 1
        /**
         * 声优榜
         */
        const val TYPE_SHENG_YOU_BANG = 2
        /**
         * 贡献榜
         */
        const val TYPE_GONG_XIAN_BANG = 3
        /**
         * 魅力榜
         */
        const val TYPE_MEI_LI_BANG = 4
        /**
         * 手气榜
         */
        const val TYPE_SHOU_QI_BANG = 5
    }
}
