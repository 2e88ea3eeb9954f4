/*
 * Stores the favorite ringtones as one Gson JSON string under a single key in a private
 * SharedPreferences file. Adding and removing read the whole list, change it and write it all
 * back. getFavorites returns null until something has been saved, so callers must check for null.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cymeria.tono_de_llamada_de_katie_angel.item.Ringtone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {
    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "GuideList_Favorite";

    public SharedPreference() {
        super();
    }

    //This four methods are used for maintaining favorites.
    public void saveFavorites(Context context, List<Ringtone> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        // apply writes to disk in the background but updates the in-memory values at once, so a
        // following getFavorites sees the change.
        editor.apply();
    }

    public void addFavorite(Context context, Ringtone ringtone) {
        List<Ringtone> favorites = getFavorites(context);
        // There is no duplicate check: adding the same ringtone twice stores it twice.
        if (favorites == null)
            favorites = new ArrayList<>();
        favorites.add(ringtone);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Ringtone ringtone) {
        ArrayList<Ringtone> favorites = getFavorites(context);
        if (favorites != null) {
            // Removes only the first entry equal to ringtone by Ringtone.equals; nothing happens
            // when no list is stored.
            favorites.remove(ringtone);
            saveFavorites(context, favorites);
        }
    }

    public ArrayList<Ringtone> getFavorites(Context context) {
        SharedPreferences settings;
        List<Ringtone> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            Ringtone[] favoriteItems = gson.fromJson(jsonFavorites,
                    Ringtone[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to let
            // addFavorite and removeFavorite change it.
            favorites = new ArrayList<>(favorites);
        } else
            return null;

        return (ArrayList<Ringtone>) favorites;
    }
}
