/*
 * Shows a list of app names fetched from AdServerGajah.MORE_DATA and opens the matching link when
 * a row is tapped. onCreateView builds the ListView over an ArrayAdapter backed by names, then
 * starts GetMore. GetMore fetches and parses the body off the main thread. Its onPostExecute then
 * appends to names and links at matching indexes and refreshes the adapter. Until that finishes,
 * the list is empty.
 */
package com.seltedor.btsvideocall.fragmentgajah;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.seltedor.btsvideocall.R;
import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.adaptergajah.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps of AdServerGajah.MORE_DATA by name; a tap opens the app's link.
 */
public class FragmentMore extends Fragment {

    private String TAG = FragmentMore.class.getSimpleName();
    /**
     * names and links are parallel lists: row i shows names.get(i) and opens links.get(i). Only
     * onPostExecute adds to them, on the main thread.
     */
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<String> links = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_more, container, false);
        // The adapter wraps the names list itself, so entries added later appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // i is the tapped row's position, which is also the index into links, because both
                // lists were filled in the same loop.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(i))));
            }
        });
        // The fetch starts only after adapter is assigned, because onPostExecute calls
        // adapter.notifyDataSetChanged.
        new GetMore().execute();
        return list;
    }

    /**
     * Fetches {"more":[{"name":…,"link":…}, …]} in the background. Either every app is listed or,
     * on a missing body or key, none.
     */
    private class GetMore extends AsyncTask<Void, Void, List<String[]>> {
        @Override
        protected List<String[]> doInBackground(Void... arg0) {
            List<String[]> apps = new ArrayList<>();
            // makeServiceCall returns null on any network or HTTP failure, and that case ends in
            // an empty list.
            String jsonStr = new HttpHandler().makeServiceCall(AdServerGajah.MORE_DATA);
            if (jsonStr == null) {
                Log.e(TAG, "Couldn't get json from server.");
                return apps;
            }
            try {
                // For {"more":[{"name":"A","link":"L"}]} this yields one entry {"A","L"}. A body
                // that is not a JSON object, or that lacks "more", throws JSONException.
                JSONArray more = new JSONObject(jsonStr).getJSONArray("more");
                for (int i = 0; i < more.length(); i++) {
                    JSONObject c = more.getJSONObject(i);
                    apps.add(new String[]{c.getString("name"), c.getString("link")});
                }
            } catch (final JSONException e) {
                Log.e(TAG, "Json parsing error: " + e.getMessage());
                // Clearing drops entries parsed before a bad element, so if the third app lacks
                // "link", none of the apps is listed.
                apps.clear();
            }
            return apps;
        }

        @Override
        protected void onPostExecute(List<String[]> apps) {
            // Runs on the main thread, so the shared lists and the adapter are touched from one
            // thread only.
            for (String[] app : apps) {
                names.add(app[0]);
                links.add(app[1]);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
