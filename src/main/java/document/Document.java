package document;

/** A parsed HTML document, as html.parse.HtmlParser returns it. */
public interface Document {
}
