/*
 * Keeps no state, so every call looks up the resource and the stored preferences again.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

import android.content.Context;

// Reads the app's settings: the value stored in its SharedPreferences, else the default that
// ships as the string resource of the same name (res/values/settings.xml), else "".
public class PreferenceManager {

    public static String getPreLoginPreferences(Context context, String key) {
        // getIdentifier gives 0 when no such string exists, so a key like no_such_setting yields
        // "".
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        String shipped = id == 0 ? "" : context.getString(id);
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, shipped);
    }
}
