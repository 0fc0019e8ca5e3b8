/*
 * Holds a single order number string, exposed by a getter only.
 */
package com.braretix.fangyou.agent.entity.score;

public class ScoreOrderEntity {

    /**
     * orderno : 3934596e-815b-35d2-9398-60ad3d1c2b79
     */

    private String orderno;

    public String getOrderno() {
        return orderno;
    }

}
