// Stand-in for the NIM UIKit fork's business.session.viewholder.MsgViewHolderBase: one message row (portrait, bubble,
// the subclass's content layout); styleType is the fork's list style (the adapter's type).
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected View view;
    protected Context context;
    protected IMMessage message;
    protected int styleType;
    private ViewGroup contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void bindHolder(BaseViewHolder holder) {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_item_left_bg;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_item_right_bg;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** Inflates the row once: the frame, then the subclass's content. */
    public void create(BaseViewHolder holder, int styleType) {
        this.styleType = styleType;
        view = holder.itemView;
        context = view.getContext();
        contentContainer = view.findViewById(R.id.message_item_content);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        view.setOnLongClickListener(v -> onItemLongClick());
    }

    /**
     * Only the portraits, alignment and bubble are set before the content binds; the UIKit's row
     * also fills in time, nickname, send status and click handling, which this stub leaves out,
     * just as create wires up only the long click.
     */
    public void convert(BaseViewHolder holder, IMMessage data) {
        message = data;
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        boolean head = isShowHeadImage() && !middle;
        view.findViewById(R.id.message_item_portrait_left).setVisibility(head && received ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.message_item_portrait_right).setVisibility(head && !received ? View.VISIBLE : View.GONE);
        ((LinearLayout) view.findViewById(R.id.message_item_body)).setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        int bg = isShowBubble() && !middle ? (received ? leftBackground() : rightBackground()) : 0;
        if (bg != 0) contentContainer.setBackgroundResource(bg);
        else contentContainer.setBackground(null);
        bindContentView();
        bindHolder(holder);
    }
}
