/*
 * A marker interface for the main screen's view; it declares no methods.
 */
package com.braretix.fangyou.agent.business.main;

public interface IMainView {
}
