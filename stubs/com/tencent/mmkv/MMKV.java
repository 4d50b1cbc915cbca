// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): a key-value store kept in SharedPreferences
// (Parcelables stored as their Parcel bytes and read back through the class's CREATOR).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** The store of the current application (a test host makes a new one per test). */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    /** Must be called once (Application.onCreate) before any store is opened; returns the root dir. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(DEFAULT_ID);
    }

    public boolean encode(String key, String value) {
        prefs().edit().putString(key, value).commit();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs().edit().remove(key).commit();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            prefs().edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit();
        } finally {
            parcel.recycle();
        }
        return true;
    }

    /** The stored string, or null when the key holds none. */
    public String decodeString(String key) {
        Object value = prefs().getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The stored boolean, or false when the key holds none. */
    public boolean decodeBool(String key) {
        Object value = prefs().getAll().get(key);
        // A key written with another type reads as false here, because SharedPreferences keeps
        // each value's type; MMKV keeps no type and would read the stored bytes as a boolean.
        return value instanceof Boolean && (Boolean) value;
    }

    /** The stored object rebuilt through tClass's CREATOR, or null when the key holds none. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String encoded = decodeString(key);
        if (encoded == null) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no public CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }
}
