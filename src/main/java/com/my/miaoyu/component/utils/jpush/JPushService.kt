/*
 * Subclasses the JPush common service without adding or overriding behaviour.
 */
package com.my.miaoyu.component.utils.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
