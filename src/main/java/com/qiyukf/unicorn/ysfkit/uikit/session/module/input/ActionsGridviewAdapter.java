/*
 * Binds each action of a list to one grid cell. The icon comes either from a drawable resource or
 * from an image URL loaded asynchronously. The title comes either from a string resource or from
 * literal text, tinted with the action's font color.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionsGridviewAdapter extends BaseAdapter {

    private List<BaseAction> baseActions;
    private Context context;

    public ActionsGridviewAdapter(Context context, List<BaseAction> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int position) {
        return baseActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemlayout = null;
        // Reuses the recycled cell when the grid supplies one, and inflates a fresh layout only
        // otherwise.
        if (convertView == null) {
            itemlayout = LayoutInflater.from(context).inflate(R.layout.ysf_actions_item_layout, null);
        } else {

            itemlayout = convertView;
        }
        // Final copy so that the asynchronous load callback below can still reach the cell after
        // getView has returned.
        final View finalConvertView = itemlayout;
        BaseAction baseAction = baseActions.get(position);
        // An icon resource id of 0 selects the action's image URL instead of a drawable; a failed
        // load leaves the ImageView unchanged.
        if (0 == baseAction.getIconResId()) {
            ImageLoaderHelper.loadImage(baseAction.getImageUrl(), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(Bitmap bitmap) {
                    ((ImageView) finalConvertView.findViewById(R.id.imageView)).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(Throwable throwable) {

                }
            });
        } else {
            ((ImageView) itemlayout.findViewById(R.id.imageView)).setBackgroundResource(baseAction.getIconResId());
        }

        // Likewise, a title id of 0 selects the plain title string over a string resource.
        if (0 == baseAction.getTitleId()) {
            ((TextView) itemlayout.findViewById(R.id.textView)).setText(baseAction.getTitle());
        } else {
            ((TextView) itemlayout.findViewById(R.id.textView)).setText(context.getString(baseAction.getTitleId()));
        }
        ((TextView) itemlayout.findViewById(R.id.textView)).setTextColor(baseAction.getActionFontColor());
        return itemlayout;
    }
}
