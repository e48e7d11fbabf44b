package com.my.base.network.model

import java.io.Serializable

/**
 * 返回数据对象
 */
abstract class BaseModel : Serializable {
}
