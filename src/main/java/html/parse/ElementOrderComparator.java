/*
 * Orders Element objects by their text, and the sign of the result comes directly from the
 * TextCollator's comparison.
 */
package html.parse;

import node.Element;

import java.util.Comparator;

import collation.TextCollator;

public class ElementOrderComparator implements Comparator<Element> {
    public TextCollator collator = new TextCollator();

    @Override
    public int compare(Element element1, Element element2) {
        return collator.compare(element1.getText(), element2.getText());
    }
}
