/*
 * Names the P2P notice with type code 15; parsing is inherited.
 */
package com.netease.nim.uikit.miaoyu.attachment

class P2pInsufficientBalance : P2pAttachment(15)
