/*
 * Builds and caches one Retrofit client for the app's API, created on first use under
 * double-checked locking. It uses an OkHttp client with 10-second timeouts, a disk cache on
 * external storage when one can be created, request and response interceptors, Gson conversion and
 * RxJava2 call adapters. newInstance drops the cached client and stores a new domain, so the next
 * build uses that domain as the base URL.
 */
package com.my.base.network

import android.os.Environment
import com.my.base.network.gson.GsonRegisterTypeFactory
import com.my.base.network.interceptor.RequestInterceptor
import com.my.base.network.interceptor.ResponseInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder private constructor() {

    companion object {
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, the limit for the disk cache.
         */
        private const val CACHE_MAX_SIZE_OK_HTTP = 100L * 1024L * 1024L
        private const val CACHE_DIR_URI_OK_HTTP = "/demoapp/cache"


        /**
         * Volatile, so a client written inside the lock is seen by threads that read it without
         * taking the lock.
         */
        @Volatile
        private var mRetrofit: Retrofit? = null

        //<editor-fold defaultstate="collapsed" desc="动态域名">
        var newDomain: String? = null

        /**
         * 提供一个接口，用来更新 Domain
         * 只在更新域名的时候用
         */
        fun newInstance(newDomain: String?): Retrofit {
            mRetrofit = null
            this.newDomain = newDomain
            return instance
        }
        //</editor-fold>

        @JvmStatic fun getInstance() = instance

        val instance: Retrofit
            /**
             * JvmName keeps this getter from clashing with getInstance on the JVM. The second null
             * check inside the lock stops two threads from each building a client.
             */
            @JvmName("instanceOf") get() {
                var retrofit = mRetrofit
                if (retrofit == null) {
                    synchronized(RetrofitBuilder::class.java) {
                        retrofit = mRetrofit
                        if (retrofit == null) {
                            retrofit = RetrofitBuilder().build()
                            mRetrofit = retrofit
                        }
                    }
                }
                return retrofit!!
            }
    }

    private fun build(): Retrofit {

        val cacheFile = File(Environment.getExternalStorageDirectory(), CACHE_DIR_URI_OK_HTTP)
        var okHttpClient = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
        // If the cache cannot be set up, the exception is printed and the client is built without
        // a cache.
        try {
            okHttpClient =
                okHttpClient.cache(Cache(cacheFile, CACHE_MAX_SIZE_OK_HTTP))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val client = okHttpClient
                .retryOnConnectionFailure(true)
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
                .build()


        return Retrofit.Builder()
                .baseUrl(baseUrlFinal)
                .addConverterFactory(GsonConverterFactory.create(GsonRegisterTypeFactory().build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    }

    private fun getBaseUrl(): String {
        return newDomain ?: "https://api.app.example/"
    }

    /**
     * Falls back to the default host when newDomain is null or blank; for example, a domain of two
     * spaces yields the default address.
     */
    private val baseUrlFinal: String
        get() = if (getBaseUrl().isBlank()) "https://api.app.example/" else getBaseUrl()


}
