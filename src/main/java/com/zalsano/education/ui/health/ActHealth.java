/*
 * Declares nothing beyond Activity; AppTest checks only that it is started.
 */
package com.zalsano.education.ui.health;

import android.app.*;

public class ActHealth extends Activity {
}
