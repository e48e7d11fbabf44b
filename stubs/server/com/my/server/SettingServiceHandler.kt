// Stand-in for the app's own backend: SettingService.
package com.my.server

object SettingServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("boot/setting") { ok(it.data["setting"]) }
    }
}
