/*
 * Bean class that declares no fields or methods.
 */
package com.zalsano.education.bean;

public class MyCertBean {
}
