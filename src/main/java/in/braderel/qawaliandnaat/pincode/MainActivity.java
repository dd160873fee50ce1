/*
 * Lets the user type a PIN code, fetches the matching post offices over HTTP on a background task
 * and shows them in a list. A tap on the search view starts a new GetPostOffices task with the
 * typed text. Its onPreExecute shows a blocking progress dialog, doInBackground downloads a JSON
 * array and parses it into postOfficeList, and onPostExecute dismisses the dialog and binds that
 * list to the ListView. The back view leaves for StartActivity.
 */
package in.braderel.qawaliandnaat.pincode;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.qawaliandnaat.R;
import in.braderel.qawaliandnaat.StartActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private String TAG = MainActivity.class.getSimpleName();
    Button search;
    EditText pincode;
    private ProgressDialog pDialog;
    private ListView lv;

    // URL to get post offices JSON
    private static String url = "http://pincode.example/api/pincode.php?pin=";

    /**
     * One map per post office, keyed by id, office, division, region, circle and district; it
     * starts empty, so nothing is bound until a search finishes.
     */
    ArrayList<HashMap<String, String>> postOfficeList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode_main);

        pincode = findViewById(R.id.pincode);
        search = findViewById(R.id.search);

        postOfficeList = new ArrayList<>();

        lv = findViewById(R.id.list);

        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is used as typed, with no trimming or length check, and appended to the
                // URL; an empty field sends a request ending in pin=.
                String pin = pincode.getText().toString();
                // Calling async task to get json
                new GetPostOffices(pin).execute();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens StartActivity and then finishes this activity, so this screen is not left
                // on the back stack.
                Intent intent  = new Intent(getApplicationContext(), StartActivity.class);
                startActivityForResult(intent, 0);
                finish();
            }
        });
    }

    /**
     * Async task class to get json by making HTTP call
     */
    private class GetPostOffices extends AsyncTask<Void, Void, Void> {

        private String pin;

        /**
         * The PIN is captured at click time, so later edits to the field do not affect a task
         * already started.
         */
        public GetPostOffices(String pin) {
            this.pin = pin;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(MainActivity.this);
            pDialog.setMessage("Please wait...");
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler httpHandler = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = httpHandler.makeServiceCall(url+pin);
            System.out.println(url+pin);
            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    // The response must be a top-level JSON array; an object or other text throws
                    // JSONException and lands in the catch below.
                    JSONArray postOffices = new JSONArray(jsonStr);
                    System.out.println(postOffices);
                    // looping through All Post Offices
                    postOfficeList = new ArrayList<>();
                    // A fresh list replaces the previous results, and every element must carry all
                    // six fields, because getString throws on a missing key.
                    for (int i = 0; i < postOffices.length(); i++) {
                        JSONObject c = postOffices.getJSONObject(i);

                        // The pin is stored under the key id, which onPostExecute maps to no view,
                        // so it is kept but never displayed.
                        String pinCode = c.getString("pin");
                        String office = c.getString("office");
                        String division = c.getString("division");
                        String region = c.getString("region");
                        String circle = c.getString("circle");
                        String district = c.getString("district");

                        // tmp hash map for single post office
                        HashMap<String, String> postOffice = new HashMap<>();

                        // adding each child node to HashMap key => value
                        postOffice.put("id", pinCode);
                        postOffice.put("office", office);
                        postOffice.put("division", division);
                        postOffice.put("region", region);
                        postOffice.put("circle", circle);
                        postOffice.put("district", district);

                        // adding post office to post office list
                        postOfficeList.add(postOffice);
                    }
                } catch (final JSONException e) {
                    // If parsing fails partway, the entries added before the bad element stay in
                    // postOfficeList and are still shown.
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    // doInBackground runs off the UI thread, so the toast is posted through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });

                }
            } else {
                // On a null response postOfficeList is not replaced, so onPostExecute rebinds the
                // previous search's results, or the empty initial list.
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            /**
             * Updating parsed JSON data into ListView
             * */
            SimpleAdapter adapter = new SimpleAdapter(
                    MainActivity.this, postOfficeList,
                    R.layout.list_item_pincode, new String[]{ "office","division", "region",
                    "circle","district"},
                    new int[]{R.id.office, R.id.division,
                            R.id.region,R.id.circle,R.id.district});

            // A new adapter is built for each search and maps the five keys in order onto the five
            // view ids of list_item_pincode; for example, office goes to R.id.office.
            lv.setAdapter(adapter);
        }

    }
}
