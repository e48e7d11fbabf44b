/*
 * Channel id under which NotificationBuilder creates channels and posts notifications.
 */
package com.my.miaoyu.component.utils.jpush

internal const val NOW_PLAYING_CHANNEL = "系统通知"
