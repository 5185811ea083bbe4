package com.altavio.bingtian.haokan.data.enity;

/**
 * EventBus message between screens: type says what happened, pos is the episode index it refers
 * to, or -1 when it refers to none.
 */
public class MessageEvent {
    private final int pos;
    private final int type;

    public MessageEvent(int pos, int type) {
        this.pos = pos;
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public int getType() {
        return type;
    }
}
