/*
 * Stores and reads typed values in the private "settings" preferences file through static calls
 * that dispatch on the runtime type of the argument; init must run first, because both methods use
 * the static prefs field it sets.
 */
package com.dorbedor.star.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	private static SharedPreferences prefs;
	public static void init(Context context) {
        prefs = context.getSharedPreferences(
                "settings", Context.MODE_PRIVATE);
    }
	
	/**
	 * Types other than the five listed, or null, add nothing but still commit, which writes
	 * synchronously and returns whether it succeeded.
	 */
	public static boolean put(String key, Object value){
		SharedPreferences.Editor editor = prefs.edit();
		if(value instanceof Integer){
			editor.putInt(key, (Integer)value);
		}else if(value instanceof Boolean){
			editor.putBoolean(key, (Boolean)value);
		}else if(value instanceof String){
			editor.putString(key, (String)value);
		}else if(value instanceof Float){
			editor.putFloat(key, (Float)value);
		}else if(value instanceof Long){
			editor.putLong(key, (Long)value);
		}
		return editor.commit();
	}
	
	/**
	 * The default's type picks the getter, so it must match the stored type; a null or unlisted
	 * default is returned unchanged.
	 */
	public static Object get(String key, Object defValue){
		if(defValue instanceof String){
			return prefs.getString(key, (String) defValue);
		}else if(defValue instanceof Integer){
			return prefs.getInt(key, (Integer)defValue);
		}else if(defValue instanceof Boolean){
			return prefs.getBoolean(key, (Boolean)defValue);
		}else if(defValue instanceof Float){
			return prefs.getFloat(key, (Float)defValue);
		}else if(defValue instanceof Long){
			return prefs.getLong(key, (Long)defValue);
		}
		return defValue;
	}
	
}
