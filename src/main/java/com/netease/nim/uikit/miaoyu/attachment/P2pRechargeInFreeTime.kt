/*
 * Names the P2P notice with type code 22; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pRechargeInFreeTime : P2pAttachment(22)
