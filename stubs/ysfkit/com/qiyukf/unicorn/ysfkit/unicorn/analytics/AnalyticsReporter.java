// Stand-in for the Qiyu kit's AnalyticsReporter (crash reports to Qiyu's service, which this host lacks): the crash goes to the kit's log only.
package com.qiyukf.unicorn.ysfkit.unicorn.analytics;

import com.qiyukf.unicorn.ysfkit.unicorn.log.LogWrapper;

public class AnalyticsReporter {
    public static void reportCrash(Throwable t) {
        LogWrapper.error("AnalyticsReporter", "crash not reported: no analytics service here", t);
    }
}
