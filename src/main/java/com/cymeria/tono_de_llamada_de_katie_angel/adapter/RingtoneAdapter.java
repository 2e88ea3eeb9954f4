/*
 * Shows ringtone titles in a RecyclerView and sets each row's favorite icon from the stored
 * favorites. On a row tap it opens ActivityPlay with that row's position and counts taps to decide
 * when to show an interstitial from the network chosen by Pengaturan.PENGATURAN_IKLAN. The full
 * list and the displayed list are static fields, so every user of this class shares them, and
 * getFilter swaps the displayed list. The interstitial objects are also static and are rebuilt in
 * every ViewHolder constructor, so tap handlers use whichever one was built last.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.cymeria.tono_de_llamada_de_katie_angel.R;
import com.cymeria.tono_de_llamada_de_katie_angel.config.Pengaturan;
import com.cymeria.tono_de_llamada_de_katie_angel.config.SharedPreference;
import com.cymeria.tono_de_llamada_de_katie_angel.item.Ringtone;
import com.cymeria.tono_de_llamada_de_katie_angel.ui.ActivityPlay;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Unfiltered source list; performFiltering always searches this one, so it must keep every
     * item even while a query is active.
     */
    public static ArrayList<Ringtone> mp3Lists;
    /**
     * List the rows are bound from. It is the same object as mp3Lists until a non-empty query
     * replaces it with a new list, and an empty query points it back.
     */
    public static ArrayList<Ringtone> mFilteredList;
    private final int VIEW_ITEM = 0;
    private final int VIEW_ADS = 1;
    public final Context context;
    /**
     * Static ad objects set by ViewHolder's constructor; only the one matching PENGATURAN_IKLAN is
     * created there, and the others stay null or keep an earlier instance.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static InterstitialAd interstitialAd;
    public static MoPubInterstitial mInterstitial;
    SharedPreference sharedPreference = new SharedPreference();

    /**
     * Both static fields are pointed at the given list, which also clears any earlier filter for
     * every user of these fields.
     */
    public RingtoneAdapter(ArrayList<Ringtone> mp3Lists, Context context) {
        RingtoneAdapter.mp3Lists = mp3Lists;
        RingtoneAdapter.mFilteredList = mp3Lists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v;
        // attachToRoot is false because RecyclerView adds the row view itself.
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mp3_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            Ringtone objMp3Lists = mFilteredList.get(position);
            ViewHolder mp3viewHolder = (ViewHolder) holder;
            mp3viewHolder.judul_mp3.setText(objMp3Lists.getJudul());

            // Each bind reads and parses the whole stored favorites list. The tag records the icon
            // shown: 'red' for a favorite and 'gray' otherwise.
            if (checkFavoriteItem(mFilteredList.get(position))) {
                mp3viewHolder.favoriteImg.setBackground(context.getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                mp3viewHolder.favoriteImg.setTag("red");
            } else {
                mp3viewHolder.favoriteImg.setBackground(context.getResources().getDrawable(R.drawable.ic_favorite_border_black2_24dp));
                mp3viewHolder.favoriteImg.setTag("gray");
            }

            mp3viewHolder.mp3player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh player is placed in ActivityPlay's static field before the activity
                    // starts, and reset leaves it in the idle state.
                    ActivityPlay.mp = new MediaPlayer();
                    ActivityPlay.mp.reset();
                    Intent in = new Intent(context, ActivityPlay.class);
                    // position is the bind-time index into mFilteredList, so it refers to the
                    // filtered list that was in effect when the row was bound.
                    in.putExtra("position", position);
                    context.startActivity(in);

                    //untuk menghitung iklan
                    if (Pengaturan.PENGATURAN_IKLAN.equals("1")) { //untuk admob
                        // Ad pacing, traced from counter 0 with INTERVAL 2: taps one and two raise
                        // counter to 1 and 2. Tap three reaches the threshold, tries an ad and
                        // resets to 0, so an ad is attempted on every third tap.
                        if (Pengaturan.counter >= Pengaturan.INTERVAL) {

                            // If no ad is loaded yet, only a new load starts and this turn shows
                            // nothing; the counter resets either way.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                AdRequest adRequest1 = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest1);
                            } else {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest);
                            }

                            Pengaturan.counter = 0;
                        } else {
                            Pengaturan.counter++;
                        }

                    } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) { //untuk audince network

                        if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                            // When this ad is null or not loaded, a reload starts and
                            // StartAppAd.showAd is called in its place.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                interstitialAd.loadAd();
                                StartAppAd.showAd(context);
                            }
                            Pengaturan.counter = 0;
                        } else {
                            Pengaturan.counter++;
                        }

                    } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                        //untuk startapp

                        if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                            StartAppAd.showAd(context);
                            Pengaturan.counter = 0;
                        } else {
                            Pengaturan.counter++;
                        }
                    } else if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
                        //untuk mopub

                        if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                            // After showing, load is called at once so the next turn can have an
                            // ad ready; if nothing is ready, only a load starts.
                            if (mInterstitial.isReady()) {
                                mInterstitial.show();
                                mInterstitial.load();
                            } else {
                                mInterstitial.load();
                            }

                            Pengaturan.counter = 0;
                        } else {
                            Pengaturan.counter++;
                        }
                    } else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
                        //untuk unityads

                        if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                            // No load happens here, so the ad shows only if it is already ready.
                            // The cast requires the adapter's context to be an Activity.
                            if (UnityAds.isReady(Pengaturan.Unity_INTER))
                                UnityAds.show((Activity) context, Pengaturan.Unity_INTER);

                            Pengaturan.counter = 0;
                        } else {
                            Pengaturan.counter++;
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView judul_mp3;
        public TextView nama_mp3;
        public LinearLayout mp3player;
        public ImageView favoriteImg;

        public ViewHolder(View view) {
            super(view);
            // Creating each holder builds a new interstitial and starts its load, replacing the
            // static instance; settings 3 and 5 need no object here.
            if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                mInterstitialAd.setAdUnitId(Pengaturan.INTERTITIAL_ADMOB);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
                //batas iklan interstitial
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                interstitialAd = new com.facebook.ads.InterstitialAd(context, Pengaturan.FAN_INTER);
                interstitialAd.loadAd();
            } else if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
                // MoPubInterstitial takes an Activity, so this cast requires an Activity context.
                mInterstitial = new MoPubInterstitial((Activity) context, Pengaturan.INTER_MOPUB);
                mInterstitial.load();
            }

            judul_mp3 = view.findViewById(R.id.nama);
            mp3player = view.findViewById(R.id.mp3player);
            favoriteImg = view.findViewById(R.id.fav);
        }
    }

    /**
     * Linear scan using Ringtone.equals. It returns false when nothing has been stored, because
     * getFavorites then returns null.
     */
    public boolean checkFavoriteItem(Ringtone ringtone) {
        boolean check = false;
        List<Ringtone> favorites = sharedPreference.getFavorites(context);
        if (favorites != null) {
            for (Ringtone favorite : favorites) {
                if (favorite.equals(ringtone)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filterResults = new FilterResults();
                String charString = charSequence.toString();
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    filterResults.values = mp3Lists;
                } else {
                    ArrayList<Ringtone> filteredList = new ArrayList<>();
                    for (Ringtone ringtone : mp3Lists) {
                        // Case-insensitive substring match on the title, lowering both sides with
                        // the default locale; the query 'ang' matches the title 'Angel'.
                        if (ringtone.getJudul().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(ringtone);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the static displayed list and redraws every row, because the position
                // of any row may have changed.
                mFilteredList = (ArrayList<Ringtone>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
