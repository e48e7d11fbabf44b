package com.my.base.network.model

/**
 * 房间右上角的标签
 */
class RightTag : BaseModel()
