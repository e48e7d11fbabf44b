/*
 * Names the P2P notice with type code 28; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pYellow : P2pAttachment(28)
