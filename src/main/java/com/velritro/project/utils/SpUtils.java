/*
 * Stores values in the private "share_data" SharedPreferences file. put picks the editor method by
 * the value's runtime type and writes asynchronously with apply; get picks the getter by the type
 * of the default. A value should be read back with a default of the same type it was stored with.
 */
package com.velritro.project.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences: values are stored by their own type and read back with a default
 * of the same type.
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Integer, Boolean, Float and Long keep their types; anything else, a Double for example,
        // is stored as its toString. So put(ctx, "n", 3.5) stores the string "3.5", and get(ctx,
        // "n", 0f) then throws ClassCastException.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value is passed as a null string, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default or a String reaches here; a default of any other type makes this cast
        // throw ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    /** Calls listener on each change; the preferences hold it weakly, so the caller keeps it. */
    public static void listen(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sp(context).registerOnSharedPreferenceChangeListener(listener);
    }

    private static SharedPreferences sp(Context context) {
        // Each call looks the file up again; SharedPreferences keeps one instance per file name,
        // so all callers share it.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
