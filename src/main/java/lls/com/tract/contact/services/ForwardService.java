/*
 * Drains the stored queue, posting each message's body as UTF-8 to its URL, oldest first. A
 * message is removed only after a 2xx answer; the first refusal or I/O error ends the run and
 * keeps it for the next start.
 */
package lls.com.tract.contact.services;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import lls.com.tract.contact.Message;

public class ForwardService extends RepositoryService {
    private static final String TAG = "ForwardService";

    public ForwardService() {
        super(ForwardService.class.getName());
        Log.v(TAG, "ForwardService()");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Log.v(TAG, "onHandleIntent");
        try {
            Message message;
            while ((message = repository.oldest()) != null && post(message))
                repository.removeOldest();
        } catch (IOException e) {
            Log.e(TAG, "forward", e);
        } finally {
            repository.close();
        }
    }

    private static boolean post(final Message message) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(message.getUrl()).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(message.getBody().getBytes("UTF-8"));
        // Integer division groups status codes by hundreds: 204 gives 2 and counts as delivered,
        // while 500 gives 5 and does not.
        return connection.getResponseCode() / 100 == 2;
    }
}
