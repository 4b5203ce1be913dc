/*
 * Wraps one private SharedPreferences file that stores string and boolean settings, and also shows
 * centred long toasts. The preferences object is static: the first constructor call, from any of
 * the three context kinds, opens the file and later instances reuse it. Each instance gets its own
 * editor.
 */
package com.meldato.utility;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

public class Utils {
    private static  SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedPreferencesEditor;

    public Utils(Context context) {
        // Using the application context means all three constructors open the same file, whatever
        // kind of context is passed.
        if(sharedPreferences==null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences("meldato_appName", Context.MODE_PRIVATE);
        }
        sharedPreferencesEditor=sharedPreferences.edit();
    }
    public Utils(Activity activity) {
        if(sharedPreferences==null) {
            sharedPreferences = activity.getApplicationContext().getSharedPreferences("meldato_appName", Context.MODE_PRIVATE);
        }
        sharedPreferencesEditor=sharedPreferences.edit();
    }
    public Utils(Application application) {
        if(sharedPreferences==null) {
            sharedPreferences = application.getApplicationContext().getSharedPreferences("meldato_appName", Context.MODE_PRIVATE);
        }
        sharedPreferencesEditor=sharedPreferences.edit();
    }
    public static void Toast(Context context,String msg){
        try {
            // Any exception while creating or showing the toast is caught and ignored.
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 1, 1);
            toast.show();
        } catch (Exception e) { }
    }

    public @Nullable String getStringPreferences(@NonNull String preferences_name){
             // A missing key returns null here, and getBooleanPreferences returns false for a
             // missing key.
             return  sharedPreferences.getString(preferences_name,null);
    }
    public boolean getBooleanPreferences(@NonNull String preferences_name){
        return  sharedPreferences.getBoolean(preferences_name,false);
    }
    public void setStringPreferences(@NonNull String preferences_name,@NonNull String preferences_value){
        sharedPreferencesEditor.putString(preferences_name,preferences_value);
        // commit writes to storage synchronously before returning.
        sharedPreferencesEditor.commit();
    }
    public void setBooleanPreferences(@NonNull String preferences_name,@NonNull boolean preferences_value){
        sharedPreferencesEditor.putBoolean(preferences_name,preferences_value);
        sharedPreferencesEditor.commit();
    }

}
