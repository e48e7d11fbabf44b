// Stand-in for the Qiyu kit's Permissions (not in the tree): the Android permissions each kit feature asks for.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.base.constant;

import android.Manifest;

public class Permissions {
    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
}
