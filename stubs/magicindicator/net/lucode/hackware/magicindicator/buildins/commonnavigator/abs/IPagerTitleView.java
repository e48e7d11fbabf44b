// Stand-in for MagicIndicator's IPagerTitleView: a tab title told when it is selected, entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0 = still selected, 1 = left */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0 = not entered, 1 = selected */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
