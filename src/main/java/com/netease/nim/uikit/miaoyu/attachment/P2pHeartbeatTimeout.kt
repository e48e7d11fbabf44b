/*
 * Names the P2P notice with type code 14; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pHeartbeatTimeout : P2pAttachment(14)
