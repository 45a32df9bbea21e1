/*
 * Binds to a login service in another package and forwards token requests to it over the
 * ILoginService interface. start creates the connection and binds. When the system connects, the
 * proxy is stored and the caller's callback runs, so getToken and reLogin only do work after that
 * point. A disconnect clears the proxy, and release unbinds and drops both the connection and the
 * proxy.
 */
package com.garsavel.jetpackmvvm.wrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.jht.engine.platsign.ILoginService;

/**
 * 用户登录服务相关
 */
public class LoginWrapper {
    private static final String TAG = "LoginWrapper";
    private ILoginService mLoginService;
    private ServiceConnection mJhtServiceConnection;
    private final Context mContext;

    public LoginWrapper(Context context) {
        this.mContext = context;
    }

    /**
     * The callback runs on every connection, so a reconnect after the service restarts calls
     * success again.
     */
    public void start(final LoginWrapper.Callback callback) {
        mJhtServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (this) {
                    mLoginService = ILoginService.Stub.asInterface(service);
                    if (callback != null) {
                        callback.success();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (this) {
                    mLoginService = null;
                }
            }
        };

        Intent intent = new Intent();
        intent.setClassName("com.garsavel.launcher", "com.jht.engine.platsign.LoginService");
        // If the bind does not succeed, onServiceConnected never runs and the callback is never
        // called.
        mContext.bindService(intent, mJhtServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds whenever start has bound, also before the first connect or after a disconnect.
     */
    public void release() {
        synchronized (this) {
            if (mJhtServiceConnection != null) {
                try {
                    mContext.unbindService(mJhtServiceConnection);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                mJhtServiceConnection = null;
                mLoginService = null;
            }
        }
    }

    public String getToken() {
        // Copying the field into a local keeps the null check and the remote call on the same
        // proxy, even if a disconnect clears the field in between.
        ILoginService loginService = mLoginService;
        String token = null;
        if (loginService != null) {
            try {
                token = loginService.getToken();
                // A null or empty token asks the service to log in again, but this call still
                // returns that empty value, so callers must ask again later.
                if (token == null || token.isEmpty()) {
                    reLogin();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(TAG, "getToken: err=" + e.getMessage());
            }
        }
        Log.d(TAG, "getToken: token=" + token);
        return token;
    }


    public void reLogin() {
        // Does nothing until connected; remote failures are only printed.
        if (mLoginService != null) {
            try {
                Log.d(TAG, "reLogin: 重新登录拿token");
                mLoginService.reLogin();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 登录服务的回调接口，api使用者重写success，获取token
     */
    public interface Callback {
        void success();
    }

}
