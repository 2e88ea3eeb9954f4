/*
 * Plays the ringtone at index position of RingtoneAdapter.mFilteredList through one static
 * MediaPlayer, with play/pause, previous, next, shuffle and repeat controls, and a visualizer and
 * seek bar kept in step by a handler loop. Playback goes from startPlay or startPlay2 to
 * prepareAsync, then to onPrepared, which starts the loop and sets isStarted, then to
 * onCompletion, which picks the next index from Utilities.isShuffle, Utilities.repeatMode and
 * randList and calls startPlay again. Other buttons copy the current asset to external storage,
 * register it in MediaStore and set it as ringtone, alarm, notification or a picked contact's
 * ringtone. Pengaturan.PENGATURAN_IKLAN picks the ad network for the banner and for interstitials
 * on previous and next.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chibde.visualizer.LineVisualizer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.cymeria.tono_de_llamada_de_katie_angel.R;
import com.cymeria.tono_de_llamada_de_katie_angel.adapter.RingtoneAdapter;
import com.cymeria.tono_de_llamada_de_katie_angel.config.Pengaturan;
import com.cymeria.tono_de_llamada_de_katie_angel.config.SharedPreference;
import com.cymeria.tono_de_llamada_de_katie_angel.config.Utilities;
import com.cymeria.tono_de_llamada_de_katie_angel.item.Ringtone;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Facebook Audience Network listener for the native banner loaded in nativbanner, and
 * as an IUnityAdsListener whose callbacks here do nothing.
 */
