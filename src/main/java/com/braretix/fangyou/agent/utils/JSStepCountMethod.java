/*
 * Exposes an empty-bodied getStepCount method with no arguments or result.
 */
package com.braretix.fangyou.agent.utils;

public class JSStepCountMethod {
    public void getStepCount() {
    }
}
