package com.zalsano.education.listener;

public interface OnItemClickListener {
    void OnClock(int position, Object object, int extra);
}
