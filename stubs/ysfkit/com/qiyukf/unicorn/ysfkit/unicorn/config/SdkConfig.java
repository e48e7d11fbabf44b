// Stand-in for the Qiyu kit's SdkConfig (not in the tree): the kit's settings; the input keeps its own copy of the action list.
package com.qiyukf.unicorn.ysfkit.unicorn.config;

public class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();

    private boolean sharedActionList;

    public static SdkConfig getInstance() {
        return instance;
    }

    /** whether the input panel uses the caller's action list itself rather than a copy of it */
    public boolean useSharedActionList() {
        return sharedActionList;
    }
}
