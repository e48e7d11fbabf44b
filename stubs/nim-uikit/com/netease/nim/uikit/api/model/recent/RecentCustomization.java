// Stand-in for the NIM UIKit's api.model.recent.RecentCustomization: the digest a recent contact shows.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    public String getDefaultDigest(RecentContact recent) {
        return recent.getContent();
    }
}
