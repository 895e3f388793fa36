/*
 * Callback for an item click, given its position, item and an extra int.
 */
package com.zalsano.education.listener;

public interface OnItemClickListener {
    void onClick(int position, Object object, int extra);
}
