/*
 * Names the P2P notice with type code 21; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pFreeTimeOut : P2pAttachment(21)
