/*
 * Turns counts of Indian rupee notes and coins into a cash total. Ten input fields each hold how
 * many pieces of one face value there are, from 2000 down to 1. A watcher on each field multiplies
 * the count by its face value, stores the product in a matching field and shows it beside the
 * input. Every watcher then re-adds all ten stored products into total_rupee and shows the sum. It
 * also passes the sum as a string to Currency.NumberToWord to fill the amount-in-words line, which
 * is blanked when the sum is zero.
 */
package in.braderel.qawaliandnaat.currencycalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.qawaliandnaat.R;

/**
 * Views and running products are fields so that each anonymous watcher created in onCreate can
 * read the products the other watchers wrote.
 */
public class CurrencyCalculator extends AppCompatActivity {

    /**
     * Count inputs, one per face value; each is read only inside its own watcher.
     */
    EditText two_thousand, five_hundred, two_hundred, one_hundred, fifty_rupee, twenty_rupee, ten_rupee, five_rupee, two_rupee, one_rupee;
    /**
     * Result views: the ten per-denomination labels show "= " plus the product, total_cash shows
     * the plain sum and amount_in_words shows the spelled-out sum.
     */
    TextView two_thousand_total, five_hundred_total, two_hundred_total, one_hundred_total, fifty_rupee_total, twenty_rupee_total, ten_rupee_total, five_rupee_total, two_rupee_total, one_rupee_total, total_cash,amount_in_words;
    /**
     * Last product for each denomination, kept between edits; total_rupee holds the sum of the
     * other ten. Starting them at 0 lets a field the user never touched count as nothing in the
     * sum, and keeps the unboxing in the sums from meeting null.
     */
    Integer two_thousand_tot = 0, five_hundred_tot = 0, two_hundred_tot = 0, one_hundred_tot = 0, fifty_rupee_tot = 0, twenty_rupee_tot = 0,
            ten_rupee_tot = 0, five_rupee_tot = 0, two_rupee_tot = 0, one_rupee_tot = 0, total_rupee = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, since findViewById returns null until a
        // content view exists and the listener registrations would then throw.
        setContentView(R.layout.activity_currency_calculator);

        // Each lookup pairs a count input with its result label; the ids must exist in
        // activity_currency_calculator with views of the matching types, or the assignment fails
        // with a ClassCastException.
        two_thousand = findViewById(R.id.two_thousand);
        two_thousand_total = findViewById(R.id.two_thousand_total);
        five_hundred = findViewById(R.id.five_hundred);
        five_hundred_total = findViewById(R.id.five_hundred_total);
        two_hundred = findViewById(R.id.two_hundred);
        two_hundred_total = findViewById(R.id.two_hundred_total);
        one_hundred = findViewById(R.id.one_hundred);
        one_hundred_total = findViewById(R.id.one_hundred_total);
        fifty_rupee = findViewById(R.id.fifty_rupee);
        fifty_rupee_total = findViewById(R.id.fifty_rupee_total);
        twenty_rupee = findViewById(R.id.twenty_rupee);
        twenty_rupee_total = findViewById(R.id.twenty_rupee_total);
        ten_rupee = findViewById(R.id.ten_rupee);
        ten_rupee_total = findViewById(R.id.ten_rupee_total);
        five_rupee = findViewById(R.id.five_rupee);
        five_rupee_total = findViewById(R.id.five_rupee_total);
        two_rupee = findViewById(R.id.two_rupee);
        two_rupee_total = findViewById(R.id.two_rupee_total);
        one_rupee = findViewById(R.id.one_rupee);
        one_rupee_total = findViewById(R.id.one_rupee_total);
        // Shared by all ten watchers, each of which overwrites it with the newest sum.
        total_cash = findViewById(R.id.total_cash);
        amount_in_words = findViewById(R.id.amount_in_words);

