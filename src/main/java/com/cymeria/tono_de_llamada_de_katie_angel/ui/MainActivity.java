/*
 * Reads the ringtone catalogue from the bundled ringtone.json asset into a list, sorts it by id in
 * descending order and shows it in a RecyclerView through RingtoneAdapter. Each change to the
 * search box's text is passed to the adapter's filter, and onResume redraws the rows. If reading
 * or parsing fails, the error text is shown in a long toast and the list keeps whatever entries
 * were parsed before the failure.
 */
package com.cymeria.tono_de_llamada_de_katie_angel.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.tono_de_llamada_de_katie_angel.R;
import com.cymeria.tono_de_llamada_de_katie_angel.adapter.RingtoneAdapter;
import com.cymeria.tono_de_llamada_de_katie_angel.item.Ringtone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {
    /**
     * Kept as a field so that the search watcher and onResume reach the same adapter that onCreate
     * attached to the list.
     */
    private RingtoneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<Ringtone> list = new ArrayList<>();
        try (InputStream is = getAssets().open("ringtone.json")) {
            // A Scanner delimited by "\A" (start of input) returns the whole stream from one
            // next() call. The top-level object must hold an array named "Ringtone", or
            // getJSONArray throws.
            JSONArray ringtones = new JSONObject(new Scanner(is, "UTF-8").useDelimiter("\\A").next()).getJSONArray("Ringtone");
            for (int i = 0; i < ringtones.length(); i++) {
                JSONObject r = ringtones.getJSONObject(i);
                // Each element needs an integer "no" and the three string keys, or
                // getInt/getString throws JSONException and the loop stops at that element.
                list.add(new Ringtone(r.getInt("no"), r.getString("id_ringtone"), r.getString("Judul_ringtone"), r.getString("url_ringtone")));
            }
        } catch (IOException | JSONException e) {
            // Rows added before the failing element stay in the list, so a partly bad file still
            // shows its first entries.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        // newest first, as ActivityPlay.ambildata orders them
        Collections.sort(list, (o1, o2) -> o2.getId().compareTo(o1.getId()));

        adapter = new RingtoneAdapter(list, this);
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // android.widget.Filter matches off the main thread and publishes later, so the
                // rows change after this call returns. A newer call replaces a request that has
                // not started yet.
                adapter.getFilter().filter(s);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // favourites may have changed in the player
        adapter.notifyDataSetChanged();
    }
}
