/*
 * Passes a Message to a background service for storage: start puts it in an Intent extra and
 * starts this service, and onHandleIntent reads it back, inserts it through the inherited
 * repository, then starts ForwardService.
 */
package lls.com.tract.contact.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import lls.com.tract.contact.Message;

public class StoreService extends RepositoryService {
    private static final String TAG = "StoreService";
    public static final String MESSAGE = "lls.com.tract.contact.MESSAGE";

    public StoreService() {
        super(StoreService.class.getName());
        Log.v(TAG, "StoreService()");
    }

    /**
     * The message travels under the MESSAGE key and is read back with getSerializableExtra, so
     * both sides must use this key.
     */
    public static void start(final Context context, final Message message) {
        Log.v(TAG, "start");
        final Intent intent = new Intent(context, StoreService.class);
        Log.v(TAG, "start 1");
        intent.putExtra(MESSAGE, message);
        Log.v(TAG, "start 2");
        context.startService(intent);
        Log.v(TAG, "Service start: " + MESSAGE);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Log.v(TAG, "onHandleIntent");
        if (intent != null) {
            final Message message = (Message) intent.getSerializableExtra(MESSAGE);
            // A null intent or a missing extra is skipped, so nothing is stored or forwarded.
            if(message != null)
                insert(message);
        }
    }

    private void insert(final Message message) {
        Log.v(TAG, "insert");
        // ForwardService is started only if insert returns without throwing; the finally block
        // closes the repository in either case.
        try {
            repository.insert(message);
            startService(new Intent(this, ForwardService.class));
        } finally {
            repository.close();
        }
    }
}