        // Ten watchers follow that are identical apart from the field, face value and product they
        // touch, so a change to the display logic has to be repeated in each of them.
        two_thousand.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does any work; the other two callbacks are required by the
            // interface and left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            // Runs on each edit of the field, with s already holding the new text, so the totals
            // follow every keystroke.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // An empty field, for example after the last digit is deleted, resets the product
                // to 0 instead of passing "" to parseInt, which would throw NumberFormatException.
                if (s.length() != 0) {
                    // parseInt needs the whole text to be a decimal integer in int range,
                    // otherwise it throws NumberFormatException, which is not caught here. The
                    // product is int arithmetic: 3 typed gives 3 * 2000 = 6000, and counts above
                    // 1,073,741 make the product pass Integer.MAX_VALUE and wrap.
                    two_thousand_tot = Integer.parseInt(two_thousand.getText().toString()) * 2000;
                } else {
                    two_thousand_tot = 0;
                }
                // String concatenation turns the Integer into digits, giving for example "= 6000".
                two_thousand_total.setText("= " + two_thousand_tot);
                // The sum is rebuilt from all ten stored products rather than adjusted by a
                // difference, so the order of edits does not matter. Example: with 3 in this field
                // and 4 in the 500 field, the products are 6000 and 2000 and the sum is 8000.
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                // Comparing the decimal string with "0" tests for a sum of exactly zero; only then
                // is the words line cleared, so NumberToWord is never asked to spell zero.
                if (!String.valueOf(total_rupee).equals("0")) {
                    // NumberToWord receives the sum as its decimal string, for example "8000", and
                    // its result is placed between the "Rupees " prefix and the "only" suffix with
                    // no separator added after it.
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    // Clearing rather than keeping the old words stops the line from still showing
                    // an amount once every field has been emptied.
                    amount_in_words.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same steps as the 2000 watcher, with 500 as the face value: 4 typed gives a product of
        // 2000.
        five_hundred.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    // Reads the field itself rather than charSequence; both carry the new text at
                    // this point.
                    five_hundred_tot = Integer.parseInt(five_hundred.getText().toString()) * 500;
                } else {
                    five_hundred_tot = 0;
                }
                five_hundred_total.setText("= " + five_hundred_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Face value 200: for example, 7 typed gives a product of 1400.
        two_hundred.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    two_hundred_tot = Integer.parseInt(two_hundred.getText().toString()) * 200;
                } else {
                    two_hundred_tot = 0;
                }
                two_hundred_total.setText("= " + two_hundred_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 100; typing 0 gives a product of 0, the same result as an empty field.
        one_hundred.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    one_hundred_tot = Integer.parseInt(one_hundred.getText().toString()) * 100;
                } else {
                    one_hundred_tot = 0;
                }
                one_hundred_total.setText("= " + one_hundred_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 50: for example, 9 typed gives a product of 450.
        fifty_rupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    fifty_rupee_tot = Integer.parseInt(fifty_rupee.getText().toString()) * 50;
                } else {
                    fifty_rupee_tot = 0;
                }
                fifty_rupee_total.setText("= " + fifty_rupee_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 20: for example, 15 typed gives a product of 300.
        twenty_rupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    twenty_rupee_tot = Integer.parseInt(twenty_rupee.getText().toString()) * 20;
                } else {
                    twenty_rupee_tot = 0;
                }
                twenty_rupee_total.setText("= " + twenty_rupee_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 10: 12 typed gives 120.
        ten_rupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    ten_rupee_tot = Integer.parseInt(ten_rupee.getText().toString()) * 10;
                } else {
                    ten_rupee_tot = 0;
                }
                ten_rupee_total.setText("= " + ten_rupee_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 5: 8 typed gives 40.
        five_rupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    five_rupee_tot = Integer.parseInt(five_rupee.getText().toString()) * 5;
                } else {
                    five_rupee_tot = 0;
                }
                five_rupee_total.setText("= " + five_rupee_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 2: 6 typed gives 12.
        two_rupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    two_rupee_tot = Integer.parseInt(two_rupee.getText().toString()) * 2;
                } else {
                    two_rupee_tot = 0;
                }
                two_rupee_total.setText("= " + two_rupee_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Face value 1; multiplying by 1 leaves the count unchanged, so the product equals the
        // number typed.
        one_rupee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    // Here the multiplication cannot overflow, so the only failing input is text
                    // that parseInt rejects, including a count beyond int range.
                    one_rupee_tot = Integer.parseInt(one_rupee.getText().toString()) * 1;
                } else {
                    one_rupee_tot = 0;
                }
                one_rupee_total.setText("= " + one_rupee_tot);
                total_rupee = two_thousand_tot + five_hundred_tot + two_hundred_tot + one_hundred_tot + fifty_rupee_tot
                        + twenty_rupee_tot + ten_rupee_tot + five_rupee_tot + two_rupee_tot + one_rupee_tot;

                total_cash.setText(String.valueOf(total_rupee));
                // As in the other watchers, a zero sum clears the words; for example, erasing the
                // only non-empty field drops every product to 0.
                if (!String.valueOf(total_rupee).equals("0")) {
                    String inwords = Currency.NumberToWord(String.valueOf(total_rupee));
                    amount_in_words.setText("Rupees " + inwords + "only");
                } else {
                    amount_in_words.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
