/*
 * Class with no members that extends only Object.
 */
package com.zalsano.education.ui.health;

public class FrgExamList {
}
