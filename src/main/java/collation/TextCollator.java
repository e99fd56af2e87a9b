package collation;

import java.text.Collator;
import java.util.Comparator;

/** Orders texts by the rules of the default locale. */
public class TextCollator implements Comparator<String> {
    /**
     * The locale is fixed when the instance is created; a later change of the default locale is
     * not picked up.
     */
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(String first, String second) {
        return collator.compare(first, second);
    }
}
