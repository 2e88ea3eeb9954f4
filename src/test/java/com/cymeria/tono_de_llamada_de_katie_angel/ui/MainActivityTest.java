/*
 * Builds MainActivity under Robolectric and reads the titles its RecyclerView shows, checking the
 * order from ringtone.json and how the search box narrows and restores it. titles idles the main
 * looper first, so that posted filter results and layout are in place before the rows are read.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.tono_de_llamada_de_katie_angel.R;
import com.cymeria.tono_de_llamada_de_katie_angel.adapter.RingtoneAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static List<String> titles(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // Reads only the attached children; with three short rows they are all of them.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.nama)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheRingtonesNewestFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Morning Chime", "Katie Bell", "Angel Lullaby"), titles(activity.findViewById(R.id.list)));
    }

    @Test
    public void searchKeepsTheMatchingTitlesAndEmptyTextShowsAll() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        EditText search = activity.findViewById(R.id.search);

        // on a device the filtering runs on a worker thread: only its published result may change the rows
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        // Filtering by hand, without publishing, must leave the adapter at all three rows.
        performFiltering.invoke(((RingtoneAdapter) list.getAdapter()).getFilter(), "kATIE");
        assertEquals(3, list.getAdapter().getItemCount());

        // The mixed-case query matches "Katie Bell" alone, which shows the matching ignores case.
        search.setText("kATIE");
        assertEquals(List.of("Katie Bell"), titles(list));
        // Empty text brings back all three rows in their original order.
        search.setText("");
        assertEquals(List.of("Morning Chime", "Katie Bell", "Angel Lullaby"), titles(list));
    }
}
