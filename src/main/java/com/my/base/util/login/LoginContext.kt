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

    private var mLoginState: ILoginState = LogoutState()

    companion object {
        val instance: LoginContext
            get() = LoginContextHolder.instance

        private var user: UserInfoExt? = null

        private var baseCommonUrl:String?= null
    }

    private object LoginContextHolder {
        val instance: LoginContext by lazy { LoginContext() }
    }

    val isLoginObs: MutableLiveData<Boolean> = MutableLiveData<Boolean>(isLogin())

    fun validateLogin(){
        this.mLoginState = if(isLogin()){ LoginState() }else{ LogoutState() }
    }

    fun login(userInfo: UserInfoExt) {//true新册用户，支持渠道
        val isNewcomer = userInfo?.isRegister() == 1
        saveUser(userInfo)
        channelOperation(isNewcomer)
        mLoginState = LoginState()
        isLoginObs.postValue(true)
        //新用户注册不发事件
        if(!isNewcomer){
            UserStatusObs.getInstance().post(UserStatusObs.EventType.STATE_LOGIN)
        }
        JPushInterface.setAlias(BaseApplication.getContext().applicationContext, 1001, userInfo.getUid())
    }

    private fun channelOperation(isNewcomer: Boolean){
        if (isNewcomer) {
            loggerD("The user is a newcomer")
        }
        reportChannel()
    }

    fun logout(senderNotify: Boolean = true) {
        clearUser()
        mLoginState = LogoutState()
        isLoginObs.postValue(false)
        if (senderNotify) {
            UserStatusObs.getInstance().post(UserStatusObs.EventType.STATE_LOGOUT)
        }
        RemarkUtils.clearRemark()
        //清理最近联系人
        CommunicateUtil.clear()
        JPushInterface.setAlias(BaseApplication.getContext().applicationContext, 1001, null)
    }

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
        if (user == null) {
            user = UserCache.getInstance().getUser()
        }
        return user
    }

    fun saveUser(userInfo: UserInfoExt) {
        loggerD("SAVEUSER","u:"+ userInfo.getUid())
        user = userInfo
        UserCache.getInstance().saveUser(userInfo)
    }

    fun updateSwitch(key: String, status: Int){
        getUser()?.let { user ->
            (user.getSwitch().find {it.getKey() == key})?.let { userSwitch ->
                userSwitch.setStatus(status)
            }
            saveUser(user)
        }

        val switchs = getUser()?.getSwitch()
        switchs?.forEach {
            loggerD("updateSwitch",it.getKey() + " " + it.getStatus())
        }
    }

    fun updateLocalLevel(level: Int){
        getUser()?.let { user ->
            if (user.getUserLevel()?.getCurrentLevel() != level) {
                user.getUserLevel()?.setCurrentLevel(level)
                saveUser(user)
            }
        }
    }

    fun updateFree(){
        getUser()?.let { user ->
            if (user.getFirstFreeCall() == 1) {
                user.setFirstFreeCall(0)
                saveUser(user)
            }
        }
    }

    fun updateLocalCharmLevel(level: Int){
        getUser()?.let { user ->
            if (user.getCharmLevel()?.getCurrentLevel() != level) {
                user.getCharmLevel()?.setCurrentLevel(level)
                saveUser(user)
            }
        }
    }

    fun updateUserAdorn(colorAttributes: ColorAttributes?){
        getUser()?.let { user ->
            user.setAdornAsset(colorAttributes)
            saveUser(user)
        }
    }

    fun getAdornAsset() = getUser()?.getAdornAsset()

    //动态获取动效适合的baseurl
    fun getAdornBaseUrl():String{
        if(baseCommonUrl.isNullOrBlank()) baseCommonUrl = getUser()?.getAdornAsset()?.getCommon()?.getBaseUrl()
        return baseCommonUrl ?: RetrofitBuilder.getNewDomain() ?: ""
    }

    private fun clearUser() {
        user = null
        UserCache.getInstance().clearUser()
    }

    fun getToken(): String? {
        return getUser()?.getToken()
    }

    fun updateToken(token: String) {
        getUser()?.let { user ->
            user.setToken(token)
            saveUser(user)
        }
    }

    fun isLogin(): Boolean {
        return !getToken().isNullOrBlank()
    }

    fun isHideEnterRoom(): Boolean{
        return getUser()?.getSwitch()?.find {"join_hide" == it.getKey() }?.getStatus() == 1
    }

    fun setHideEnterRoom(b: Boolean){
        getUser()?.let { user ->
            user?.getSwitch()?.forEachIndexed { index, userSwitch ->
                if (userSwitch.getKey() == "join_hide") user.getSwitch()[index].setStatus(if(b) 1 else 0)
            }
            saveUser(user)
        }
    }

    private fun reportChannel() {

    }
}
