// Stand-in for the NIM UIKit's business.session.viewholder.MsgViewHolderPicture: a picture message.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        // Decodes the whole local file at each bind; the UIKit shows a thumbnail, downloads a
        // missing picture and opens a viewer on click.
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        ((ImageView) findViewById(R.id.message_item_thumb_thumbnail)).setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
    }
}
