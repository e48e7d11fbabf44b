/*
 * Names the P2P notice with type code 16; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pTalkingIncome : P2pAttachment(16)
