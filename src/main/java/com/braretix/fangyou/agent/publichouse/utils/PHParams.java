/*
 * Declares an empty public class with no fields or methods.
 */
package com.braretix.fangyou.agent.publichouse.utils;

public class PHParams {

}
