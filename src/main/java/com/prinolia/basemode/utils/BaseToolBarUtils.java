/*
 * Declares an empty utility class with no fields or methods.
 */
package com.prinolia.basemode.utils;

public class BaseToolBarUtils {
}
