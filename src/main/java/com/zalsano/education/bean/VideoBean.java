/*
 * Serializable video entry, so it can travel as an Intent extra.
 */
package com.zalsano.education.bean;

import java.io.*;

public class VideoBean implements Serializable {
    public int type, num;
    public String name, ptypename, price, cover, vaddr;
}
