/*
 * Begins a transaction on the first manager and returns it. Nothing is added or committed here, so
 * the caller must add its operations and commit.
 */
package app.support;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Starts a fragment transaction on the screen's fragment manager. */
public final class TransactionHelper {
    private TransactionHelper() {
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager host) {
        return manager.beginTransaction();
    }
}
