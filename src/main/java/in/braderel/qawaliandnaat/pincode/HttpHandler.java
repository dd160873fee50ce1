/*
 * Fetches the body of a URL as text over a blocking HTTP GET, turning any IOException into a
 * logged message and a null result. Because it blocks until the whole body is read, Android
 * callers must run it off the main thread.
 */
package in.braderel.qawaliandnaat.pincode;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHandler {
    private static final String TAG = HttpHandler.class.getSimpleName();

    /**
     * Makes an HTTP GET to reqUrl; returns the response body, or null when the call fails
     */
    public String makeServiceCall(String reqUrl) {
        HttpURLConnection conn = null;
        try {
            // openConnection sends nothing yet; the request goes out on getInputStream below,
            // which also throws for 4xx and 5xx statuses and so sends those to the catch.
            conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each line is rejoined with '\n'; a non-empty
                // body therefore always ends with a newline.
                response.append(line).append('\n');
            }
            reader.close();
            return response.toString();
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
            return null;
        } finally {
            // Runs on success and failure alike; conn is still null when the URL could not be
            // parsed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
