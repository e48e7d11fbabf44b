package com.my.base.network.model

/**
 * 游戏玩伴推荐列表
 */
class FriendshipPlazaUserList : UserInfoExt()
