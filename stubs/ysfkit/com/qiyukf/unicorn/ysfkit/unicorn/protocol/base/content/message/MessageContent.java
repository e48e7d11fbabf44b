// Stand-in for the Qiyu kit's MessageContent (not in the tree): the base of the contents the kit sends as messages.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.base.content.message;

public abstract class MessageContent {
}
