/*
 * Event passed over the bus between the puzzle screens; each constructor fixes the tag field that
 * receivers switch on: 1 for new share info, 2 for a replaced photo at a position, 3 for the final
 * URL list.
 */
package com.prinolia.basemode.puzzle;

import com.melbetor.library.util.event.IBus;

import java.util.List;

public class PuzzleMsgBean implements IBus.IEvent {
    public int tag;
    public ShareInfoBean resp;
    public boolean needNet;
    public int position;
    public String newUrl;
    public List<String> photoUrls;

    public PuzzleMsgBean(ShareInfoBean resp, boolean needNet) {
        this.resp = resp;
        this.needNet = needNet;
        tag = 1;
    }

    public PuzzleMsgBean(int position, String url) {
        this.position = position;
        this.newUrl = url;
        tag = 2;
    }

    public PuzzleMsgBean(List<String> photoUrls) {
        this.photoUrls = photoUrls;
        tag = 3;
    }

    /**
     * Returns 0 for every event whatever the tag field holds; PuzzleLongActivity reads the public
     * tag field instead.
     */
    @Override
    public int getTag() {
        return 0;
    }
}
