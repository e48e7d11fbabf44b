/*
 * Holds the session: the current user, cached in memory and in UserCache, and the login state
 * object that decides whether gated actions run. login and logout change the user, the state, the
 * isLoginObs LiveData and the push alias together, and logout also clears remarks and recent
 * contacts. Being logged in means the user's token is not blank, so the other update methods
 * change a field, then write the whole user back through saveUser.
 */
package com.my.base.util.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.my.base.BaseApplication
import com.my.base.network.RetrofitBuilder
import com.my.base.network.model.ColorAttributes
import com.my.base.network.model.UserInfoExt
import com.my.base.util.RemarkUtils
import com.my.base.util.communicate.CommunicateUtil
import com.my.base.util.loggerD

class LoginContext {

    /**
     * Starts logged out even when a token is cached, until login or validateLogin sets the right
     * state.
     */
    private var mLoginState: ILoginState = LogoutState()

    companion object {
        val instance: LoginContext
            @JvmName("instanceOf") get() = LoginContextHolder.instance

        @JvmStatic fun getInstance() = instance

        // Kept in the companion, so it is shared and stays loaded after the first getUser.
        private var mUser: UserInfoExt? = null

        // Filled on first read of adornBaseUrl and not reset by logout.
        private var baseCommonUrl:String?= null
    }

    private object LoginContextHolder {
        /**
         * The holder object and the lazy delegate both defer creating the instance until first
         * access.
         */
        val instance: LoginContext by lazy { LoginContext() }
    }

    /**
     * The initial value reads the cached token when the instance is built.
     */
    val isLoginObs: MutableLiveData<Boolean> = MutableLiveData<Boolean>(isLogin())

    fun validateLogin(){
        // Brings mLoginState back in line with the token, for example after the app starts with a
        // user already cached.
        this.mLoginState = if(isLogin()){ LoginState() }else{ LogoutState() }
    }

    fun login(userInfo: UserInfoExt) {//true新册用户，支持渠道
        // isRegister 1 marks a newly registered user, who gets no STATE_LOGIN event below.
        val isNewcomer = userInfo.isRegister == 1
        saveUser(userInfo)
        channelOperation(isNewcomer)
        mLoginState = LoginState()
        // postValue delivers on the main thread later, so observers may see this after the code
        // below runs.
        isLoginObs.postValue(true)
        //新用户注册不发事件
        if(!isNewcomer){
            UserStatusObs.getInstance().post(UserStatusObs.EventType.STATE_LOGIN)
        }
        // Binds push messages to this uid; logout sets a null alias under the same sequence
        // number.
        JPushInterface.setAlias(BaseApplication.context.applicationContext, 1001, userInfo.uid)
    }

    private fun channelOperation(isNewcomer: Boolean){
        if (isNewcomer) {
            loggerD("The user is a newcomer")
        }
        reportChannel()
    }

    fun logout(senderNotify: Boolean = true) {
        // Clears the memory and stored user first, so isLogin is false before observers and
        // listeners react.
        clearUser()
        mLoginState = LogoutState()
        isLoginObs.postValue(false)
        if (senderNotify) {
            UserStatusObs.getInstance().post(UserStatusObs.EventType.STATE_LOGOUT)
        }
        RemarkUtils.clearRemark()
        //清理最近联系人
        CommunicateUtil.clear()
        JPushInterface.setAlias(BaseApplication.context.applicationContext, 1001, null)
    }

    /**
     * When logged out this opens the login screen; doIfLogin below does nothing in that case.
     */
    fun doIfLoginWithAct(context: Context?, doIfLogin: () -> Unit){
        mLoginState.doIfLogin(context,doIfLogin,true)
    }

    fun doIfLogin(context: Context?, doIfLogin: () -> Unit){
        mLoginState.doIfLogin(context,doIfLogin,false)
    }

    fun doIfLoginOut(context: Context?,doIfLogout: () -> Unit){
        mLoginState.doIfLoginOut(context,doIfLogout)
    }

    fun getUser(): UserInfoExt? {
        // Loads from UserCache only while the memory copy is null; after clearUser, the next call
        // reads the cache again.
        if (mUser == null) {
            mUser = UserCache.getInstance().getUser()
        }
        return mUser
    }

    val user: UserInfoExt? @JvmName("userOf") get() = getUser()

    fun saveUser(userInfo: UserInfoExt) {
        loggerD("SAVEUSER","u:"+ userInfo.uid)
        mUser = userInfo
        UserCache.getInstance().saveUser(userInfo)
    }

    fun updateSwitch(key: String, status: Int){
        // Switches with no matching key are left unchanged, but the user is still saved.
        getUser()?.let { user ->
            (user.switch.find {it.key == key})?.let { userSwitch ->
                userSwitch.status = status
            }
            saveUser(user)
        }

        // The rest only logs each switch key and status.
        val switchs = getUser()?.switch
        switchs?.forEach {
            loggerD("updateSwitch",it.key + " " + it.status)
        }
    }

    fun updateLocalLevel(level: Int){
        getUser()?.let { user ->
            if (user.userLevel?.currentLevel != level) {
                user.userLevel?.currentLevel = level
                saveUser(user)
            }
        }
    }

    fun updateFree(){
        getUser()?.let { user ->
            if (user.firstFreeCall == 1) {
                user.firstFreeCall = 0
                saveUser(user)
            }
        }
    }

    fun updateLocalCharmLevel(level: Int){
        getUser()?.let { user ->
            if (user.charmLevel?.currentLevel != level) {
                // As in updateLocalLevel, a null charmLevel still leads to a save with no change.
                user.charmLevel?.currentLevel = level
                saveUser(user)
            }
        }
    }

    fun updateUserAdorn(colorAttributes: ColorAttributes?){
        getUser()?.let { user ->
            user.adornAsset = colorAttributes
            saveUser(user)
        }
    }

    fun getAdornAsset() = getUser()?.adornAsset

    val adornAsset @JvmName("adornAssetOf") get() = getAdornAsset()

    //动态获取动效适合的baseurl
    val adornBaseUrl: String get() {
        // Blank or null triggers a lookup; once a non-blank url is found it is kept even if the
        // user changes.
        if(baseCommonUrl.isNullOrBlank()) baseCommonUrl = getUser()?.adornAsset?.common?.baseUrl
        // Falls back to RetrofitBuilder.newDomain, then to "" when both are null.
        return baseCommonUrl ?: RetrofitBuilder.newDomain ?: ""
    }

    private fun clearUser() {
        mUser = null
        UserCache.getInstance().clearUser()
    }

    val token: String? get() {
        return getUser()?.token
    }

    fun updateToken(token: String) {
        getUser()?.let { user ->
            user.token = token
            saveUser(user)
        }
    }

    fun isLogin(): Boolean {
        // A null user gives a null token, so no user means not logged in.
        return !token.isNullOrBlank()
    }

    fun isHideEnterRoom(): Boolean{
        // True only when a "join_hide" switch exists with status 1; a missing switch reads as
        // false.
        return getUser()?.switch?.find {"join_hide" == it.key }?.status == 1
    }

    fun setHideEnterRoom(b: Boolean){
        getUser()?.let { user ->
            user.switch.forEachIndexed { index, userSwitch ->
                if (userSwitch.key == "join_hide") user.switch[index].status = if(b) 1 else 0
            }
            saveUser(user)
        }
    }

    private fun reportChannel() {

    }
}
