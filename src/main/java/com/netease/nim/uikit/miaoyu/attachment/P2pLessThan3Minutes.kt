/*
 * Names the P2P notice with type code 17; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pLessThan3Minutes : P2pAttachment(17)
