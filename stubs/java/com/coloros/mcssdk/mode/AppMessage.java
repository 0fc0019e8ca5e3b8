// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which no registry serves: a notification
// message from the OPPO push service.
package com.coloros.mcssdk.mode;

public class AppMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
