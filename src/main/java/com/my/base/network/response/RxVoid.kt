package com.my.base.network.response

/**
 * 无返回数据请对应代码配置此类
 */
class RxVoid
