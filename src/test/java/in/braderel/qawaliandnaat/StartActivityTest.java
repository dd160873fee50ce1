/*
 * Drives StartActivity's three buttons in turn and checks where each leads. After each click it
 * takes the intent the shadow recorded and builds the target activity from that same intent, so a
 * wrong class, a wrong extra or a target that fails during setup all fail the test.
 */
package in.braderel.qawaliandnaat;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import in.braderel.qawaliandnaat.currencycalculator.CurrencyCalculator;
import in.braderel.qawaliandnaat.pincode.MainActivity;
import in.braderel.qawaliandnaat.qawaliactivity.QawaliDashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void eachEntryStartsItsFeature() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.start_qawali).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // intent from the click just before it.
        Intent intent = shadow.getNextStartedActivity();
        QawaliDashboardActivity dashboard = Robolectric.buildActivity(QawaliDashboardActivity.class, intent).setup().get();
        // Checks the extra indirectly: the dashboard must show the qawali string, which the test
        // expects to resolve to "Qawali".
        assertEquals("Qawali", ((TextView) dashboard.findViewById(R.id.title_name)).getText().toString());

        activity.findViewById(R.id.start_pincode).performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The result is unused; setup completing without an exception is the only check made on
        // MainActivity.
        Robolectric.buildActivity(MainActivity.class, intent).setup();

        activity.findViewById(R.id.start_currency_calculator).performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals(CurrencyCalculator.class.getName(), intent.getComponent().getClassName());
        // As with MainActivity, only a setup that completes is required of the calculator screen.
        Robolectric.buildActivity(CurrencyCalculator.class, intent).setup();
    }
}
