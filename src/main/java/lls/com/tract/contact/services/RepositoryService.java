/*
 * Gives each queue service its own Repository, created in onCreate, so the field stays null until
 * the service has been created.
 */
package lls.com.tract.contact.services;

import android.app.IntentService;

import lls.com.tract.contact.Repository;

public abstract class RepositoryService extends IntentService {
    protected Repository repository;

    public RepositoryService(final String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new Repository(this);
    }
}
