/*
 * Base fragment that inflates its layout, runs setup once its view exists, and then listens for
 * login and logout events from UserStatusObs for as long as the view lives. The order is:
 * loadParas before the base onCreate, then setupBefore, then setup, and only then the event
 * subscription, which is dropped in onDestroyView. The two running flags hold the last state that
 * was delivered, so onLogin or onLogout fires only when the state changes.
 */
package com.my.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.my.base.util.login.UserStatusObs
import io.reactivex.disposables.Disposable

/***
 * @function frg
 */
abstract class BaseFrg : Fragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int


    private var disposable: Disposable? = null
    /**
     * These flags are fields of the fragment, not the view, so they keep their values when the
     * view is destroyed and rebuilt, and a later event of the same state is still ignored.
     */
    private var isRunningLogin: Boolean = false
    private var isRunningLogout: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so overrides cannot rely on anything the base onCreate
        // sets up.
        loadParas()
        super.onCreate(savedInstanceState)
    }

    /**
     * 涉及到本身结构调整的数据获取，比如引入的其他俩在该阶段即完成
     *
     */
    protected open fun loadParas() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater!!.inflate(layoutId, container, false)
    }

    /**
     * 先执行,然后执行setup
     * @param savedInstanceState
     */
    protected open fun setupBefore(savedInstanceState: Bundle?) {}

    /**
     * 初始化
     */
    protected abstract fun setup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBefore(savedInstanceState)
        // The subscription is made after setup, so onLogin and onLogout never run before the view
        // is initialised.
        setup()
        registerLoginObs(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is disposed here, so callbacks stop once the view is gone.
        registerLoginObs(false)
    }

    /*** 登陆登出的注册 AND 有些时候fragment 也需要响应回调*/
    private fun registerLoginObs(isRegister: Boolean) {
        // Any old subscription is always disposed first, so registering twice never leaves two
        // listeners.
        disposable?.dispose()
        if (isRegister) {
            disposable = UserStatusObs.instance.tFlowable().subscribe(
                { eventType ->
                    if (eventType == UserStatusObs.EventType.STATE_LOGIN) {
                        // For example, LOGIN, LOGIN, LOGOUT, LOGOUT calls onLogin once and
                        // onLogout once.
                        if (!isRunningLogin) {
                            isRunningLogout = false
                            isRunningLogin = true
                            onLogin()
                        }
                    } else if (eventType == UserStatusObs.EventType.STATE_LOGOUT) {
                        if (!isRunningLogout) {
                            isRunningLogin = false
                            isRunningLogout = true
                            onLogout()
                        }
                    }
                },
                { t: Throwable ->
                    t.printStackTrace()
                }
            )
        }
    }

    /** 登录状态 */
    open fun onLogin() {}

    /** 登出状态 */
    open fun onLogout() {}
}
