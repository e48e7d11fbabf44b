// Stand-in for the Qiyu kit's BaseAction (not in the tree): an entry of the message input's action panel.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action;

import android.graphics.Color;

public abstract class BaseAction {
    private final int iconResId;
    private final String imageUrl;
    private final String title;
    private final int titleId;
    private int actionFontColor = Color.GRAY;

    protected BaseAction(int iconResId, int titleId) {
        this(iconResId, null, null, titleId);
    }

    protected BaseAction(String imageUrl, String title) {
        this(0, imageUrl, title, 0);
    }

    private BaseAction(int iconResId, String imageUrl, String title, int titleId) {
        this.iconResId = iconResId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** the title text, or null when the title is the string resource getTitleId() */
    public String getTitle() {
        return title;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getActionFontColor() {
        return actionFontColor;
    }

    public void setActionFontColor(int actionFontColor) {
        this.actionFontColor = actionFontColor;
    }

    public abstract void onClick();
}
