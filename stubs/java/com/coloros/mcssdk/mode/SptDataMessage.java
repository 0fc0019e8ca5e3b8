// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which no registry serves: a pass-through
// data message from the OPPO push service.
package com.coloros.mcssdk.mode;

public class SptDataMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
