/*
 * Declares nothing beyond Activity; AppTest reads the clicked VideoBean from its intent.
 */
package com.zalsano.education.ui.home;

import android.app.*;

public class ActVideoDetail extends Activity {
}
