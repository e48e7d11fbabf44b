// Stand-in for the NIM UIKit's business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown: a chat-room message with no row.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewHolderBase {
    public ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        view.setVisibility(View.GONE);
    }

    @Override
    protected void bindContentView() {
    }
}
