/*
 * Static front to the private SharedPreferences file "save_current". It holds login data (uid,
 * phone, username, sex, email, ewm, userId, headimg, token), a saved time and a hot-search set.
 * Writers open an editor and apply, which updates memory at once and writes to disk in the
 * background. Getters read one key, return its value and also cache it in the matching public
 * static field. deleteUser empties the whole file with a synchronous commit. All methods use
 * MyApplication.getContext() except the createUser overload that takes a Context.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wt.authenticwineunion.app.MyApplication;

import java.util.HashSet;
import java.util.Set;

public class SharedUtils {
    /**
     * These fields are caches filled only by the getters and getUser. Writers do not update them,
     * so a field holds the last value read, not the last written. id is never assigned in this
     * class.
     */
    public static int uid;
    public static String phone;
    public static String uuname;
    public static String sex;
    public static String email;
    public static String id;
    public static String token;
    public static String userId;
    public static String headimg;
    public static String ewm;
    public static Set<String> hotSearch;

    /**
     * Each createUser overload writes a different set of keys and leaves the others untouched;
     * this one writes only uid.
     */
    public static void createUser(int uid) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putInt("uid", uid);
        sp.apply();
    }
    /**
     * The stored set is read back through getHotSearch, which returns a copy.
     */
    public static void createUser(Set<String> set) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putStringSet("hotsearch", set);
        sp.apply();
    }
    public static void createUser(String token) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putString("token", token);
        sp.apply();
    }
    /**
     * Read back by gettime, which returns 0 when nothing is stored.
     */
    public static void createtime(long time) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putLong("time", time);
        sp.apply();
    }
    public static void createEwm(String ewm) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putString("ewm", ewm);
        sp.apply();
    }



    /**
     * Writes only username and headimg, which getName and getHeadimg read.
     */
    public static void createUser(String name, String headimg) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putString("username", name);
        sp.putString("headimg", headimg);
        sp.apply();
    }

    /**
     * Writes every profile key except headimg and token, so those keep their earlier values.
     */
    public static void createUser(int uid,String uphone, String uuname, String usex, String uemail, String ewm, String userId) {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putInt("uid", uid);
        sp.putString("phone", uphone);
        sp.putString("username", uuname);
        sp.putString("sex", usex);
        sp.putString("ewm", ewm);
        sp.putString("userId", userId);
        sp.putString("email", uemail);
        sp.putString("email", uemail);
        sp.apply();
    }

    /**
     * Same keys as the overload above, but through the given Context. The name and mode match, so
     * it is the same file.
     */
    public static void createUser(Context context,int uid,String uphone, String uuname, String usex, String uemail, String ewm, String userId) {
        SharedPreferences.Editor sp = context.getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        sp.putInt("uid", uid);
        sp.putString("phone", uphone);
        sp.putString("username", uuname);
        sp.putString("sex", usex);
        sp.putString("ewm", ewm);
        sp.putString("userId", userId);
        sp.putString("email", uemail);
        sp.putString("email", uemail);
        sp.apply();
    }



    /**
     * Returns the static field without touching preferences.
     */
    public static String getId() {

        return id;
    }
    public static int getuId() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                               Context.MODE_PRIVATE);
        // Returns 0 when no uid is stored.
        uid = sp.getInt("uid", 0);

        return uid;
    }
    public static String getHeadimg() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);
        headimg = sp.getString("headimg", "");

        return headimg;
    }
    public static String getUserId() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);
        userId = sp.getString("userId", "");

        return userId;
    }
    public static long gettime() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);
        long time = sp.getLong("time", 0);
        return time;
    }
    public static String getEwmUrl() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);
        ewm = sp.getString("ewm", "");

        return ewm;
    }
    /**
     * Reads the "email" key, which the profile createUser overloads write from uemail, and caches
     * it in email.
     */
    public static String getUserImg() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);
        email = sp.getString("email", "");

        return email;
    }
    public static String getName() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);

        uuname = sp.getString("username", "");
        return uuname;
    }
    /**
     * Updates only the stored username; the uuname cache changes on the next getName or getUser.
     */
    public static void setName(String name) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);
        SharedPreferences.Editor up = sp.edit();
        up.putString("username", name);
        up.apply();
    }
    public static String getSex() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);

        sex = sp.getString("sex", "");
        return sex;
    }

    public static Set<String> getHotSearch() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);

        // null when no set has been saved. A copy: SearchActivity adds to it and stores it again,
        // and SharedPreferences must not be handed back its own (modified) set, or nothing is saved.
        Set<String> set = sp.getStringSet("hotsearch", null);
        hotSearch = set == null ? null : new HashSet<>(set);
        // The field and the return value are the same copy, so changes through the returned set
        // also show in hotSearch.
        return hotSearch;
    }
    public static String getToken() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);

        token  = sp.getString("token", "");
        return token;
    }
    public static String getPhone() {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current", Context.MODE_PRIVATE);

        phone  = sp.getString("phone", "");
        return phone;
    }

    /**
     * Refreshes five caches: uid, phone, uuname, sex and email. token, ewm, userId and headimg are
     * not reloaded, and nothing is returned.
     */
    public static void getUser() {

        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                               Context.MODE_PRIVATE);
        uid = sp.getInt("uid", 0);
        phone = sp.getString("phone", "");
        uuname = sp.getString("username", "");
        sex = sp.getString("sex", "");
        email = sp.getString("email", "");

    }

    public static void deleteUser() {
        SharedPreferences.Editor sp = MyApplication.getContext().getSharedPreferences("save_current",
                                                                                 Context.MODE_PRIVATE).edit();
        // Removes every key, including token, time and the hot-search set. commit writes
        // synchronously on the calling thread, and the static fields keep their old values until
        // read again.
        sp.clear();
        sp.commit();

    }
}
