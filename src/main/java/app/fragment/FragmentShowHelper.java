/*
 * Shows a fragment that is already attached or tagged, otherwise adds it under the tag; both
 * commits allow state loss.
 */
package app.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentShowHelper {

    public static void addOrShowFragment(final Fragment fragment, final FragmentManager fragmentManager, final String tag){
        // A null fragment or manager, or a null or empty tag, returns without doing anything.
        if (fragment == null || fragmentManager == null || TextUtils.isEmpty(tag)) {
            return;
        }
        if (fragment.isAdded() || fragment.isVisible() || fragmentManager.findFragmentByTag(tag) != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().show(fragment);
            transaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction().add(fragment, tag);
            transaction.commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached when this method returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