public class ActivityPlay extends AppCompatActivity implements NativeAdListener,IUnityAdsListener{
	/**
	 * Matched in onRequestPermissionsResult; any other request code there is ignored.
	 */
	public static final int AUDIO_PERMISSION_REQUEST_CODE = 102;
	/**
	 * Matched in onActivityResult to tell the contact picker launched by setContact apart from
	 * other results.
	 */
	public static final int CONTACT_REQUEST_CODE = 103;
	/**
	 * Requested in onCreate on Android M and later before the first playback; if the user refuses,
	 * onRequestPermissionsResult finishes the activity instead of playing.
	 */
	public static final String[] RECORD_AUDIO_PERMS = {
			Manifest.permission.RECORD_AUDIO
	};
	/**
	 * Shuffle pool of indices into mp3local still to be drawn. CreateRandList fills it,
	 * EliminateCurrentSong takes out the playing index, and each shuffle draw removes what it
	 * picks, so within one pool a track is not drawn twice until the pool is rebuilt.
	 */
	private final List<Integer> randList = new ArrayList<>();
	/**
	 * Created while the activity is built on the main thread, so mRunnable runs there and may
	 * touch views directly.
	 */
	private final Handler mHandler = new Handler();
	RelativeLayout bottomBannerView;
	SharedPreference sharedPreference;
	ProgressDialog dialog;
	BannerView bottomBanner;
	/**
	 * Static, so a player started by an earlier instance of this activity is still referenced when
	 * a new one is created; onCreate stops it before starting its own, and startPlay and
	 * startPlay2 release any previous player before making a new one.
	 */
	public static MediaPlayer mp;
	/**
	 * onCreate points this at RingtoneAdapter.mFilteredList itself, so mp3local and mFilteredList
	 * are the same list and an index into one is valid for the other.
	 */
	List<Ringtone> mp3local = new ArrayList<Ringtone>();
	private TextView judul;
    private Button favorites;
    private RelativeLayout iklannative;
    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;
    /**
     * Index of the current track in mFilteredList, taken from the launching intent, else from
     * saved state, else 1, and kept by onSaveInstanceState.
     */
    private int position = 0;
    private SeekBar seekbar;
    private ImageButton playButton = null;
    private ImageButton prevButton = null;
    private ImageButton nextButton = null;
    private ImageButton shuffleButton = null;
    private ImageButton repeatButton = null;
    private RelativeLayout starappiklan;
    private MoPubView moPubView;
	private FrameLayout mAdChoicesContainer;
	private LinearLayout mAdView;
	private NativeBannerAd mNativeBannerAd;
	private NativeAdLayout nativeAdLayout;
	/**
	 * Guards onAdLoaded so mAdView is added to the container once, even if the native banner
	 * reports loaded more than once.
	 */
	private boolean isAdViewAdded;
	private NativeAdLayout mNativeBannerAdContainer;
	/**
	 * MediaStore URI created by setContact and read back in onActivityResult once a contact is
	 * picked; it lives only as long as this activity instance.
	 */
	private Uri contactRingtone;
	/**
	 * Returning false lets MediaPlayer go on to call onCompletion after an error; onCompletion
	 * acts only if isStarted is true, so an error before the player was prepared does not move to
	 * another track.
	 */
	private final MediaPlayer.OnErrorListener onError = new MediaPlayer.OnErrorListener() {
		public boolean onError(MediaPlayer mp, int what, int extra) {
			playButton.setImageResource(R.drawable.ic_pause_black_24dp);
			lineBarVisualizer.setVisibility(View.GONE);

			return false;
		}
	};
    private LineVisualizer lineBarVisualizer;
    /**
     * Refresh loop: every 10 ms it copies the player's duration and position into the seek bar and
     * the two time labels; it keeps rescheduling even while mp is null, until onDestroy removes
     * it.
     */
    private final Runnable mRunnable = new Runnable() {
		public void run() {
			if (mp != null) {
				// The max is reset on each pass because a new player with a different length can
				// take over mp between passes.
				int mDuration = mp.getDuration();
				seekbar.setMax(mDuration);

				TextView mDuration_lbl = findViewById(R.id.songTotalDurationLabel);
				mDuration_lbl.setText(getTimeString(mDuration));

				int mCurrentPosition = mp.getCurrentPosition();
				seekbar.setProgress(mCurrentPosition);

				TextView mCurTime_lbl = findViewById(R.id.songCurrentDurationLabel);
				mCurTime_lbl.setText(getTimeString(mCurrentPosition));
				// Installs a fresh listener on every pass, which replaces seekBarChanged from
				// onCreate after the first run; from then on a drag seeks whenever the change
				// comes from the user, without the start/stop tracking flag.
				seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
						if (mp != null && fromuser) {
							mp.seekTo(progress);
						}
					}
				});

			}

			// Removing any pending copy before posting keeps a single loop alive even when
			// onPrepared calls run() directly while a post is already queued; without it each new
			// track would add another 10 ms loop.
			mHandler.removeCallbacks(this);
			mHandler.postDelayed(this, 10);
		}
	};
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    private boolean isStarted = false;
    /**
     * Called once prepareAsync has finished; only from here does playback actually start.
     */
    private final MediaPlayer.OnPreparedListener onPrepared = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer player) {
			mp.start();

			lineBarVisualizer.setVisibility(View.VISIBLE);
			lineBarVisualizer.setColor(ContextCompat.getColor(ActivityPlay.this, R.color.gnt_white));
			// The visualizer follows the player's audio session, so it has to be rebound for each
			// new MediaPlayer, whose session id can differ.
			lineBarVisualizer.setPlayer(mp.getAudioSessionId());

			// isStarted marks that the current player has begun: it gates onCompletion, lets the
			// play button resume instead of reloading, lets the seek bar take touches, and lets a
			// call ending resume playback.
			isStarted = true;
			// Calling run() directly paints the duration and position at once instead of waiting
			// for a post.
			mRunnable.run();
			// dialog is created in onCreate; dismiss here closes it if it is showing.
			dialog.dismiss();

		}
	};
    /**
     * Set between touch start and stop so seekBarChanged seeks only for drags, not for the
     * progress the refresh loop writes.
     */
    private boolean isMoveingSeekBar = false;
    private final SeekBar.OnSeekBarChangeListener seekBarChanged = new SeekBar.OnSeekBarChangeListener() {
		public void onStopTrackingTouch(SeekBar seekBar) {
			isMoveingSeekBar = false;
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
			isMoveingSeekBar = true;
		}

		// Only in effect until the first pass of mRunnable replaces this listener with its own.
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
			if (isMoveingSeekBar) {
				if (mp != null) {
					mp.seekTo(progress);
					seekbar.setMax(mp.getDuration());
				}
			}
		}
	};
    /**
     * Chooses what plays after a track ends. Repeat off without shuffle stops on the same index
     * with a play icon; repeat all moves to the next index or a random pool entry; repeat one
     * (mode 2) leaves position unchanged, so the same track is reloaded whether or not shuffle is
     * on.
     */
    private final MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer player) {
			lineBarVisualizer.setVisibility(View.GONE);

			// Clearing isStarted at once means only the first completion for a started player
			// acts; a later one, or one after an error before preparation, does nothing.
			if (isStarted) {
				isStarted = false;

				Log.d("mp3", "oncompletion listener");
				// Shuffle with an empty pool ends here: nothing is released or restarted, so
				// playback simply stops.
				if (Utilities.isShuffle & randList.size() == 0) {

				} else {
					// With repeat off, shuffle still advances: each finished track draws from the
					// pool without refilling it, so after every index has played once the
					// empty-pool check above stops playback.
					if (Utilities.isShuffle && Utilities.repeatMode == 0) {
						// nextInt(size) gives 0 to size-1, and the check above guarantees size is
						// at least 1 here; for a pool [0, 2, 3] a draw of 1 picks position 2.
						final int randomnum = new Random().nextInt(randList.size());
						position = randList.get(randomnum);
						EliminateCurrentSong();
						playButton.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
					} else if (Utilities.repeatMode == 1) {
						if (Utilities.isShuffle) {
							final int randomnum = new Random().nextInt(randList.size());
							position = randList.get(randomnum);
							EliminateCurrentSong();
						} else {
							position++;
							// Wraps past the end: with 5 tracks, position 4 becomes 5 and then 0.
							position = position % mp3local.size();
							playButton.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
						}
					}

					// The finished player is released here so the next startPlay builds a new one;
					// mp is null in between.
					if (mp != null) {
						mp.release();
						mp = null;
					}

					seekbar.setProgress(0);
					playButton.setImageResource(R.drawable.ic_pause_black_24dp);

					// Repeat off without shuffle stops here with the index unchanged, so pressing
					// play later finds mp null and restarts the same track through startPlay2.
					if (!Utilities.isShuffle && Utilities.repeatMode == 0) {
						playButton.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
						return;
					} else {
						// Only repeat-all with shuffle refills an exhausted pool, removing the
						// index just drawn so it does not come up again at once.
						if (Utilities.repeatMode == 1 && Utilities.isShuffle) {
							if (randList.size() == 0) {
								CreateRandList();
								EliminateCurrentSong();
							}
						}
						playButton.setImageResource(R.drawable.ic_baseline_play_circle_outline_24);
					}

					judul.setText(mp3local.get(position).getJudul());

					// Keeps the heart button and its tag in step with the new track; the favorites
					// click handler reads the tag to decide whether to add or remove.
					if (checkFavoriteItem(RingtoneAdapter.mFilteredList.get(position))) {
						favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
						favorites.setTag("red");
					} else {
						favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
						favorites.setTag("gray");
					}

					startPlay();

				}
			}
		}
	};
    /**
     * Handles the five player buttons by view id; previous and next also count toward an
     * interstitial ad.
     */
    private final View.OnClickListener onButtonClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.prev:

					// Clearing isStarted before the old player is released makes the seek bar
					// refuse touches and the play button reload until the new player is prepared.
					isStarted = false;
					if (Utilities.isShuffle) {
						// Here the pool is refilled without removing the playing index, so the
						// draw can land on the track already playing.
						if (randList.size() == 0) {
							CreateRandList();

						}
						final int randomnum = new Random().nextInt(randList.size());
						position = randList.get(randomnum);
						EliminateCurrentSong();
					} else {
						position--;
						// Adding the size before the modulo keeps the index from going negative:
						// with 5 tracks, position 0 becomes -1, then (-1 + 5) % 5 = 4.
						position = (position + mp3local.size()) % mp3local.size();
					}

					if (mp != null) {
						mp.release();
						mp = null;
					}

					seekbar.setProgress(0);

					judul.setText(mp3local.get(position).getJudul());

					if (checkFavoriteItem(RingtoneAdapter.mFilteredList.get(position))) {
						favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
						favorites.setTag("red");
					} else {
						favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
						favorites.setTag("gray");
					}

					startPlay();
                    
                     // Interstitial pacing: Pengaturan.counter is static and shared with the next
                     // button, so taps on both count together. Once it has reached
                     // Pengaturan.INTERVAL an ad is tried and the counter goes back to 0,
                     // otherwise it goes up by one; with INTERVAL 3 and counter 0, three taps
                     // raise it to 3 and the fourth tries an ad.
                     if(Pengaturan.PENGATURAN_IKLAN.equals("1")){

            if (Pengaturan.counter >= Pengaturan.INTERVAL){

                // AdMob: a loaded ad is shown and the next one requested at once; otherwise a load
                // is started so a later trigger finds one ready. The counter resets either way.
                if(RingtoneAdapter.mInterstitialAd.isLoaded()) {
                    RingtoneAdapter.mInterstitialAd.show();
                    RingtoneAdapter.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    RingtoneAdapter.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;
            }
            
        } else if(Pengaturan.PENGATURAN_IKLAN.equals("2")){
             if (Pengaturan.counter >= Pengaturan.INTERVAL){

               // Facebook Audience Network interstitial: shown only when loaded, otherwise a load
               // is started for a later trigger.
               if (RingtoneAdapter.interstitialAd != null && RingtoneAdapter.interstitialAd.isAdLoaded()) {
                    RingtoneAdapter.interstitialAd.show();
                } else {

            RingtoneAdapter.interstitialAd.loadAd();
                }
            Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;
            }
              
            } else if(Pengaturan.PENGATURAN_IKLAN.equals("3")){
              if (Pengaturan.counter >= Pengaturan.INTERVAL){

      // StartApp is asked to show with no readiness check in this code.
      StartAppAd.showAd(ActivityPlay.this);
        Pengaturan.counter=0;
    } else {
        Pengaturan.counter++;
    }
                }else if(Pengaturan.PENGATURAN_IKLAN.equals("4")){
        
                     if (Pengaturan.counter >= Pengaturan.INTERVAL){
                  
                   // MoPub: after showing, it loads again so the next trigger has an ad.
                   if (RingtoneAdapter.mInterstitial.isReady()) {
                       RingtoneAdapter.mInterstitial.show();
        RingtoneAdapter.mInterstitial.load();
    } else {
         
                    RingtoneAdapter.mInterstitial.load();
        }
        Pengaturan.counter=0;
    } else {
        Pengaturan.counter++;
    }
                    
   
               } else  if(Pengaturan.PENGATURAN_IKLAN.equals("5")){
        
          if (Pengaturan.counter >= Pengaturan.INTERVAL){
        
        // Unity Ads shows only when the placement is ready; no load is requested here, and the
        // counter resets even when nothing was shown.
        if(UnityAds.isReady(Pengaturan.Unity_INTER)) {
    UnityAds.show(ActivityPlay.this, Pengaturan.Unity_INTER);
        }
        
  
        Pengaturan.counter=0;
    } else {
        Pengaturan.counter++;
    }
      
     } 

                    break;
                case R.id.play:

					// Three cases: a playing player pauses; a started but paused player resumes;
					// anything else, including no player after a repeat-off completion, reloads
					// the current index through startPlay2.
					if (mp != null) {
						if (mp.isPlaying()) {
							mp.pause();
							playButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
						} else {
							if (isStarted) {
								mp.start();
								playButton.setImageResource(R.drawable.ic_pause_black_24dp);
							} else {
								Log.d("random", "panggil play 3");
								// An exhausted pool is refilled, minus the current index, so the
								// next shuffle draw has entries.
								if (Utilities.isShuffle) {
									if (randList.size() == 0) {
										CreateRandList();
										EliminateCurrentSong();
									}
								}
								// startPlay2 rather than startPlay, so an http track URL can be
								// streamed; startPlay always opens the path from assets.
								startPlay2();
							}
						}
					} else {
						Log.d("random", "panggil play 4");
						if (Utilities.isShuffle) {
							if (randList.size() == 0) {
								CreateRandList();
								EliminateCurrentSong();
							}
						}
						startPlay2();
					}

					break;
				case R.id.next:

					// Mirrors the previous button, except that without shuffle it steps forward.
					isStarted = false;
					if (Utilities.isShuffle) {
						if (randList.size() == 0) {
							CreateRandList();
						}
						final int randomnum = new Random().nextInt(randList.size());
						position = randList.get(randomnum);
						EliminateCurrentSong();
					} else {
						position++;
						// With 5 tracks, position 4 becomes 0.
						position = position % mp3local.size();
					}

					if (mp != null) {
						mp.release();
						mp = null;
					}

					seekbar.setProgress(0);
					judul.setText(mp3local.get(position).getJudul());

					if (checkFavoriteItem(RingtoneAdapter.mFilteredList.get(position))) {
						favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
						favorites.setTag("red");
					} else {
						favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
						favorites.setTag("gray");
					}

                    // The pause icon is set before startPlay, which sets it again only when it
                    // goes ahead.
                    playButton.setImageResource(R.drawable.ic_pause_black_24dp);
                               startPlay();
                               if(Pengaturan.PENGATURAN_IKLAN.equals("1")){

            if (Pengaturan.counter >= Pengaturan.INTERVAL){

                if(RingtoneAdapter.mInterstitialAd.isLoaded()) {
                    RingtoneAdapter.mInterstitialAd.show();
                    RingtoneAdapter.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    RingtoneAdapter.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;
            }
            
        } else if(Pengaturan.PENGATURAN_IKLAN.equals("2")){
             if (Pengaturan.counter >= Pengaturan.INTERVAL){

               if (RingtoneAdapter.interstitialAd != null && RingtoneAdapter.interstitialAd.isAdLoaded()) {
                    RingtoneAdapter.interstitialAd.show();
                } else {

            RingtoneAdapter.interstitialAd.loadAd();
                }
            Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;
            }
              
            } else if(Pengaturan.PENGATURAN_IKLAN.equals("3")){
              if (Pengaturan.counter >= Pengaturan.INTERVAL){

      StartAppAd.showAd(ActivityPlay.this);
        Pengaturan.counter=0;
    } else {
        Pengaturan.counter++;
    }
                }else if(Pengaturan.PENGATURAN_IKLAN.equals("4")){
        
                     if (Pengaturan.counter >= Pengaturan.INTERVAL){
                  
                   if (RingtoneAdapter.mInterstitial.isReady()) {
                       RingtoneAdapter.mInterstitial.show();
        RingtoneAdapter.mInterstitial.load();
    } else {
         
                    RingtoneAdapter.mInterstitial.load();
        }
        Pengaturan.counter=0;
    } else {
        Pengaturan.counter++;
    }
                    
   
               } else  if(Pengaturan.PENGATURAN_IKLAN.equals("5")){
        
        if (Pengaturan.counter >= Pengaturan.INTERVAL){
        
        if(UnityAds.isReady(Pengaturan.Unity_INTER)) {
    UnityAds.show(ActivityPlay.this, Pengaturan.Unity_INTER);
        }
        
  
        Pengaturan.counter=0;
    } else {
        Pengaturan.counter++;
    }
      
     } 

                    break;
                // Turning shuffle on rebuilds the pool from every index minus the one playing;
                // turning it off leaves the pool as it was, and the gray filter marks the off
                // state. Utilities.isShuffle is static, so the choice carries over to the next
                // instance of this screen.
                case R.id.shuffle:
					if (Utilities.isShuffle) {
						Utilities.isShuffle = false;
						shuffleButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
						Toast.makeText(ActivityPlay.this, "Shuffle is off", Toast.LENGTH_SHORT).show();
					} else {
						Utilities.isShuffle = true;
						CreateRandList();
						EliminateCurrentSong();
						shuffleButton.getBackground().setColorFilter(null);
						Toast.makeText(ActivityPlay.this, "Shuffle is on", Toast.LENGTH_SHORT).show();
					}
					break;
				case R.id.repeat:

					// Cycles 0 off, 1 all, 2 one: from 2, 2 + 1 = 3 and 3 % 3 = 0.
					Utilities.repeatMode++;
					Utilities.repeatMode = Utilities.repeatMode % 3;

					if (Utilities.repeatMode == 0) {
						repeatButton.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_repeat_black_24dp));
						repeatButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
						Toast.makeText(ActivityPlay.this, "Repeat is off", Toast.LENGTH_SHORT).show();
					} else if (Utilities.repeatMode == 1) {
						repeatButton.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_repeat_black_24dp));
						repeatButton.getBackground().setColorFilter(null);
						Toast.makeText(ActivityPlay.this, "Repeat all song", Toast.LENGTH_SHORT).show();
					} else if (Utilities.repeatMode == 2) {
						repeatButton.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_repeat_one_black_24dp));
						repeatButton.getBackground().setColorFilter(null);
						Toast.makeText(ActivityPlay.this, "Repeat current song", Toast.LENGTH_SHORT).show();
					}

					break;
			}
		}
	};
    
    /**
     * Reads position, shows the current track, wires buttons and ads, restores the shuffle and
     * repeat look from the static Utilities state, and starts playback once the audio permission
     * is settled. The mFilteredList lookups here throw if position is outside the list.
     */
    @Override
	protected void onCreate(final Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_play);

		lineBarVisualizer = findViewById(R.id.visualizer);
		lineBarVisualizer.setVisibility(View.GONE);

		starappiklan = findViewById(R.id.mainLayout);
         iklannative = findViewById(R.id.iklannative);
		sharedPreference = new SharedPreference();
		Bundle extras = getIntent().getExtras();
		// Intent extras take priority over saved state, so after a recreation the launching
		// intent's position wins over the one saved by onSaveInstanceState whenever the intent
		// carries extras.
		if (extras != null) {
			// getInt returns 0 when the key is absent.
			this.position = extras.getInt("position");
		} else if (b != null) {
			this.position = b.getInt("position");
		} else {
			this.position = 1;
		}

		ambildata();
		// position counts in the list shown, which a search may have narrowed
		mp3local = RingtoneAdapter.mFilteredList;

		this.favorites = findViewById(R.id.fav);

		// Sets the heart and its tag before any click, so the click handler always finds a tag to
		// read.
		if (checkFavoriteItem(RingtoneAdapter.mFilteredList.get(position))) {
			favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
			favorites.setTag("red");
		} else {
			favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
			favorites.setTag("gray");
		}
		
		ImageView imgback = findViewById(R.id.imgBakc);
		imgback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Each of the four set-as buttons copies the current track's asset file to external
		// storage before registering it; see setringtone.
		findViewById(R.id.cd_ring).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setringtone();
			}
		});
		findViewById(R.id.cd_alarm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setAlarm();
			}
		});
		findViewById(R.id.cd_not).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setnotif();
			}
		});

		findViewById(R.id.cd_con).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setContact();
			}
		});

		this.favorites.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// gray means not yet a favorite: add it and switch to red; otherwise remove it and
				// switch back to gray.
				if (favorites.getTag().toString().equalsIgnoreCase("gray")) {
                   
                   
					sharedPreference.addFavorite(ActivityPlay.this, RingtoneAdapter.mFilteredList.get(position));
					favorites.setTag("red");
					favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_white_24dp));
				}else {
					sharedPreference.removeFavorite(ActivityPlay.this, RingtoneAdapter.mFilteredList.get(position));
					favorites.setTag("gray");
					favorites.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_white_24dp));
				}
			}
		});
		dialog = new ProgressDialog(this);

		// Chooses the banner-style ad for this screen from the same setting that drives
		// interstitials: 1 an AdMob native template, 2 a Facebook native banner, 3 the StartApp
		// layout made visible, 4 a MoPub banner, 5 a Unity banner.
		if(Pengaturan.PENGATURAN_IKLAN.equals("1")){
            iklannativeadmob();
            starappiklan.setVisibility(View.GONE);
            } else  if(Pengaturan.PENGATURAN_IKLAN.equals("2")){
                nativbanner();
            } else  if(Pengaturan.PENGATURAN_IKLAN.equals("3")){
             
             starappiklan.setVisibility(View.VISIBLE);
             
            } else if(Pengaturan.PENGATURAN_IKLAN.equals("4")){
           bannermopub();
        starappiklan.setVisibility(View.GONE);
        
            } else if(Pengaturan.PENGATURAN_IKLAN.equals("5")){
           bannerunity();
        starappiklan.setVisibility(View.GONE);
        
		}
		
		
		
		callStateListener();
		judul = findViewById(R.id.namaDetail);
		judul.setText(RingtoneAdapter.mFilteredList.get(position).getJudul());

		seekbar = findViewById(R.id.seekbar);
		seekbar.setProgress(0);
		seekbar.setClickable(false);
		// Returning true consumes the touch, so the seek bar cannot be dragged until onPrepared
		// sets isStarted.
		seekbar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return (!isStarted);
			}
		});

		playButton = findViewById(R.id.play);
		prevButton = findViewById(R.id.prev);
		nextButton = findViewById(R.id.next);
		shuffleButton = findViewById(R.id.shuffle);
		repeatButton = findViewById(R.id.repeat);

		seekbar.setOnSeekBarChangeListener(seekBarChanged);

		playButton.setOnClickListener(onButtonClick);
		nextButton.setOnClickListener(onButtonClick);
		prevButton.setOnClickListener(onButtonClick);
		shuffleButton.setOnClickListener(onButtonClick);
		repeatButton.setOnClickListener(onButtonClick);

		// Restores the shuffle button from the static flag; if shuffle is already on, a fresh pool
		// is built for this list.
		if (!Utilities.isShuffle) {
			shuffleButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
		} else {
			shuffleButton.getBackground().setColorFilter(null);
			CreateRandList();
			EliminateCurrentSong();
		}

		// Uses the same drawables and filters as the repeat button's click handler, so the button
		// shows the mode carried over from before.
		if (Utilities.repeatMode == 0) {
			repeatButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_repeat_black_24dp));
			repeatButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
		} else if (Utilities.repeatMode == 1) {
			repeatButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_repeat_black_24dp));
			repeatButton.getBackground().setColorFilter(null);
		} else if (Utilities.repeatMode == 2) {
			repeatButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_repeat_one_black_24dp));
			repeatButton.getBackground().setColorFilter(null);
		}

		// Below Android M, or when the permission is already granted, playback starts at once;
		// otherwise it waits for onRequestPermissionsResult.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
			requestPermissions(RECORD_AUDIO_PERMS, AUDIO_PERMISSION_REQUEST_CODE);
		} else {
			// A player left over from an earlier instance is stopped first; startPlay then
			// releases it and builds a new one.
			if (mp == null) {
				startPlay();
			} else {
				mp.stop();
				startPlay();
			}
		}
		playButton.setImageResource(R.drawable.ic_pause_black_24dp);
	}
    
    
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		// Only the first result is checked, since RECORD_AUDIO_PERMS holds one permission.
		if (requestCode == AUDIO_PERMISSION_REQUEST_CODE) {
			if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				startPlay();
			} else {
				finish();
			}
		}
	}
    
    /**
     * Pauses the player while a call rings or is active, and on idle resumes only if isStarted,
     * meaning the current player had begun.
     */
    private void callStateListener() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		phoneStateListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {
					case TelephonyManager.CALL_STATE_OFFHOOK:
					case TelephonyManager.CALL_STATE_RINGING:
						if (mp != null) {
							if (mp.isPlaying()) {
								mp.pause();
							}
						}
						break;
					case TelephonyManager.CALL_STATE_IDLE:
						// isStarted is set in onPrepared only after mp has been assigned, so mp is
						// a prepared player when this starts it.
						if (isStarted)
							mp.start();
						break;
				}
			}
		};
		// If the telephony service is unavailable, no listener is registered and playback ignores
		// calls.
		if (telephonyManager != null)
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}
    
    /**
     * Builds a new player for the current index and prepares it asynchronously, with playback
     * beginning in onPrepared. The path is getUrl_mp3() plus ".mp3" and is always opened from the
     * app's assets. When the device is offline and the path starts with http, nothing happens and
     * the old player is left as it was.
     */
    private void startPlay() {
		seekbar.setProgress(0);
		String path_song = RingtoneAdapter.mFilteredList.get(this.position).getUrl_mp3() + ".mp3";

		if (isConnected() || !path_song.startsWith("http")) {
			try {
				if (mp != null) {
					mp.stop();
					mp.reset();
					mp.release();
				}
				// Listeners are attached before preparing, so onPrepared cannot fire without one.
				mp = new MediaPlayer();
				mp.setOnCompletionListener(onCompletion);
				mp.setOnErrorListener(onError);
				mp.setOnPreparedListener(onPrepared);

				AssetFileDescriptor afd = getAssets().openFd(path_song);
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				// setDataSource takes its own reference to the descriptor, so closing afd right
				// after does not stop playback.
				afd.close();
				mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mp.prepareAsync();
			} catch (IllegalArgumentException e) {
				// Failures are only logged: the new player stays unprepared, onPrepared never runs
				// and isStarted stays false, so a later press on play reloads the track through
				// startPlay2.
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			playButton.setImageResource(R.drawable.ic_pause_black_24dp);
		}
	}

	/**
	 * Like startPlay, but an http URL is handed to MediaPlayer directly for streaming, and only
	 * other paths are opened from assets.
	 */
	private void startPlay2() {
		seekbar.setProgress(0);

		String url = RingtoneAdapter.mFilteredList.get(this.position).getUrl_mp3() + ".mp3";

		// An http track is tried only when a network is connected or connecting; offline it does
		// nothing.
		if (isConnected() || !url.startsWith("http")) {
			try {
				if (mp != null) {
					mp.stop();
					mp.reset();
					mp.release();
				}
				mp = new MediaPlayer();
				mp.setOnCompletionListener(onCompletion);
				mp.setOnErrorListener(onError);
				mp.setOnPreparedListener(onPrepared);

				if (url.startsWith("http")) {
					mp.setDataSource(url);
					mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				} else {

					AssetFileDescriptor afd = getAssets().openFd(url);
					mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
				}

				mp.prepareAsync();

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			playButton.setImageResource(R.drawable.ic_pause_black_24dp);

		}
	}

	/**
	 * Requires a non-null mp, which onDestroy checks. The player is stopped and reset but not
	 * released, and mp keeps pointing at it.
	 */
	public void stopPlay() {
		mp.stop();
		mp.reset();
		playButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
		seekbar.setProgress(0);
		seekbar.setMax(mp.getDuration());
		isStarted = false;

	}

	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * The saved position is read back in onCreate only when the intent carries no extras.
	 */
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("position", position);
	}

	/**
	 * Returns false when there is no active network; true covers connecting as well as connected.
	 */
	public boolean isConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return ((activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting());
	}

	/**
	 * Rebuilds the shuffle pool as 0 to size-1; for 4 tracks it becomes [0, 1, 2, 3].
	 */
	private void CreateRandList() {
		randList.clear();

		for (int i = 0; i < mp3local.size(); i++) {
			Log.d("random", "add " + i + " lagu " + mp3local.get(position).getId());
			randList.add(i);
		}
		Log.d("random", "random count " + randList.size());
		Log.d("random", "data count " + mp3local.size());
	}

	private void EliminateCurrentSong() {
		// Integer.valueOf makes this List.remove(Object), which removes the index value itself; a
		// bare int would call remove(int) and drop whatever sits at that slot. With pool [0, 1, 2,
		// 3] and position 2 the result is [0, 1, 3]; if the value is absent nothing changes.
		randList.remove(Integer.valueOf(position));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stopping the refresh loop first keeps it from touching the player and views after the
		// activity is gone.
		mHandler.removeCallbacks(mRunnable);
		if (mp != null) {
			stopPlay();
		}
	}

	/**
	 * Formats milliseconds as hh:mm:ss with integer division: 3,725,000 ms gives 1 hour, the
	 * 125,000 ms left give 2 minutes, and the last 5,000 ms give 5 seconds, so "01:02:05".
	 */
	private String getTimeString(long millis) {
		StringBuffer buf = new StringBuffer();

		long hours = millis / (1000 * 60 * 60);
		long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
		long seconds = ((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000;

		buf.append(String.format("%02d", hours)).append(":").append(String.format("%02d", minutes)).append(":").append(String.format("%02d", seconds));

		return buf.toString();
	}
    
    /**
     * Loads one AdMob native ad into the my_template TemplateView with the default style, and
     * shows or hides the iklannative container according to whether the load succeeded.
     */
    private void iklannativeadmob() {

        AdLoader adLoader = new AdLoader.Builder(this, Pengaturan.NATIVE_ADMOB)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.my_template);

                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);


                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Hide the ad container when loading fails.

                        iklannative.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdLoaded() {

                        iklannative.setVisibility(View.VISIBLE);

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    
    /**
     * Reads the saved favorites on each call and scans them with Ringtone.equals; a null list
     * counts as no favorites.
     */
    public boolean checkFavoriteItem(Ringtone ringtone) {
		boolean check = false;
		List<Ringtone> favoriteList = sharedPreference.getFavorites(ActivityPlay.this);
		if (favoriteList != null) {
			for (Ringtone favorite : favoriteList) {
				if (favorite.equals(ringtone)) {
					check = true;
					break;
				}
			}
		}
		return check;
	}
    
    /**
     * Reads the whole ringtone.json asset into one byte array sized by available() and decodes it
     * as UTF-8; returns null if it cannot be read.
     */
    public String loadJSONFromAsset() {
    String json = null;
    try {
        InputStream is = getAssets().open("ringtone.json");
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        json = new String(buffer, StandardCharsets.UTF_8);
    } catch (IOException ex) {
        ex.printStackTrace();
        return null;
    }
    return json;

}
    /**
     * Parses the Ringtone array of the JSON asset: each element's no, id_ringtone, Judul_ringtone
     * and url_ringtone become one Ringtone appended to mp3local, and the list is then sorted by
     * getId() in descending order, since o2 is compared with o1.
     */
    public void ambildata() {
    try {
        JSONObject obj = new JSONObject(loadJSONFromAsset());
        JSONArray m_jArry = obj.getJSONArray("Ringtone");

        for (int i = 0; i < m_jArry.length(); i++) {
            JSONObject jo_inside = m_jArry.getJSONObject(i);
            Ringtone model = new Ringtone(jo_inside.getInt("no"),jo_inside.getString("id_ringtone"), jo_inside.getString("Judul_ringtone"), jo_inside.getString("url_ringtone"));
           mp3local.add(model);
		}

		Collections.sort(mp3local, new Comparator<Ringtone>() {
			@Override
			public int compare(Ringtone o1, Ringtone o2) {
				return o2.getId().compareTo(o1.getId());                           
			}
		});

	} catch (JSONException e) {
    // A JSON error is shown as a toast; entries added before it stay in the list, and the sort is
    // skipped.
    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
}
}
	
		
/**
 * Inflates the Facebook native banner layout without attaching it, creates the ad, binds the empty
 * views and requests the ad with this activity as listener; the view joins the container only in
 * onAdLoaded.
 */
public void nativbanner() {
		mNativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
		mAdView = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.native_banner_ad_unit, mNativeBannerAdContainer, false);
		mAdChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);

		// Instantiate a NativeBannerAd object.
		mNativeBannerAd = new NativeBannerAd(this, Pengaturan.FAN_BANNER_NATIVE);
		inflateAd(mNativeBannerAd, mAdView);

		// Set a listener to get notified on changes or when the user interact with the native banner ad.
		// This should be set before loading the ad.
		mNativeBannerAd.loadAd(mNativeBannerAd.buildLoadAdConfig().withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).withAdListener(this).build());
	}

	/**
	 * Fills the title, social context, call-to-action and sponsored label from the ad, shows the
	 * MediaView icon instead of the plain ImageView, and registers the container for interaction
	 * with only the call-to-action button as clickable.
	 */
	private void inflateAd(NativeBannerAd nativeBannerAd, View adView) {
		// Create native UI using the ad metadata.
		TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
		TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
		nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE :
				View.INVISIBLE);
		nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
		nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdCallToAction);
		MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
		ImageView nativeAdImage = adView.findViewById(R.id.image_view_icon_view);

		nativeAdIcon.setVisibility(View.VISIBLE);
		nativeAdImage.setVisibility(View.GONE);

		// Register the CTA button to listen for clicks.
		nativeBannerAd.registerViewForInteraction(mNativeBannerAdContainer,
				nativeAdIcon,
				clickableViews);

		sponsoredLabel.setText(R.string.sponsored);
	}

	@Override
	public void onMediaDownloaded(Ad ad) {

	}
    @Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ignores callbacks for any ad other than the one created in nativbanner.
		if (mNativeBannerAd == null || mNativeBannerAd != ad) {
			return;
		}
		// Inflate Native Banner Ad into Container
		if (!isAdViewAdded) {
			isAdViewAdded = true;
			mNativeBannerAdContainer.addView(mAdView);
		}

		// Drops the registration made by the earlier inflateAd call before inflateAd registers
		// again at the end.
		mNativeBannerAd.unregisterView();

		// Add the AdChoices icon
		if (!mNativeBannerAd.isAdLoaded() || mNativeBannerAd.isAdInvalidated()) {
			return;
		}

		AdOptionsView adOptionsView = new AdOptionsView(this, mNativeBannerAd,
				mNativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
		// Clearing first keeps a single AdChoices view when this runs again.
		mAdChoicesContainer.removeAllViews();
		mAdChoicesContainer.addView(adOptionsView);
		inflateAd(mNativeBannerAd, mAdView);
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}
    
    /**
     * Loads a MoPub banner of height 50 into the adview view, with the unit id from Pengaturan.
     */
    public void bannermopub() {

	moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId(Pengaturan.BANNER_MOPUB);
        moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
}

  @Override
  public void onUnityAdsReady(String s) {

    }

