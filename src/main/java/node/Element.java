package node;

/** An element of a parsed HTML document. */
public interface Element {
    String getText();
}
