/*
 * Type and text of a notice; both are required constructor parameters without defaults.
 */
package com.my.base.network.model

data class P2PNoticeContent(
        var type: String,
        var content: String
) : BaseModel()