@Override
public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

@Override
public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

@Override
public void onUnityAdsStart(String s) {

    }
    
    public void bannerunity(){
    // A 320 by 50 Unity banner is added to the bottomBanner layout before it is loaded.
    bottomBanner =new BannerView(this, Pengaturan.Unity_BANNER, new UnityBannerSize(320, 50));
    bottomBannerView = findViewById(R.id.bottomBanner);
    bottomBannerView.addView(bottomBanner);
    bottomBanner.load();
}
    
    private static class UnityAdsListener implements IUnityAdsListener {
		@Override
		public void onUnityAdsReady(String s) {

		}

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}

		@Override
		public void onUnityAdsStart(String s) {

		}
	}
    /**
     * Copies the current track's asset to myRingtonFolder/Audio on external storage, registers the
     * copy in MediaStore and makes it the default phone ringtone; a failed copy shows a toast and
     * returns before anything is registered.
     */
    public void setringtone() {

		File dirs = new File(Environment.getExternalStorageDirectory(), "/myRingtonFolder/Audio/");
		// mkdirs also creates missing parent folders; its result is not checked, so a failure
		// shows up when the file is opened for writing.
		if (!dirs.exists())
			dirs.mkdirs();
		AssetManager manager = ActivityPlay.this.getAssets();
		// The copy keeps the asset's name, so setting the same track through another action
		// overwrites the same file.
		File file = new File(dirs, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3");
		String filetocopy = RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3";
		ContentResolver resolver = ActivityPlay.this.getContentResolver();
		AssetFileDescriptor afd1 = null;
		try {
			afd1 = manager.openFd(filetocopy);
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			byte[] buffer = new byte[1024];

			FileInputStream in = afd1.createInputStream();

			FileOutputStream out = new FileOutputStream(file);
			// Copies in 1 KB chunks until read returns -1, writing only the bytes actually read,
			// so the last partial chunk is not padded.
			int read = in.read(buffer);

			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			out.close();
		} catch (IOException e) {
			Toast.makeText(this, "Failed set as ringtone", Toast.LENGTH_LONG).show();
			return;
		}

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		values.put(MediaStore.Audio.Media.ARTIST, R.string.app_name);
		// All four flags are set whichever action made the copy, so the file is offered in
		// ringtone, notification and alarm pickers alike.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, true);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		// getContentUriForPath picks the internal or external MediaStore audio table from the
		// file's location, and insert returns the new row's URI.
		Uri newUri = resolver.insert(uri, values);
		try {
			// Setting the default ringtone writes a system setting; any failure, including a
			// refused settings write, lands in the catch and shows the failure toast.
			RingtoneManager.setActualDefaultRingtoneUri(ActivityPlay.this, RingtoneManager.TYPE_RINGTONE, newUri);

			Toast.makeText(this, "Set as ringtone " + RingtoneAdapter.mFilteredList.get(position).getJudul(), Toast.LENGTH_LONG).show();

		} catch (Throwable t) {
			Toast.makeText(this, "Failed set as ringtone", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Same copy and MediaStore steps as setringtone, then sets the file as the default alarm
	 * sound.
	 */
	public void setAlarm() {

		File dirs = new File(Environment.getExternalStorageDirectory(), "/myRingtonFolder/Audio/");
		if (!dirs.exists())
			dirs.mkdirs();
		AssetManager manager = ActivityPlay.this.getAssets();
		File file = new File(dirs, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3");
		String filetocopy = RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3";
		ContentResolver resolver = ActivityPlay.this.getContentResolver();
		AssetFileDescriptor afd1 = null;
		try {
			afd1 = manager.openFd(filetocopy);
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			byte[] buffer = new byte[1024];

			FileInputStream in = afd1.createInputStream();

			FileOutputStream out = new FileOutputStream(file);
			int read = in.read(buffer);

			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			out.close();

		} catch (IOException e) {
			Toast.makeText(this, "Failed set as alarm", Toast.LENGTH_LONG).show();
			return;
		}

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		values.put(MediaStore.Audio.Media.ARTIST, R.string.app_name);
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, true);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = resolver.insert(uri, values);
		try {
			RingtoneManager.setActualDefaultRingtoneUri(ActivityPlay.this, RingtoneManager.TYPE_ALARM, newUri);

			Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show();

		} catch (Throwable t) {
			Toast.makeText(this, "Failed set as alarm", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Same copy and MediaStore steps as setringtone, then sets the file as the default
	 * notification sound.
	 */
	public void setnotif() {

		File dirs = new File(Environment.getExternalStorageDirectory(), "/myRingtonFolder/Audio/");
		if (!dirs.exists())
			dirs.mkdirs();
		AssetManager manager = ActivityPlay.this.getAssets();
		File file = new File(dirs, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3");
		String filetocopy = RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3";
		ContentResolver resolver = ActivityPlay.this.getContentResolver();
		AssetFileDescriptor afd1 = null;
		try {
			afd1 = manager.openFd(filetocopy);
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			byte[] buffer = new byte[1024];

			FileInputStream in = afd1.createInputStream();

			FileOutputStream out = new FileOutputStream(file);
			int read = in.read(buffer);

			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			out.close();
		} catch (IOException e) {
			Toast.makeText(this, "Failed set as Notification", Toast.LENGTH_LONG).show();
			return;
		}

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		values.put(MediaStore.Audio.Media.ARTIST, R.string.app_name);
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, true);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = resolver.insert(uri, values);
		try {
			RingtoneManager.setActualDefaultRingtoneUri(ActivityPlay.this, RingtoneManager.TYPE_NOTIFICATION, newUri);

			Toast.makeText(this, "Set as notification", Toast.LENGTH_SHORT).show();

		} catch (Throwable t) {
			Toast.makeText(this, "Failed set as Notification", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Same copy and MediaStore steps as setringtone, but instead of a system default it saves the
	 * new URI and opens the contacts picker; onActivityResult finishes the job with the chosen
	 * contact.
	 */
	public void setContact() {

		File dirs = new File(Environment.getExternalStorageDirectory(), "/myRingtonFolder/Audio/");
		if (!dirs.exists())
			dirs.mkdirs();
		AssetManager manager = ActivityPlay.this.getAssets();
		File file = new File(dirs, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3");
		String filetocopy = RingtoneAdapter.mFilteredList.get(position).getUrl_mp3()+".mp3";
		ContentResolver resolver = ActivityPlay.this.getContentResolver();
		AssetFileDescriptor afd1 = null;
		try {
			afd1 = manager.openFd(filetocopy);
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			byte[] buffer = new byte[1024];

			FileInputStream in = afd1.createInputStream();

			FileOutputStream out = new FileOutputStream(file);
			int read = in.read(buffer);

			while (read != -1) {
				out.write(buffer, 0, read);
				read = in.read(buffer);
			}
			out.close();

		} catch (IOException e) {
			Toast.makeText(this, "Failed set as Contact", Toast.LENGTH_LONG).show();
			return;
		}

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, RingtoneAdapter.mFilteredList.get(position).getUrl_mp3());
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.MediaColumns.SIZE, file.length());
		values.put(MediaStore.Audio.Media.ARTIST, R.string.app_name);
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, true);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = resolver.insert(uri, values);
		contactRingtone = newUri;
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACT_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the contact picker is handled; cancelling leaves the
		// MediaStore entry in place without assigning it.
		if (requestCode != CONTACT_REQUEST_CODE || resultCode != RESULT_OK)
			return;
		try {
			ContentValues values = new ContentValues();
			// Sets the picked contact's custom ringtone to the MediaStore URI saved by setContact;
			// any failure, such as a null URI, shows the failure toast.
			values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, contactRingtone.toString());
			getContentResolver().update(data.getData(), values, null, null);

			Toast.makeText(this, "Set as contact", Toast.LENGTH_SHORT).show();

		} catch (Throwable t) {
			Toast.makeText(this, "Failed set as Contact", Toast.LENGTH_LONG).show();
		}

	}
}
