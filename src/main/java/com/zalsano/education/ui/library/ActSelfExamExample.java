/*
 * Declares nothing beyond Activity; AppTest checks only that the button starts it.
 */
package com.zalsano.education.ui.library;

import android.app.*;

public class ActSelfExamExample extends Activity {
}
