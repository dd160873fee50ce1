/*
 * Entry screen that routes to the app's three features: onCreate inflates the start layout and
 * registers this activity as the click listener of three buttons, and onClick maps the clicked
 * view's id to the screen it opens. Only the qawali entry passes data, the qawali string resource
 * under "title_name", which the dashboard shows as its title.
 */
package in.braderel.qawaliandnaat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.qawaliandnaat.currencycalculator.CurrencyCalculator;
import in.braderel.qawaliandnaat.pincode.MainActivity;
import in.braderel.qawaliandnaat.qawaliactivity.QawaliDashboardActivity;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // All three buttons share this one listener, so a new button needs both a registration
        // here and its own case in onClick.
        findViewById(R.id.start_qawali).setOnClickListener(this);
        findViewById(R.id.start_pincode).setOnClickListener(this);
        findViewById(R.id.start_currency_calculator).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id has no case does nothing.
        switch (v.getId()) {
            case R.id.start_qawali:
                Intent intent = new Intent(StartActivity.this, QawaliDashboardActivity.class);
                // The key "title_name" must match the one the dashboard reads.
                intent.putExtra("title_name", getString(R.string.qawali));
                startActivity(intent);
                break;
            case R.id.start_pincode:
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                break;
            case R.id.start_currency_calculator:
                startActivity(new Intent(StartActivity.this, CurrencyCalculator.class));
                break;
        }
    }
}
