/*
 * Immutable, serializable pair of a target URL and a request body, which the queue stores and
 * later posts.
 */
package lls.com.tract.contact;

public class Message implements java.io.Serializable {
    private final String url;
    private final String body;

    public Message(final String url, final String body) {
        this.url = url;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }
}
