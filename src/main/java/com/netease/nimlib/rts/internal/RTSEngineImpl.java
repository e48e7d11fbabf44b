/*
 * Wraps the native rts_network client behind RtsEngine. The constructor loads the native library,
 * trying plain, per-ABI and armeabi names, then initializes NetClient, and throws if either step
 * fails. connect validates an RtsConfig, builds a net_config for address index 0 and logs in. An
 * onLogin result of 101 retries with the next address and, in proxy mode once the addresses run
 * out, clears the proxy list and starts again from index 0. Other NetClient callbacks are logged
 * and passed on to the RtsListener. started allows a single connect per instance, and closed makes
 * close() call the native close only once.
 */
package com.netease.nimlib.rts.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.rts.internal.net.NetClient;
import com.netease.nimlib.rts.internal.net.auth_result;
import com.netease.nimlib.rts.internal.net.net_config;
import com.netease.nimlib.rts.internal.net.user_info;
import com.netease.nimlib.rts.internal.util.NetworkUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class RTSEngineImpl extends RtsEngine implements NetClient.NetCallback {


    private Context context;
    private RtsConfig config;
    private RtsListener listener;

    private NetClient netClient;

    /**
     * Index of the address being tried; advanced on each 101 login result and reset to 0 when the
     * proxy list is dropped.
     */
    private int loginAttempts = 0;//登陆重试计数

    /**
     * Set by the first connect and never cleared, so any later connect returns false.
     */
    private boolean started = false;//login服务是否开启
    private boolean closed = false;//close方法是否被主动执行过

    private String logPath;

    /**
     * Library loading comes first; an UnsatisfiedLinkError from it, or the RuntimeException from a
     * failed NetClient.init, propagates out of the constructor.
     */
    public RTSEngineImpl(Context context, RtsListener listener, Handler handler, String logPath) throws UnsatisfiedLinkError, RuntimeException {
        //加载so库
        loadNetworkLibrary();

        //尝试创建，初始化
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.logPath = logPath;

        netClient = new NetClient(this, handler);

        verifyNetInit();
    }

    /**
     * Tries name, then name_<abi> for each ABI in the device's order, then name_armeabi, stopping
     * at the first that loads. For example, with ABIs arm64-v8a and armeabi-v7a it tries
     * rts_network, rts_network_arm64-v8a, rts_network_armeabi-v7a and rts_network_armeabi. Only
     * the last failure is thrown, with a message listing the ABIs and the matching files found.
     */
    private void loadNativeLibrary(String name) throws UnsatisfiedLinkError {
        try {
            System.loadLibrary(name);
            return;
        } catch (UnsatisfiedLinkError ex) {
            //ignore, find rts_network_some_abi
        }

        String[] abis = null;
        // Build.SUPPORTED_ABIS exists only from API 21; older devices fall back to the single
        // CPU_ABI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        }
        if (abis == null) {
            abis = new String[] { Build.CPU_ABI };
        }

        boolean libraryLoaded = false;
        for (String abi : abis) {
            String library = name + "_" + abi;
            try {
                System.loadLibrary(library);
                libraryLoaded = true;
            } catch (UnsatisfiedLinkError error) {
                error.printStackTrace();
            }
            if (libraryLoaded) {
                break;
            }
        }

        //fall back to armeabi
        if (!libraryLoaded) {
            try {
                System.loadLibrary(name + "_armeabi");
                libraryLoaded = true;
            } catch (UnsatisfiedLinkError error) {
                UnsatisfiedLinkError rethrowError;

                StringBuilder errorLog = new StringBuilder(" Supported ABI[ ");
                for (String abi : abis) {
                    errorLog.append(abi).append(" ");
                }
                errorLog.append("]");

                StringBuilder fileLog = new StringBuilder(" Available library[ ");
                Set<String> files = listAvailableLibraries(name);
                for (String file: files) {
                    fileLog.append(file).append(" ");
                }
                fileLog.append("]");

                StringBuilder exceptionLog = new StringBuilder("Can not load ").append(name);
                exceptionLog.append(" library. \n");
                exceptionLog.append(errorLog).append(fileLog);
                exceptionLog.append("\nPlease use lib").append(name);
                exceptionLog.append("_{@link #Build.SUPPORTED_ABIS}.so");

                rethrowError = new UnsatisfiedLinkError(exceptionLog.toString());

                throw rethrowError;
            }
        }
    }

    /**
     * Used only to build the error message: collects the names in the app's private "lib"
     * directory that start with library. Any exception is printed, and the names gathered so far
     * are returned.
     */
    private Set<String> listAvailableLibraries(String library) {
        Set<String> abis = new HashSet<>();

        try {
            String libraryPath = context.getDir("lib", Context.MODE_PRIVATE).getAbsolutePath();
            if (!TextUtils.isEmpty(libraryPath)) {
                File root = new File(libraryPath);
                if (root.isDirectory()) {
                    File[] files = root.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            String filename = file.getName();
                            if (filename.startsWith(library)) {
                                abis.add(filename);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return abis;
    }




    private void loadNetworkLibrary() throws UnsatisfiedLinkError {
        loadNativeLibrary("rts_network");
    }

    private void verifyNetInit() throws RuntimeException {
        if (!netClient.init()) {
            throw new RuntimeException("rts net init error");
        }
    }


    /**
     * Only a config that passes every check is stored in this.config, which buildNetConfig and
     * onLogin then read.
     */
    private void validateConfig(RtsConfig rtsConfig) throws IllegalArgumentException {
        if (TextUtils.isEmpty(rtsConfig.id)) {
            throw new IllegalArgumentException("RTSConfig invalid [id]");
        }
        if (rtsConfig.turnList == null || rtsConfig.turnList.size() == 0) {
            throw new IllegalArgumentException("RTSConfig invalid [turn]");
        }
        if (rtsConfig.channel == 0L) {
            throw new IllegalArgumentException("RtcConfig invalid [channel]");
        }
        if (rtsConfig.encryptToken == null) {
            throw new IllegalArgumentException("RtcConfig invalid [encrypt_token]");
        }

        this.config = rtsConfig;
    }

    /**
     * In proxy mode accessIndex picks the proxy and the turn address is always the first one;
     * otherwise it picks the turn address. An out-of-range index falls back to element 0, e.g.
     * index 3 with two proxies uses proxy 0.
     */
    private net_config buildNetConfig(int accessIndex) {
        net_config nc = new net_config();

        // 表示使用Turn
        nc.checkproxy = 0;
        nc.client_type = 2;

        // 走proxy
        if (RtsConfig.isProxyMode(config)) {
            if (accessIndex < config.proxyList.size()) {
                nc.proxyip = config.proxyList.get(accessIndex);
            } else {//当index大于proxyList大小时，使用第一个proxy进行登陆
                nc.proxyip = config.proxyList.get(0);
            }
            nc.checkproxy = 1;
            nc.turnip = config.turnList.get(0);

        // 走turn
        } else {
            nc.proxyip = null;
            if (accessIndex < config.turnList.size()) {
                nc.turnip = config.turnList.get(accessIndex);
            } else {//当index大于turnList大小时，使用第一个turn进行登陆
                nc.turnip = config.turnList.get(0);
            }
        }

        nc.channel = "" + config.channel;
        nc.id = config.id;

        // In turn mode proxyip is null, so the turn address is used for it as well.
        if(TextUtils.isEmpty(nc.proxyip)){
            nc.proxyip = nc.turnip;
        }

        //log 路径
        if(TextUtils.isEmpty(logPath)){
            nc.log_path = "";
        } else {
            nc.log_path = logPath;
        }
        nc.client_name = "rts_net";
        nc.log_level = 6;

        nc.encrypt_token = config.encryptToken;
        nc.encrypt_type = config.encryptType;
        // 本地网络类型转换为 rts_net 的网络类型编码
        int networkType = NetworkUtil.getNetworkType(context);
        // Maps NetworkUtil's local codes to rts_net codes: 1 to 11, 2 to 1, 3 to 12, 10 to 2, and
        // anything else to 0.
        switch (networkType) {
            case 1:
                nc.net_type = 11;
                break;
            case 2:
                nc.net_type = 1;
                break;
            case 3:
                nc.net_type = 12;
                break;
            case 10:
                nc.net_type = 2;
                break;
            default:
                nc.net_type = 0;
                break;
        }
        //isp_type
        nc.isp_type = 255;
        String operator = NetworkUtil.getCarrierCode(context);
        if(!TextUtils.isEmpty(operator) && operator.startsWith("460")){
            String mnc = operator.substring(3);
            if(TextUtils.isDigitsOnly(mnc)){
                int mcc = Integer.parseInt(mnc);
                nc.isp_type = mcc;
            }
        }

        nc.os_type = 1;
        nc.support_record = config.supportRecord?1:0;

        // 网络代理设置
        if (config.netProxy != null) {
            nc.use_net_proxy = true;
            nc.net_proxy_scheme = config.netProxy.scheme;
            nc.net_proxy_username = config.netProxy.username;
            nc.net_proxy_password = config.netProxy.password;
            nc.net_proxy_address = config.netProxy.host + ":" + config.netProxy.port;
        }

        return nc;
    }

    @Override
    public boolean connect(RtsConfig rtsConfig) throws IllegalArgumentException {
        // login
        if (started) {
            return false;
        }
        started = true;

        return connectWithIndex(rtsConfig, 0);
    }

    @Override
    public void stop() {
        if (started) {
            netClient.logout();
        }
    }

    /**
     * Runs validation again on every retry; called with index 0 from connect and with the retry
     * index from onLogin.
     */
    private boolean connectWithIndex(RtsConfig config, int accessIndex) throws IllegalArgumentException {
        validateConfig(config);
        net_config nc = buildNetConfig(accessIndex);
        return netClient.login(nc);
    }

    @Override
    public boolean isReady() {
        // True only after connect, before close, and while NetClient reports a connection.
        return started && !closed && netClient.isConnected();
    }

    @Override
    public boolean sendData(byte[] data, int len, long msgId) {
        return netClient.sendData(data, len, msgId);
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            netClient.close();
        }
        closed = true;
    }


    // rts_net 回调， 需要继续抛出的回调

    @Override
    public void onLogin(auth_result auth) {
        NimLog.i("RTSEngineImpl", "onLogin->" + auth.code + ", path->" + auth.filePath + ", name->" + auth.fileName);
        boolean loginAgain = false;

        // 登录 IP 不对，尝试下一个 IP 登录， 已经没有地址则不再重新登录.
        if (auth.code == 101) {

            loginAttempts += 1;

            //尝试下一个地址继续登陆
            if (loginAttempts < RtsConfig.getAddressCount(config)) {
                loginAgain = connectWithIndex(config, loginAttempts);
            }

            //proxy节点已用完，切换到turn节点登陆
            if(RtsConfig.isProxyMode(config) && loginAttempts >= RtsConfig.getAddressCount(config)){
                // This nulls proxyList on the caller's RtsConfig object itself, since config holds
                // that reference.
                config.proxyList = null;
                loginAttempts = 0;
                loginAgain = connectWithIndex(config, 0);
            }
        }

        // 如果需要重新登录就不回调了
        if (!loginAgain && listener != null) {
            int code = auth.code;
            listener.onLogin(code,auth.filePath, auth.fileName);
        }
    }

    @Override
    public void onConnected() {
        NimLog.i("RTSEngineImpl", "onConnected");
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onData(byte[] data, int len, long msgId, long time) {
        if (listener != null) {
            listener.onData(data, len, msgId, time);
        }
    }

    @Override
    public void onUserLeave(long uid, int type) {

        NimLog.i("RTSEngineImpl", "onUserLeave ->" + uid  +" type->" + type);

        if (listener != null) {
            listener.onUserLeave(uid, type);
        }
    }

    /**
     * 用户加入
     */
    @Override
    public void onUserJoin(user_info user) {

        NimLog.i("RTSEngineImpl", "onUserJoin ->" + user.clientid);

        if (listener != null) {
            listener.onUserJoin(user.clientid);
        }
    }

    @Override
    public void onError(int e) {

        NimLog.i("RTSEngineImpl", "onError ->" + e);

        // Error code 1002 is logged but not passed to the listener.
        if (listener != null && e != 1002) {
            listener.onError(e);
        }
    }

    @Override
    public void onDisconnected() {
        NimLog.i("RTSEngineImpl", "onDisconnected");
        if (listener != null) {
            listener.onDisconnected();
        }
    }

}
