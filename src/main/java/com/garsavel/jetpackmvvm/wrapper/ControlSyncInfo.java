/*
 * Reads one registration record from another app's content provider and exposes five of its string
 * columns through static getters. register must run first: it stores the application context,
 * attaches an observer to the table URI and does one logged read, whose only lasting effect is the
 * isInit flag. Every getter then runs a fresh query through getQueryUri, so each call reflects the
 * provider's current first row rather than a cached value. All state is static and shared by the
 * whole process.
 */
package com.garsavel.jetpackmvvm.wrapper;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * 入口 ：controlsyncinfo注册
 */
public class ControlSyncInfo {
    private static final String TAG = "ControlSyncInfo";

    private static final String AUTHORITIES = "com.garsavel.launcher.util.provider2";
    private static final String TABLE_USER_REGISTER = "table_user_register";

    private static final String REGISTER_ISBN = "register_isbn";
    private static final String CUSTOM_ISBN = "custom_isbn";
    private static final String TOKEN = "token";
    private static final String SERIES = "series";
    private static final String FLASH_ID = "flash_id";

    /**
     * The content URI built from the authority and table name; the observer, initRegisterInfo and
     * every getter use it, so changing either constant moves every read.
     */
    private static final Uri CONTROL_REGISTER = Uri.parse("content://" + AUTHORITIES + "/" + TABLE_USER_REGISTER);
    private static Context mContext;
    /**
     * 只要不为空就认为数据库初始化完成
     */
    public static boolean isInit;

    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper through mHandler and only logs. Changes in the table refresh nothing
     * here, because each getter queries anew.
     */
    private static final ContentObserver contentObserver = new ContentObserver(mHandler) {
        @Override
        public void onChange(boolean selfChange) {
            Log.i(TAG, "selfChange:" + selfChange);
        }
    };

    /**
     * 注册
     *
     * @param context context
     */
    public static void register(Context context) {
        Log.d(TAG, "registerContent: 注册");
        // Storing the application context rather than the caller's means a short-lived context,
        // such as an activity, is not kept alive by this static field.
        mContext = context.getApplicationContext();
        try {
            // The second argument, true, makes the observer also fire for URIs below the table
            // path.
            context.getContentResolver().registerContentObserver(CONTROL_REGISTER, true, contentObserver);
            initRegisterInfo();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "registerContent: err=" + e.getMessage());
            // initRegisterInfo catches its own exceptions, so only a failure in getting the
            // resolver or registering the observer reaches here.
            isInit = false;
        }
    }

    public static String getRegisterISBN() {
        String isbn = getQueryUri(REGISTER_ISBN);
        Log.i(TAG, "getRegisterISBN:" + isbn);
        return isbn;
    }

    public static String getCustomISBN() {
        String isbn = getQueryUri(CUSTOM_ISBN);
        Log.i(TAG, "getCustomISBN:" + isbn);
        return isbn;
    }

    public static String getToken() {
        String token = getQueryUri(TOKEN);
        Log.i(TAG, "getToken:" + token);
        return token;
    }

    public static String getSeriesISBN() {
        String series = getQueryUri(SERIES);
        Log.i(TAG, "getSeriesISBN:" + series);
        return series;
    }

    public static String getFlashId() {
        String flashId = getQueryUri(FLASH_ID);
        Log.i(TAG, "getFlashId:" + flashId);
        return flashId;
    }

    /**
     * 读取内容提供者中的数据(来自com.jxw.launcher)
     */
    public static void initRegisterInfo() {
        try {
            Cursor cursor = mContext.getContentResolver().query(CONTROL_REGISTER, null, null, null, null);
            Log.d(TAG, "initRegisterInfo: cursor=" + cursor);
            // isInit turns true whenever the provider returns a cursor, even one with no rows. A
            // null cursor, as when the authority cannot be resolved, sets it false. An exception
            // thrown before this line leaves the previous value.
            isInit = cursor != null;
            if (cursor != null) {
                // Only the first row is read; an empty result skips straight to closing the
                // cursor.
                if (cursor.moveToFirst()) {
                    int rIsbn = cursor.getColumnIndex(REGISTER_ISBN);
                    int cIsbn = cursor.getColumnIndex(CUSTOM_ISBN);
                    int token = cursor.getColumnIndex(TOKEN);
                    int series = cursor.getColumnIndex(SERIES);
                    int flashId = cursor.getColumnIndex(FLASH_ID);
                    // The values are fetched only for this log line and are not kept.
                    Log.i(TAG, "initRegisterInfo:" + cursor.getString(rIsbn) + ",cIsbn:" + cursor.getString(cIsbn) + ",token:" + cursor.getString(token)
                            + ",series:" + cursor.getString(series) + ",flashId:" + cursor.getString(flashId));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initRegisterInfo: err=" + e.getMessage());
        }
    }

    /**
     * Queries the whole table on each call and returns the named column of the first row. The
     * result is null when the cursor is null, when there are no rows, or when any exception is
     * thrown, including the one raised when register has not yet set mContext. Example: getToken
     * passes "token" and receives that column's string from row 0.
     */
    private static String getQueryUri(String columnStr) {

        Log.d(TAG, "getQueryUri: column=" + columnStr);

        String result = null;
        try {
            Cursor cursor = mContext.getContentResolver().query(CONTROL_REGISTER, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(columnStr);
                    result = cursor.getString(column);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getQueryUri: err=" + e.getMessage());
        }
        return result;
    }
}
