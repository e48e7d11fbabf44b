// Stand-in for Bugly's upgrade check (com.tencent.bugly.beta.Beta): the served SDK asks Bugly's servers (native libBugly); here no newer version is ever offered.
package com.tencent.bugly.beta;

public class Beta {
    /** Asks for a newer app version; this host has no upgrade server, so there never is one and no dialog shows. */
    public static void checkAppUpgrade(boolean isManual, boolean isSilence) {
    }
}
