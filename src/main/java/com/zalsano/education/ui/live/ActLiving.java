/*
 * Declares nothing beyond Activity; AppTest checks only that a list item starts it.
 */
package com.zalsano.education.ui.live;

import android.app.*;

public class ActLiving extends Activity {
}
