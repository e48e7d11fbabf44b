/*
 * Builds a SendGiftAttachment.GiftAttachmentModel from a SendGift2WholeModel, copying animUrl onto
 * it.
 */
@file:JvmName("SendGift2WholeAttachmentKt")

package com.netease.nim.uikit.miaoyu.attachment

fun SendGift2WholeAttachment.SendGift2WholeModel.convertToGiftAttachmentModel(): SendGiftAttachment.GiftAttachmentModel {
    return SendGiftAttachment.GiftAttachmentModel().also {
        it.animUrl = animUrl
    }
}
