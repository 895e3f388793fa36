/*
 * One key-value pair that RequestUtils.parms puts into the JSON request body.
 */
package com.zalsano.education.bean;

public class ParmsBean {
    public String key;
    public Object value;

    public ParmsBean(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
