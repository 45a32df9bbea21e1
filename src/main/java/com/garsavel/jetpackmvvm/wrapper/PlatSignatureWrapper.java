/*
 * Binds to a platform service in another package, reports through a callback whether the device
 * passes the check, and then forwards identity queries to it. start binds and, on connect, stores
 * the IPlatformService proxy, reads the series and calls result(true) only when the series is
 * non-empty. A bind that fails at once, or a remote error, reports false. The getters read the
 * stored proxy and return null while unconnected or on remote errors; getCertification returns an
 * empty string instead. showDialog is a separate static helper that shows a blocking alert whose
 * button opens an activity in the other package.
 */
package com.garsavel.jetpackmvvm.wrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.jht.engine.platsign.IPlatformService;

/**
 * 平台安全性校验
 */
public class PlatSignatureWrapper {
    private final Context mContext;
    private IPlatformService mPlatformService;
    private ServiceConnection mJhtServiceConnection;

    public PlatSignatureWrapper(Context context) {
        this.mContext = context;
    }

    public void start(final Callback callback) {
        mJhtServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (this) {
                    mPlatformService = IPlatformService.Stub.asInterface(service);
                }
                try {
                    String series = mPlatformService.getSeries();

                    if (callback != null) {
                        // Example: a series of "" or null gives result(false); any non-empty
                        // string gives result(true).
                        callback.result(!TextUtils.isEmpty(series));
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.result(false);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (this) {
                    mPlatformService = null;
                }
            }
        };

        Intent intent = new Intent();
        intent.setClassName("com.garsavel.launcher", "com.jht.engine.platsign.PlatformService");
        boolean b = mContext.bindService(intent, mJhtServiceConnection, Context.BIND_AUTO_CREATE);
        // bindService returns false when the service cannot be found or bound. The callback then
        // gets false at once, and no connection callback follows.
        if (!b) {
            if (callback != null) {
                callback.result(false);
            }
        }
    }

    /**
     * Unbinds only while a proxy is held. Before the first connect, or after onServiceDisconnected
     * has cleared the proxy, this does nothing. A failed unbind is only printed.
     */
    public void release() {
        synchronized (this) {
            if (mPlatformService != null) {
                try {
                    mContext.unbindService(mJhtServiceConnection);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                mPlatformService = null;
            }
        }
    }

    public String getCustomIsbn() {
        IPlatformService platformService = mPlatformService;
        String isbn = null;
        if (platformService != null) {
            try {
                isbn = platformService.getCustomIsbn();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return isbn;
    }

    public String getSeries() {
        IPlatformService platformService = mPlatformService;
        String series = null;
        if (platformService != null) {
            try {
                series = platformService.getSeries();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return series;
    }

    /**
     * Unlike getCustomIsbn and getSeries, this returns from inside the try. The result with no
     * connection or on a remote error is still null.
     */
    public String getFlashID() {
        IPlatformService platformService = mPlatformService;
        try {
            if (platformService != null) {
                return platformService.getFlashID();
            }
            return null;
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Returns an empty string instead of null when unconnected or on a remote error, so callers
     * can use the result without a null check.
     */
    public String getCertification() {
        IPlatformService platformService = mPlatformService;
        try {
            if (platformService != null) {
                return platformService.getCertification();
            }
            return "";
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Posts to the UI thread so it can be called from a binder or worker thread, such as inside a
     * Callback. The cast to Context selects the private overload; without it, the call would
     * resolve back to this same method.
     */
    public static void showDialog(final Activity activity, final String title, final String info, final String message, final Runnable action) {
        activity.runOnUiThread(() -> showDialog((Context) activity, title, info, message, action));
    }

    private static void showDialog(final Context context, final String title, final String info, final String message, final Runnable action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(info);
        builder.setTitle(title);
        // The button first tries to open an activity in the other package in a new task; any
        // launch failure is printed and ignored. action runs afterwards either way and must not be
        // null, or the tap throws a NullPointerException.
        builder.setPositiveButton(message, (dialog, which) -> {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.garsavel.launcher", "com.garsavel.engine.platsign.MainActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            action.run();
        });
        AlertDialog mUserBoundAlertDialog = builder.create();
        // Neither the back key nor a tap outside dismisses it, so the user can leave it only
        // through the positive button.
        mUserBoundAlertDialog.setCancelable(false);
        mUserBoundAlertDialog.setCanceledOnTouchOutside(false);
        mUserBoundAlertDialog.show();
    }

    public interface Callback {
        void result(boolean result);
    }
}
