/*
 * Spells a whole number in English words using the Indian groups crore, lakh, thousand and
 * hundred. It peels off the largest group that fits and recurses on both the quotient and the
 * remainder, each word followed by one space.
 */
package in.braderel.qawaliandnaat.currencycalculator;

public class Currency {

    /**
     * Indexed by the value itself, since words below twenty are irregular; slot 0 is empty so a
     * zero remainder adds nothing.
     */
    private static final String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    /**
     * Indexed by the tens digit; slots 0 and 1 stay empty because values under 20 never reach the
     * tens branch.
     */
    private static final String[] tens = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /**
     * The number in words in the Indian system, each word followed by one space: "2570" gives "Two Thousand Five Hundred Seventy "
     */
    static String NumberToWord(String number) {
        // parseInt throws NumberFormatException for blank text, non-digits or values beyond int
        // range; "0" and negative numbers give an empty string.
        return words(Integer.parseInt(number));
    }

    private static String words(int n) {
        if (n >= 10000000) {
            // The quotient can exceed 99 and is spelled as a full number: 2147483647 gives
            // words(214) + "Crore " + words(7483647).
            return words(n / 10000000) + "Crore " + words(n % 10000000);
        } else if (n >= 100000) {
            return words(n / 100000) + "Lakh " + words(n % 100000);
        } else if (n >= 1000) {
            return words(n / 1000) + "Thousand " + words(n % 1000);
        } else if (n >= 100) {
            return words(n / 100) + "Hundred " + words(n % 100);
        } else if (n >= 20) {
            // 47 gives "Forty " + words(7) = "Forty Seven "; for 40 the zero remainder adds
            // nothing, leaving "Forty ".
            return tens[n / 10] + " " + words(n % 10);
        } else if (n > 0) {
            return units[n] + " ";
        }
        return "";
    }
}
