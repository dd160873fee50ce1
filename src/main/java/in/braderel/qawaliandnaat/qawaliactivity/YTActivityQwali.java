/*
 * Plays a single video full screen from the key string passed in the youtube_key extra. onCreate
 * removes the title bar and sets full-screen flags before inflating the layout. It then hands the
 * key to the player view along with a listener whose callbacks all do nothing.
 */
package in.braderel.qawaliandnaat.qawaliactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jaedongchicken.ytplayer.YoutubePlayerView;

import in.braderel.qawaliandnaat.R;

public class YTActivityQwali extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the flags come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.youtube_activity);
        YoutubePlayerView youtubePlayerView = findViewById(R.id.youtubePlayerView);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras, or the dereference throws; a missing youtube_key
        // gives a null key.
        String key=bundle.getString("youtube_key");

        youtubePlayerView.setAutoPlayerHeight(this);
        // Every callback below is empty, so this screen takes no action on player readiness, state
        // changes, progress or errors.
        youtubePlayerView.initialize(key, new YoutubePlayerView.YouTubeListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onStateChange(YoutubePlayerView.STATE state) {
                
            }
            @Override
            public void onPlaybackQualityChange(String s) {
            }
            @Override
            public void onPlaybackRateChange(String playbackRate) {
            }
            @Override
            public void onApiChange(String s) {
            }
            @Override
            public void onCurrentSecond(double v) {
            }
            @Override
            public void onDuration(double duration) {
            }
            @Override
            public void logs(String log) {
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
