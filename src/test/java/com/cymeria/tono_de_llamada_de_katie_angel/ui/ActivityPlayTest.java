/*
 * Reaches ActivityPlay the way a user does: MainActivity is built, a row of its list is clicked
 * (optionally after a search), and the intent that the click starts is used to build the player.
 * Tests then tap controls, move the main looper's clock, and check the static ActivityPlay.mp
 * player, the shown title, toasts, stored favourites, content provider writes and Settings values.
 * Static state shared between tests (shuffle, repeat mode, the ad network and counter, the
 * DataSource transform) is reset in setUp and tearDown, so no test depends on the one before.
 * Every song reports a length of 1000 ms, so idling one second ends it.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.media.audiofx.Visualizer;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chibde.visualizer.LineVisualizer;
import com.cymeria.tono_de_llamada_de_katie_angel.R;
import com.cymeria.tono_de_llamada_de_katie_angel.adapter.RingtoneAdapter;
import com.cymeria.tono_de_llamada_de_katie_angel.config.Pengaturan;
import com.cymeria.tono_de_llamada_de_katie_angel.config.SharedPreference;
import com.cymeria.tono_de_llamada_de_katie_angel.config.Utilities;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayTest {
    /**
     * TITLES and FILES are parallel: index i is list row i in MainActivity's descending-id order,
     * and FILES[i] is that row's asset name without ".mp3".
     */
    private static final String[] TITLES = {"Morning Chime", "Katie Bell", "Angel Lullaby"};
    private static final String[] FILES = {"morning_chime", "katie_bell", "angel_lullaby"};
    private final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> main;
    ActivityController<ActivityPlay> player;
    /**
     * The activity held by player; each open call replaces it.
     */
    ActivityPlay play;

    @Before
    public void setUp() {
        // These statics outlive a test in the same JVM, so each test starts with shuffle off and
        // repeat mode 0, which the repeat test shows to be off.
        Utilities.isShuffle = false;
        Utilities.repeatMode = 0;
        // the host knows every song as one second long, and tells a song apart by its place in the apk
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // assertPlaying builds its expected source through this same transform, so two sources are
        // equal only when their assets start at the same offset in the apk.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // With RECORD_AUDIO granted, the player has no permission request pending; the permission
        // test denies it first to exercise that path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // frames take no time, so that only the test moves the clock
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    @After
    public void tearDown() {
        // Undoes the transform set in setUp.
        DataSource.reset();
        Utilities.isShuffle = false;
        Utilities.repeatMode = 0;
        // Tests that change the ad network or the counter leave these values behind otherwise; "1"
        // and 0 are what the other tests run with.
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.counter = 0;
    }

    /** Launches the list, taps a row and opens the player that it starts. */
    void open(int row) {
        open("", row);
    }

    /** The same, with the row taken among the titles that a search finds. */
    void open(String search, int row) {
        // setup() creates, starts and resumes the list. The search text is set afterwards, and
        // idle() lets the filter publish, so getChildAt(row) counts only the matching rows.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((EditText) main.get().findViewById(R.id.search)).setText(search);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.get().findViewById(R.id.list);
        list.getChildAt(row).performClick();
        // Robolectric records the intent started by the row's click instead of launching it.
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        // Building the player from the recorded intent gives it exactly what a real tap would
        // pass.
        player = Robolectric.buildActivity(ActivityPlay.class, started).setup();
        play = player.get();
        // Runs whatever the player posted while it was being set up, before the test looks at it.
        shadowOf(getMainLooper()).idle();
    }

    void tap(int id) {
        play.findViewById(id).performClick();
        // Each tap is followed by an idle, so that posted work such as toasts and song changes is
        // done before the asserts.
        shadowOf(getMainLooper()).idle();
    }

    String title() {
        return ((TextView) play.findViewById(R.id.namaDetail)).getText().toString();
    }

    /** The title shown, and that it is this song's asset that plays. */
    void assertPlaying(int song) throws IOException {
        assertEquals(TITLES[song], title());
        try (AssetFileDescriptor afd = app.getAssets().openFd(FILES[song] + ".mp3")) {
            // toDataSource turns the asset's descriptor and offset into "asset@<offset>" through
            // the setUp transform. Equality therefore shows that mp was given this song's asset,
            // and not merely the right title.
            assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()),
                    shadowOf(ActivityPlay.mp).getDataSource());
        }
        assertTrue(ActivityPlay.mp.isPlaying());
    }

    int playing() {
        // Gives the index in TITLES of the shown title, or -1 if the title is not one of them.
        return Arrays.asList(TITLES).indexOf(title());
    }

    @Test
    public void tappingARowPlaysThatSong() throws IOException {
        open(1);
        assertPlaying(1);
    }

    @Test
    public void whenRecordAudioIsAskedForTheSongPlaysOnceGrantedAndDeniedClosesThePlayer() throws IOException {
        // Denied before the loop, so both players opened below wait for an answer instead of
        // playing at once.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        for (int answer : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            open(1);
            assertFalse(play.isFinishing());
            // The answer is delivered by calling the callback directly, with the player's own
            // request code and permission array: first granted, then denied.
            play.onRequestPermissionsResult(ActivityPlay.AUDIO_PERMISSION_REQUEST_CODE,
                    ActivityPlay.RECORD_AUDIO_PERMS, new int[]{answer});
            shadowOf(getMainLooper()).idle();
            if (answer == PackageManager.PERMISSION_GRANTED) assertPlaying(1);
            else assertTrue(play.isFinishing());
        }
    }

    @Test
    public void playPausesAndResumes() {
        open(0);
        tap(R.id.play);
        assertFalse(ActivityPlay.mp.isPlaying());
        tap(R.id.play);
        assertTrue(ActivityPlay.mp.isPlaying());
    }

    @Test
    public void nextAndPreviousWrapRoundTheList() throws IOException {
        // With three rows, next from index 2 wraps to 0 and previous from 0 wraps back to 2.
        open(2);
        tap(R.id.next);
        assertPlaying(0);
        tap(R.id.prev);
        assertPlaying(2);
    }

    @Test
    public void shuffleTogglesAndNextPicksAnotherSong() throws IOException {
        open(1);
        tap(R.id.shuffle);
        assertTrue(Utilities.isShuffle);
        assertEquals("Shuffle is on", ShadowToast.getTextOfLatestToast());
        tap(R.id.next);
        // Shuffle must move next to a row other than the current one. Whichever row it picks must
        // then actually be playing.
        assertNotEquals(1, playing());
        assertPlaying(playing());
        tap(R.id.shuffle);
        assertFalse(Utilities.isShuffle);
        assertEquals("Shuffle is off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeatCyclesOffAllAndCurrentSong() {
        open(0);
        View repeat = play.findViewById(R.id.repeat);
        String[] toasts = {"Repeat all song", "Repeat current song", "Repeat is off"};
        int[] icons = {R.drawable.ic_repeat_black_24dp, R.drawable.ic_repeat_one_black_24dp, R.drawable.ic_repeat_black_24dp};
        for (int i = 0; i < 3; i++) {
            tap(R.id.repeat);
            // Three taps give modes 1, 2, 0, that is (i + 1) % 3 for i = 0, 1, 2, matching the
            // toast and icon at index i. Off and repeat-all share an icon.
            assertEquals((i + 1) % 3, Utilities.repeatMode);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(icons[i], shadowOf(repeat.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void afterASearchNextAndPreviousWalkItsResults() throws IOException {
        // "el" matches "Katie Bell" and "Angel Lullaby" but not "Morning Chime", so row 1 of the
        // results is TITLES[2]. Next then wraps within the two results to Katie Bell, and previous
        // goes back.
        open("el", 1);
        assertEquals(TITLES[2], title());
        tap(R.id.next);
        assertPlaying(1);
        tap(R.id.prev);
        assertPlaying(2);
    }

    @Test
    public void withoutShuffleAnEndedSongStopsGoesOnOrPlaysAgainAsRepeatSays() throws IOException {
        open(2);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // With repeat off, the end of the last song releases the player (mp becomes null) but
        // leaves its title shown.
        assertNull(ActivityPlay.mp);
        assertEquals(TITLES[2], title());

        // Repeat all (mode 1): after play, the song's end wraps round to row 0.
        tap(R.id.repeat);
        tap(R.id.play);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertPlaying(0);

        // A second tap gives mode 2, repeat the current song: the end of song 0 plays song 0
        // again.
        tap(R.id.repeat);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertPlaying(0);
    }

    @Test
    public void inShuffleEachEndedSongGoesOnToOneNotYetPlayedThenStops() throws IOException {
        open(0);
        tap(R.id.shuffle);
        // Starts with the first song. Set.add returns false for a repeat, so each of the two
        // endings must reach a song not yet played.
        Set<Integer> played = new HashSet<>(List.of(0));
        for (int i = 0; i < 2; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertTrue(played.add(playing()));
            assertPlaying(playing());
        }
        // Once all three songs have played, the next ending leaves mp stopped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(ActivityPlay.mp.isPlaying());
    }

    @Test
    public void seekBarFollowsTheSongAndADragSeeks() {
        // 3,723,000 ms is 1 h 2 min 3 s, hence "01:02:03". At 1500 ms the current label shows
        // whole seconds, "00:00:01".
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3723000, 0));
        open(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        SeekBar seekbar = play.findViewById(R.id.seekbar);
        assertEquals(3723000, seekbar.getMax());
        assertEquals(1500, seekbar.getProgress(), 20);
        assertEquals("01:02:03", ((TextView) play.findViewById(R.id.songTotalDurationLabel)).getText().toString());
        assertEquals("00:00:01", ((TextView) play.findViewById(R.id.songCurrentDurationLabel)).getText().toString());

        long t = SystemClock.uptimeMillis();
        float y = seekbar.getHeight() / 2f;
        // A down and up at half the bar's width seeks to about 1,861,500 ms. The tolerance is a
        // tenth of the length, and 10 ms later the progress must follow the new position within 20
        // ms.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seekbar.getWidth() / 2f, y, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, seekbar.getWidth() / 2f, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(3723000 / 2, ActivityPlay.mp.getCurrentPosition(), 3723000 / 10);
        assertEquals(ActivityPlay.mp.getCurrentPosition(), seekbar.getProgress(), 20);
    }

    @Test
    public void favouriteIsKeptAndShownOnTheListUntilTappedAgain() {
        open(1);
        View heart = play.findViewById(R.id.fav);
        heart.performClick();
        // The heart's tag is "red" when the song is a favourite and "gray" when it is not.
        assertEquals("red", heart.getTag());
        // RingtoneAdapter.mFilteredList is static and holds the rows as filtered, so index 1 is
        // the song opened here.
        assertTrue(new SharedPreference().getFavorites(app).contains(RingtoneAdapter.mFilteredList.get(1)));

        // Pausing and resuming the list runs MainActivity.onResume, whose notifyDataSetChanged
        // redraws the row hearts from the stored favourites.
        main.pause().resume();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.get().findViewById(R.id.list);
        assertEquals("red", list.getChildAt(1).findViewById(R.id.fav).getTag());
        assertEquals("gray", list.getChildAt(0).findViewById(R.id.fav).getTag());

        heart.performClick();
        assertEquals("gray", heart.getTag());
        assertFalse(new SharedPreference().getFavorites(app).contains(RingtoneAdapter.mFilteredList.get(1)));
    }

    /**
     * Keeps what it is given: the media store as an app on legacy storage (targetSdk 28) has it, where a row keeps
     * the path it is given, and the contacts, where it keeps the last row updated.
     */
    public static class RecordingProvider extends ContentProvider {
        /**
         * Each insert and each update adds its values here, in call order.
         */
        final List<ContentValues> rows = new ArrayList<>();
        Uri updated;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the new row count, so the first insert gets id 1 and getType can find row
            // id - 1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            // Only media store URIs are looked up, and their type is the MIME type stored for that
            // row. Any other authority gets null.
            return MediaStore.AUTHORITY.equals(uri.getAuthority())
                    ? rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The update's values are recorded as a row, and its URI is kept. One row is always
            // reported as changed.
            rows.add(values);
            updated = uri;
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theFourCardsCopyTheSongAndSetIt() throws IOException {
        // One provider is registered per authority, so media store inserts and contact updates
        // land in separate row lists.
        RecordingProvider media = Robolectric.setupContentProvider(RecordingProvider.class, MediaStore.AUTHORITY);
        RecordingProvider contacts = Robolectric.setupContentProvider(RecordingProvider.class, ContactsContract.AUTHORITY);
        // The contact that the picker below answers with.
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7);
        open(1);
        int[] cards = {R.id.cd_ring, R.id.cd_alarm, R.id.cd_not, R.id.cd_con};
        // null marks the contact card, which has no system setting; it writes to the picked
        // contact instead.
        String[] settings = {Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND, null};
        String[] toasts = {"Set as ringtone Katie Bell", "Done", "Set as notification", "Set as contact"};
        // Deleted before each card, so the byte comparison proves that this card wrote the copy.
        File copy = new File(Environment.getExternalStorageDirectory(), "myRingtonFolder/Audio/katie_bell.mp3");
        byte[] asset;
        try (InputStream in = app.getAssets().open("katie_bell.mp3")) {
            asset = in.readAllBytes();
        }
        for (int i = 0; i < 4; i++) {
            copy.delete();
            tap(cards[i]);
            if (settings[i] == null) {
                // the contact is picked from the phone's contacts
                Intent pick = shadowOf(play).getNextStartedActivityForResult().intent;
                assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
                // Delivers the contact as if the user had picked it, which lets the contact card
                // go on to copy and set.
                shadowOf(play).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
            }
            assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // The i-th card's insert is media row i, since no other call reaches this provider in
            // between.
            ContentValues row = media.rows.get(i);
            assertEquals(copy.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
            assertEquals("katie_bell", row.getAsString(MediaStore.MediaColumns.TITLE));
            for (String flag : new String[]{MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_MUSIC}) {
                assertTrue(row.getAsBoolean(flag));
            }
            // The media store URI for the copy with id i + 1, the id that the provider gave this
            // card's insert.
            Uri entry = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(copy.getAbsolutePath()), i + 1);
            if (settings[i] != null) {
                assertEquals(entry.toString(), Settings.System.getString(app.getContentResolver(), settings[i]));
            } else {
                // The contact card updates the picked contact and sets its CUSTOM_RINGTONE to that
                // URI.
                assertEquals(contact, contacts.updated);
                assertEquals(entry.toString(), contacts.rows.get(0).getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
            }
        }
        // the phone's own ringtone stays the one that the first card set
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(copy.getAbsolutePath()), 1).toString(),
                Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void aCardWhoseCopyFailsSaysSoAndSetsNothing() throws IOException {
        RecordingProvider media = Robolectric.setupContentProvider(RecordingProvider.class, MediaStore.AUTHORITY);
        // a file where the folder should be: the copy cannot be written
        assertTrue(new File(Environment.getExternalStorageDirectory(), "myRingtonFolder").createNewFile());
        open(1);
        int[] cards = {R.id.cd_ring, R.id.cd_alarm, R.id.cd_not, R.id.cd_con};
        // Each card has its own failure toast.
        String[] toasts = {"Failed set as ringtone", "Failed set as alarm", "Failed set as Notification", "Failed set as Contact"};
        for (int i = 0; i < 4; i++) {
            tap(cards[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // A failed copy inserts nothing into the media store and leaves all three system settings
        // unset.
        assertTrue(media.rows.isEmpty());
        for (String setting : new String[]{Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND}) {
            assertNull(Settings.System.getString(app.getContentResolver(), setting));
        }
    }

    @Test
    public void aCallPausesTheSongAndItsEndResumesIt() {
        open(0);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Robolectric notifies the registered call listeners at once, so the pause is visible
        // without idling; the return to idle resumes.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(ActivityPlay.mp.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(ActivityPlay.mp.isPlaying());
    }

    @Test
    public void theSeekBarIsUpdatedEvery10msUntilTheBackArrowClosesThePlayer() {
        open(0);
        tap(R.id.next);
        tap(R.id.next);
        int[] updates = {0};
        ((TextView) play.findViewById(R.id.songCurrentDurationLabel)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updates[0]++;
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Over 100 ms, a label update every 10 ms gives about 10 text changes, allowing one either
        // way for timing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(10, updates[0], 1);

        tap(R.id.imgBakc);
        assertTrue(play.isFinishing());
        // Only the destroyed player must stop the updates: no label change may follow in the next
        // 100 ms.
        player.pause().stop().destroy();
        updates[0] = 0;
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, updates[0]);
    }

    @Test
    public void visualizerDrawsTheCapturedWaveform() throws Exception {
        open(0);
        LineVisualizer view = play.findViewById(R.id.visualizer);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The Visualizer is a private field of LineVisualizer, reached by reflection to check that
        // it is enabled and to feed it data.
        Field field = LineVisualizer.class.getDeclaredField("visualizer");
        field.setAccessible(true);
        Visualizer visualizer = (Visualizer) field.get(view);
        assertTrue(visualizer.getEnabled());
        ShadowVisualizer shadow = shadowOf(visualizer);
        shadow.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // Every captured sample is 200.
                Arrays.fill(waveform, (byte) 200);
                return Visualizer.SUCCESS;
            }
        });
        // Delivers the waveform to LineVisualizer's listener, which stores it and invalidates the
        // view.
        shadow.triggerDataCapture();
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // 256 captured samples give 255 line segments.
        assertEquals(255, shadowOf(canvas).getLinePaintHistoryCount());
        // sample 200 lies 72 above silence (128): 72/128 of the way from the middle to the top
        float mid = view.getHeight() / 2f;
        assertEquals(mid - 72 * mid / 128, shadowOf(canvas).getDrawnLine(0).startY, 0.01);
        // The line is drawn in opaque white.
        assertEquals(0xFFFFFFFF, shadowOf(canvas).getDrawnLine(0).paint.getColor());
    }

    @Test
    public void everyNetworkCountsOpenNextAndPreviousUpToTheIntervalThenStartsAgain() {
        for (String network : new String[]{"1", "2", "3", "4", "5"}) {
            Pengaturan.PENGATURAN_IKLAN = network;
            Pengaturan.counter = 0;
            open(0);
            // Opening counts 1 and next counts 2. Previous, the third counted action, sets the
            // counter back to 0, for every network value.
            assertEquals(network, 1, Pengaturan.counter);
            tap(R.id.next);
            assertEquals(network, 2, Pengaturan.counter);
            tap(R.id.prev);
            assertEquals(network, 0, Pengaturan.counter);
        }
    }

    @Test
    public void thePlayerSetsUpTheSlotOfEachNetwork() {
        for (String network : new String[]{"1", "2", "3", "4", "5"}) {
            Pengaturan.PENGATURAN_IKLAN = network;
            // The static ad objects are cleared first, so a non-null one afterwards was created by
            // this player.
            RingtoneAdapter.mInterstitialAd = null;
            RingtoneAdapter.interstitialAd = null;
            RingtoneAdapter.mInterstitial = null;
            open(0);
            // The R.id.mainLayout block is visible only for network "3".
            int startApp = play.findViewById(R.id.mainLayout).getVisibility();
            ViewGroup audienceNetwork = play.findViewById(R.id.native_banner_ad_container);
            ViewGroup unity = play.findViewById(R.id.bottomBanner);
            switch (network) {
                case "1":
                    // no native ad comes, so its container is hidden
                    assertEquals(View.GONE, play.findViewById(R.id.iklannative).getVisibility());
                    assertNotNull(RingtoneAdapter.mInterstitialAd);
                    assertEquals(View.GONE, startApp);
                    break;
                case "2":
                    assertNotNull(RingtoneAdapter.interstitialAd);
                    assertEquals(0, audienceNetwork.getChildCount());
                    break;
                case "3":
                    assertEquals(View.VISIBLE, startApp);
                    break;
                case "4":
                    assertNotNull(RingtoneAdapter.mInterstitial);
                    assertEquals(View.GONE, startApp);
                    break;
                case "5":
                    assertTrue(unity.getChildAt(0) instanceof BannerView);
                    assertEquals(View.GONE, startApp);
                    break;
            }
            // R.id.bottomBanner holds a BannerView for "5" and stays empty for every other
            // network.
            if (!network.equals("5")) assertEquals(0, unity.getChildCount());
        }
    }
}
