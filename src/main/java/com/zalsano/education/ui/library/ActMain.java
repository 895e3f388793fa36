/*
 * Adds FragVideo and then FragLibraryTemp to the content view. The null check skips this on
 * recreation, where the fragment manager restores both fragments itself.
 */
package com.zalsano.education.ui.library;

import android.app.*;
import android.os.*;

public class ActMain extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(android.R.id.content, new FragVideo()).add(android.R.id.content, new FragLibraryTemp()).commit();
    }
}
