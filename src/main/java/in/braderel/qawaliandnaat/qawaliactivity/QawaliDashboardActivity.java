/*
 * Shows a title passed in by the caller and twenty tappable rows, each of which opens
 * YTActivityQwali with one fixed key string. onCreate reads the title_name extra, puts it on the
 * title view and registers this activity as the click listener for all twenty rows and the back
 * view. onClick switches on the tapped view's id, builds an intent carrying the matching key under
 * youtube_key and starts the player on top, so returning from it lands back here. The system back
 * action is ignored, and only the back view closes the screen.
 */
package in.braderel.qawaliandnaat.qawaliactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.qawaliandnaat.R;

public class QawaliDashboardActivity extends AppCompatActivity implements View.OnClickListener{
    TextView title;
    /**
     * Key strings handed to YTActivityQwali, one per row: qawali_1 goes with row qwali1, qawali_2
     * with qwali2 and so on through qawali_20, so changing a value changes what that row passes to
     * the player.
     */
    String qawali_1 = "sltE7oOXMHQ";
    String qawali_2 = "beKP3mRCpBU";
    String qawali_3 = "lhydgnNVZPs";
    String qawali_4 = "IN019ubcJQA";
    String qawali_5 = "ZaR6EDUHeSI";
    String qawali_6 = "RS4XXOi_wHw";
    String qawali_7 = "ECW-tjjy7b4";
    String qawali_8 = "g5WPFUbz2rg";
    String qawali_9 = "iu8Dr7WqGuQ";
    String qawali_10 = "kNgA1hYok-U";
    String qawali_11 = "4-YQ62bUloU";
    String qawali_12 = "nuxHVlW4OvY";
    String qawali_13 = "sevgqXcBTNk";
    String qawali_14 = "ptqyctP0KwM";
    String qawali_15 = "iY7Y9Y7gtvc";
    String qawali_16 = "8iLMpOiMGeY";
    String qawali_17 = "YDbhWH3P1_g";
    String qawali_18 = "ZNMvPJHrwWg";
    String qawali_19 = "YJYxBTZRq64";
    String qawali_20 = "P7gwxv9K1F4";
    String qawali_21 = "P7gwxv9K1F4";
    /**
     * Filled from the launching intent in onCreate and shown in the title view.
     */
    String  title_name = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chhat_puja_dashboard);
        Intent intent = getIntent();
        // getExtras returns null when the caller put no extras, and the next line dereferences it,
        // so callers must put extras on the intent, normally title_name. A missing title_name
        // alone gives null, which leaves the title blank.
        Bundle bundle = intent.getExtras();
        title_name=bundle.getString("title_name");
        title = findViewById(R.id.title_name);
        title.setText(title_name);
        // Each id must exist in the inflated layout, because findViewById returns null for an
        // unknown id and the setOnClickListener call below would then throw.
        LinearLayout qwali1 = findViewById(R.id.qwali1);
        LinearLayout qwali2 = findViewById(R.id.qwali2);
        LinearLayout qwali3 = findViewById(R.id.qwali3);
        LinearLayout qwali4 = findViewById(R.id.qwali4);
        LinearLayout qwali5 = findViewById(R.id.qwali5);
        LinearLayout qwali6 = findViewById(R.id.qwali6);
        LinearLayout qwali7 = findViewById(R.id.qwali7);
        LinearLayout qwali8 = findViewById(R.id.qwali8);
        LinearLayout qwali9 = findViewById(R.id.qwali9);
        LinearLayout qwali10 = findViewById(R.id.qwali10);
        LinearLayout qwali11 = findViewById(R.id.qwali11);
        LinearLayout qwali12 = findViewById(R.id.qwali12);
        LinearLayout qwali13 = findViewById(R.id.qwali13);
        LinearLayout qwali14 = findViewById(R.id.qwali14);
        LinearLayout qwali15 = findViewById(R.id.qwali15);
        LinearLayout qwali16 = findViewById(R.id.qwali16);
        LinearLayout qwali17 = findViewById(R.id.qwali17);
        LinearLayout qwali18 = findViewById(R.id.qwali18);
        LinearLayout qwali19 = findViewById(R.id.qwali19);
        LinearLayout qwali20 = findViewById(R.id.qwali20);
        ImageView back = findViewById(R.id.back);

        // All rows share this activity as a single listener, so the per-row behaviour lives
        // entirely in onClick.
        qwali1.setOnClickListener(this);
        qwali2.setOnClickListener(this);
        qwali3.setOnClickListener(this);
        qwali4.setOnClickListener(this);
        qwali5.setOnClickListener(this);
        qwali6.setOnClickListener(this);
        qwali7.setOnClickListener(this);
        qwali8.setOnClickListener(this);
        qwali9.setOnClickListener(this);
        qwali10.setOnClickListener(this);
        qwali11.setOnClickListener(this);
        qwali12.setOnClickListener(this);
        qwali13.setOnClickListener(this);
        qwali14.setOnClickListener(this);
        qwali15.setOnClickListener(this);
        qwali16.setOnClickListener(this);
        qwali17.setOnClickListener(this);
        qwali18.setOnClickListener(this);
        qwali19.setOnClickListener(this);
        qwali20.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Left empty, so the system back action does nothing on this screen; the user leaves through
     * the back view, whose case in onClick calls finish.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so a row's behaviour comes only from the case matching its id; a
        // view registered in onCreate without a case here does nothing when tapped.
        switch (v.getId()){
            case R.id.qwali1:
                // Each case declares its own Intent variable because all cases share one switch
                // scope, where a name cannot be declared twice. startActivity keeps this dashboard
                // on the back stack beneath the player.
                Intent intent  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent.putExtra("youtube_key",qawali_1);
                startActivity(intent);
                break;

            case R.id.qwali2:
                // Worked example: tapping the view with id qwali2 reaches this case and puts
                // qawali_2 under youtube_key. YTActivityQwali reads that same extra name, so the
                // two names must stay in step.
                Intent intent1  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent1.putExtra("youtube_key",qawali_2);
                startActivity(intent1);
                break;
            case R.id.qwali3:
                Intent intent2  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent2.putExtra("youtube_key",qawali_3);
                startActivity(intent2);
                break;
            case R.id.qwali4:
                Intent intent4  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent4.putExtra("youtube_key",qawali_4);
                startActivity(intent4);
                break;
            case R.id.qwali5:
                Intent intent5  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent5.putExtra("youtube_key",qawali_5);
                startActivity(intent5);
                break;
            case R.id.qwali6:
                Intent intent6  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent6.putExtra("youtube_key",qawali_6);
                startActivity(intent6);
                break;
            case R.id.qwali7:
                Intent intent7  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent7.putExtra("youtube_key",qawali_7);
                startActivity(intent7);
                break;
            case R.id.qwali8:
                Intent intent8  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent8.putExtra("youtube_key",qawali_8);
                startActivity(intent8);
                break;
            case R.id.qwali9:
                Intent intent9  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent9.putExtra("youtube_key",qawali_9);
                startActivity(intent9);
                break;
            case R.id.qwali10:
                Intent intent10  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent10.putExtra("youtube_key",qawali_10);
                startActivity(intent10);
                break;
            case R.id.qwali11:
                Intent intent11  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent11.putExtra("youtube_key",qawali_11);
                startActivity(intent11);
                break;
            case R.id.qwali12:
                Intent intent12  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent12.putExtra("youtube_key",qawali_12);
                startActivity(intent12);
                break;
            case R.id.qwali13:
                Intent intent13  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent13.putExtra("youtube_key",qawali_13);
                startActivity(intent13);
                break;
            case R.id.qwali14:
                Intent intent14  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent14.putExtra("youtube_key",qawali_14);
                startActivity(intent14);
                break;
            case R.id.qwali15:
                Intent intent15  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent15.putExtra("youtube_key",qawali_15);
                startActivity(intent15);
                break;
            case R.id.qwali16:
                Intent intent16  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent16.putExtra("youtube_key",qawali_16);
                startActivity(intent16);
                break;
            case R.id.qwali17:
                Intent intent17  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent17.putExtra("youtube_key",qawali_17);
                startActivity(intent17);
                break;
            case R.id.qwali18:
                Intent intent18  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent18.putExtra("youtube_key",qawali_18);
                startActivity(intent18);
                break;
            case R.id.qwali19:
                Intent intent19  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent19.putExtra("youtube_key",qawali_19);
                startActivity(intent19);
                break;
            case R.id.qwali20:
                // This is the last row. Adding a row needs a new key field, a findViewById and
                // setOnClickListener call in onCreate, and a case here.
                Intent intent20  = new Intent(QawaliDashboardActivity.this,YTActivityQwali.class);
                intent20.putExtra("youtube_key",qawali_20);
                startActivity(intent20);
                break;
            // This is the only way to close this screen, since onBackPressed is empty.
            case R.id.back:
                finish();
                break;
        }
    }

}
