// Stand-in for the app's own backend: DomainService (the splash's api domain).
package com.my.server

/** 返回 API 的域名: 本服务自己的地址 */
object DomainServiceHandler : ServiceHandler {
    override fun routes(r: Routes) {
        r.get("domain") { ok(mapOf("api_domain" to StubServer.url)) }
    }
}
