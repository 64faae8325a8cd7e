/*
 * Deletes saved cards inside a Realm transaction: execute matches DataModal rows by id and deletes
 * all of them, so an id with no match deletes nothing and any code takes the single default
 * branch.
 */
package app.ui;

import com.obrorix.nfc.modal.DataModal;

import io.realm.Realm;

/**
 * A Realm transaction: 18 deletes the saved card with the given id.
 */
public final class DeleteCardTransaction implements Realm.Transaction {
    public final Object adapter;
    public final int id;
    public final int code;

    public DeleteCardTransaction(Object adapter, int id, int code) {
        this.adapter = adapter;
        this.id = id;
        this.code = code;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.code) {
            default:
                // Runs on the realm handed to execute, so the delete commits together with the
                // caller's transaction.
                realm.where(DataModal.class).equalTo("id", this.id).findAll().deleteAllFromRealm();
                return;
        }
    }
}
