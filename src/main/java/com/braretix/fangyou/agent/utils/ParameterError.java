/*
 * Unchecked exception that carries only a message, passed to RuntimeException.
 */
package com.braretix.fangyou.agent.utils;

public class ParameterError extends RuntimeException {
    public ParameterError(String message) {
        super(message);
    }
}
