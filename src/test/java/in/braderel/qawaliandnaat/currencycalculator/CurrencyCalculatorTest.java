/*
 * Tests the cash counter screen and its number-to-words helper. The first test types note counts
 * and reads the line totals, the sum and the amount in words right after each setText, so the
 * screen must recalculate as the text changes, with no button pressed. The second calls
 * Currency.NumberToWord directly, covering each Indian group and int's maximum.
 */
package in.braderel.qawaliandnaat.currencycalculator;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.braderel.qawaliandnaat.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CurrencyCalculatorTest {

    /**
     * Reads any TextView by id as a plain String.
     */
    private String text(CurrencyCalculator activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsGiveLineTotalsTheirSumAndWords() {
        CurrencyCalculator activity = Robolectric.buildActivity(CurrencyCalculator.class).setup().get();

        ((EditText) activity.findViewById(R.id.two_thousand)).setText("1");
        ((EditText) activity.findViewById(R.id.fifty_rupee)).setText("3");

        // One 2000 note and three 50 notes: the lines read "= 2000" and "= 150", and the sum is
        // 2000 + 150 = 2150.
        assertEquals("= 2000", text(activity, R.id.two_thousand_total));
        assertEquals("= 150", text(activity, R.id.fifty_rupee_total));
        assertEquals("2150", text(activity, R.id.total_cash));
        // The expected text has a single space before "only", so the screen must drop the helper's
        // trailing space when it adds "Rupees" and "only".
        assertEquals("Rupees Two Thousand One Hundred Fifty only", text(activity, R.id.amount_in_words));

        ((EditText) activity.findViewById(R.id.two_thousand)).setText("");

        // A field cleared to empty counts as zero instead of keeping its old total, so the sum
        // falls back to 150.
        assertEquals("= 0", text(activity, R.id.two_thousand_total));
        assertEquals("150", text(activity, R.id.total_cash));
    }

    @Test
    public void numberToWordReadsTheIndianSystem() {
        assertEquals("Thirteen ", Currency.NumberToWord("13"));
        assertEquals("Forty Seven ", Currency.NumberToWord("47"));
        assertEquals("Nine Hundred Five ", Currency.NumberToWord("905"));
        assertEquals("Two Thousand Five Hundred Seventy ", Currency.NumberToWord("2570"));
        // 1250000 is 12 lakh plus 50000, which splits into 50 thousand with a zero remainder, so
        // nothing follows "Thousand ".
        assertEquals("Twelve Lakh Fifty Thousand ", Currency.NumberToWord("1250000"));
        // 30000011 leaves a crore remainder of 11, which skips the lakh, thousand and hundred
        // branches and goes straight to "Eleven ".
        assertEquals("Three Crore Eleven ", Currency.NumberToWord("30000011"));
        // Integer.MAX_VALUE, the largest input parseInt accepts: 214 crore, 74 lakh, 83 thousand,
        // 647.
        assertEquals("Two Hundred Fourteen Crore Seventy Four Lakh Eighty Three Thousand Six Hundred Forty Seven ",
                Currency.NumberToWord("2147483647"));
    }
}
